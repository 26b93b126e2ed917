// Stand-in for androidx.room.CoroutinesRoomKt (R8 name in the mixed package Y3): hands on to the
// real getQueryDispatcher.
package Y3;

import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.CoroutineDispatcher;

public final class O7 {
    private O7() {
    }

    public static CoroutineDispatcher b(RoomDatabase db) {
        return CoroutinesRoomKt.getQueryDispatcher(db);
    }
}
