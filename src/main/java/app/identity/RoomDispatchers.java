package app.identity;

import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher on which a database's writes run when no transaction is open (Room's
 * getTransactionDispatcher), under the two names the DAOs call it by.
 */
public final class RoomDispatchers {
    private RoomDispatchers() {
    }

    public static CoroutineDispatcher getTransactionDispatcher(RoomDatabase database) {
        return CoroutinesRoomKt.getTransactionDispatcher(database);
    }

    public static CoroutineDispatcher transactionDispatcher(RoomDatabase database) {
        return CoroutinesRoomKt.getTransactionDispatcher(database);
    }
}
