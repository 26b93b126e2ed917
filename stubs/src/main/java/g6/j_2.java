// Stands in for kotlin.io.FilesKt (R8 name g6.j_2): b = readBytes, c = writeBytes.
package g6;

import java.io.File;
import kotlin.io.FilesKt;

public final class j_2 {
    private j_2() {
    }

    public static byte[] b(File file) {
        return FilesKt.readBytes(file);
    }

    public static void c(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }
}
