// Stands in for kotlin.text.StringsKt__StringsJVMKt (R8 name s6.u_2): l = startsWith, j = replace.
package s6;

public final class u_2 {
    private u_2() {
    }

    public static boolean l(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String j(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
