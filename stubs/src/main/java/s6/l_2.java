// Stands in for kotlin.text.RegexOption (R8 name s6.l_2): $VALUES holds one for each real option.
package s6;

import kotlin.text.RegexOption;

public final class l_2 {
    public static final l_2[] $VALUES;

    static {
        RegexOption[] options = RegexOption.values();
        $VALUES = new l_2[options.length];
        for (int n = 0; n < options.length; n++) {
            $VALUES[n] = new l_2(options[n]);
        }
    }

    public final RegexOption option;

    private l_2(RegexOption option) {
        this.option = option;
    }
}
