// Stands in for kotlin.text.CharsKt (R8 name Z3.c4_2): a = checkRadix, b = digitToInt.
package Z3;

import kotlin.text.CharsKt;

public final class c4_2 {
    private c4_2() {
    }

    public static int a(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static int b(char c) {
        return CharsKt.digitToInt(c);
    }
}
