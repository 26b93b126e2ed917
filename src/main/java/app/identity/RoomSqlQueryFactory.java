package app.identity;

import androidx.room.RoomSQLiteQuery;

/**
 * Takes a query from Room's pool with room for argumentCount bound arguments (the DAOs call it
 * under two names, with the count first).
 */
public final class RoomSqlQueryFactory {
    private RoomSqlQueryFactory() {
    }

    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argumentCount);
    }

    public static RoomSQLiteQuery create(int argumentCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argumentCount);
    }
}
