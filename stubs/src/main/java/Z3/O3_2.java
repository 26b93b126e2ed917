// Stand-in for org.bouncycastle.util.Arrays under its R8 name Z3.O3_2 (a = clone,
// b = concatenate, c = copyOfRange); hands on to the real class.
package Z3;

import org.bouncycastle.util.Arrays;

public final class O3_2 {
    private O3_2() {
    }

    public static byte[] a(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] b(byte[] a, byte[] b) {
        return Arrays.concatenate(a, b);
    }

    public static byte[] c(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }
}
