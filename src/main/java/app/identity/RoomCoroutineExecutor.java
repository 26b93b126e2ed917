package app.identity;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Runs a generated DAO read off the caller's thread (Room's CoroutinesRoom.execute outside a
 * transaction), cancelling the query when the coroutine is cancelled.
 */
public final class RoomCoroutineExecutor {
    private RoomCoroutineExecutor() {
    }

    public static Object execute(RoomDatabase database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }
}
