package A;

/** R8 outline holder: string concatenations. */
public final class k_2 {
    private k_2() {
    }

    public static String l(String a, String b, String c) {
        return a + b + c;
    }

    public static String b(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
