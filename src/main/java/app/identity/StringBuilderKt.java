/*
 * Supplies the add-then-multiply steps of generated hashCode methods and two StringBuilder
 * helpers. Each mix and combine method adds the value's standard Java hash to hash, then
 * multiplies by factor. For example, combineInt(5, 2, 31) gives (2 + 5) * 31 = 217.
 */
package app.identity;

/**
 * Hash-combining steps of the generated hashCode methods: adds the value's hash to the running
 * hash, then multiplies by the factor.
 */
public final class StringBuilderKt {
    private StringBuilderKt() {
    }

    public static int combineInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combineLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String appendStringAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /**
     * Arrays.hashCode depends on the array's content, and a null array adds 0.
     */
    public static int mixBytes(byte[] value, int hash, int factor) {
        return (hash + java.util.Arrays.hashCode(value)) * factor;
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
