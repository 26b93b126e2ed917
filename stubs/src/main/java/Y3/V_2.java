// Stand-in for androidx.room.util.DBUtil (R8 name in the mixed package Y3): hands on to the real
// query(db, query, maybeCopy = false, signal = null).
package Y3;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class V_2 {
    private V_2() {
    }

    public static Cursor c(RoomDatabase db, RoomSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
