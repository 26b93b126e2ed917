/*
 * Binds conversationId as the only argument of MessageDao's updateReadStatement, executes it once
 * in its own transaction and returns Unit.INSTANCE.
 */
package app.data.conversation;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConversationDeleteById implements Callable {
    public final MessageDao dao;
    public final long conversationId;

    public ConversationDeleteById(MessageDao dao, long conversationId) {
        this.dao = dao;
        this.conversationId = conversationId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        MessageDao messageDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = messageDao.updateReadStatement;
        RoomDatabase roomDatabase = messageDao.database;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        statement.bindLong(1, this.conversationId);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Commits only if setTransactionSuccessful was reached. A failing update rolls
                // back, and its exception still passes out after the statement is released.
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(statement);
        }
    }
}
