package Y3;

import java.util.Arrays;

/**
 * R8 outline holder: hashCode steps of data classes (e, f, B, d), toString building (p, o, q, z) and the exception
 * a comparator throws for kinds it can't order (j), and the Compose step that stores a layout node's key hash (t).
 */
public final class J0_2 {
    private J0_2() {
    }

    public static int e(long value, int accumulated, int multiplier) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }

    public static int f(byte[] value, int accumulated, int multiplier) {
        return (accumulated + Arrays.hashCode(value)) * multiplier;
    }

    public static int B(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static int d(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    public static String p(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String o(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder q(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static void z(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static IllegalStateException j(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }

    public static void t(int hash, androidx.compose.runtime.Composer composer, int nodeHash, kotlin.jvm.functions.Function2 setter) {
        ((androidx.compose.runtime.ComposerImpl) composer).updateRememberedValue(hash);
        C0.d_2.Q(composer, setter, nodeHash);
    }
}
