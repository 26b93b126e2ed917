/*
 * Static helpers that return a prefix joined with a value, or a prefix, an int value and a suffix.
 */
package s;

/** R8 outline holder: string concatenations. */
public final class t_2 {
    private t_2() {
    }

    public static String d(String prefix, Object value) {
        return prefix + value;
    }

    public static String c(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
