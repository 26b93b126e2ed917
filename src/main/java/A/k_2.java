package A;

/** R8 outline holder: string concatenations, the throw of a lambda group's unknown tag (j), and the Compose step that ends a group and opens the next replace group (a). */
public final class k_2 {
    private k_2() {
    }

    public static String l(String a, String b, String c) {
        return a + b + c;
    }

    public static String b(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static Object a(androidx.compose.runtime.Composer composer, boolean isNode, int key) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        c.end(isNode);
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }

    public static void j(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }
}
