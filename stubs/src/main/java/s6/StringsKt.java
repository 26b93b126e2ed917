// Stands in for kotlin.text.StringsKt under the name s6.StringsKt: E = padStart with '0', L = split on chars,
// Q = take, trim.
package s6;

import java.util.List;

public final class StringsKt {
    private StringsKt() {
    }

    public static String E(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }

    public static List L(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static String Q(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
