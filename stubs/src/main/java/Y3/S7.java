// Stand-in for androidx.room.RoomSQLiteQuery.Companion.acquire (R8 name in the mixed package Y3):
// hands on to the real acquire(sql, argCount).
package Y3;

import androidx.room.RoomSQLiteQuery;

public final class S7 {
    private S7() {
    }

    public static RoomSQLiteQuery a(int argCount, String sql) {
        return RoomSQLiteQuery.Companion.acquire(sql, argCount);
    }
}
