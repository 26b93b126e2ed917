// Stand-in for androidx.room.CoroutinesRoom.Companion.execute (R8 name in the mixed package Y3):
// hands on to the real execute(db, inTransaction = false, signal, callable).
package Y3;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class N7 {
    private N7() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object a(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.Companion.execute(db, false, signal, callable, continuation);
    }
}
