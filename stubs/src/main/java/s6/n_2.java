// Stands in for kotlin.text.StringsKt (R8 name s6.n_2): each method calls the real stdlib function.
package s6;

import java.util.List;

public final class n_2 {
    private n_2() {
    }

    /** isBlank */
    public static boolean z(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** take(n) */
    public static String Q(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** trim */
    public static CharSequence R(String text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean p(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** lastIndexOf$default(text, string): from the end, case-sensitive. */
    public static int B(int mask, CharSequence text, String string) {
        return kotlin.text.StringsKt.lastIndexOf(text, string, kotlin.text.StringsKt.getLastIndex(text), false);
    }

    /** lines */
    public static List D(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    /** substringAfter(delimiter), the whole text when the delimiter is missing. */
    public static String G(String text, String delimiter) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, text);
    }

    /** split$default(delimiters, limit), case-sensitive. */
    public static List K(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** requireNonNegativeLimit */
    public static void I(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
