/*
 * Forwards to Room.databaseBuilder unchanged, so the builder is typed to the given database class
 * and opens the database under name.
 */
package app.identity;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room.databaseBuilder as the database provider calls it.
 */
public final class RoomBuilders {
    private RoomBuilders() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> databaseClass, String name) {
        return Room.databaseBuilder(context, databaseClass, name);
    }
}
