package app.identity;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Cursor helper of the generated DAO queries: Room's DBUtil.query without copying the cursor and
 * without a cancellation signal.
 */
public final class CallManager {
    private CallManager() {
    }

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
