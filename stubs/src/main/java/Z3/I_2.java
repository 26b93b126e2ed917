// Stands in for kotlin.io.ByteStreamsKt (R8 name Z3.I_2): a = copyTo$default, b = readBytes.
package Z3;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

public final class I_2 {
    private I_2() {
    }

    public static long a(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static byte[] b(InputStream in) {
        return ByteStreamsKt.readBytes(in);
    }
}
