// Stands in for kotlin.io.CloseableKt (R8 name Z3.w2_2): a = closeFinally.
package Z3;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class w2_2 {
    private w2_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
