package callbacks;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Database callback that, each time the database opens, folds what the write-ahead log still
 * holds back into the database file.
 */
public final class CheckpointCallback extends RoomDatabase.Callback {
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        db.query("PRAGMA wal_checkpoint(FULL)").close();
    }
}
