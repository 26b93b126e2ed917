/*
 * Binds a conversation id string as the only argument of one MessageDao statement chosen by
 * variant: markReadStatement for 0, clearStatement for 1, and deleteStatement for any other value.
 * It executes that statement once inside its own transaction. Each call acquires the shared
 * statement, releases it afterwards whether or not the update threw, and returns Unit.INSTANCE.
 */
package app.data.conversation;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConversationTextUpdate implements Callable {
    public final int variant;
    public final MessageDao dao;
    public final String conversationId;

    /**
     * The constructor takes variant first and the dao last, which differs from the field order.
     */
    public ConversationTextUpdate(int variant, String conversationId, MessageDao dao) {
        this.variant = variant;
        this.dao = dao;
        this.conversationId = conversationId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                MessageDao messageDao = this.dao;
                RoomDatabase roomDatabase = messageDao.database;
                SharedSQLiteStatement sharedSQLiteStatement = messageDao.markReadStatement;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                statement.bindString(1, this.conversationId);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // The affected row count is discarded, so an id that matches no rows still
                        // completes normally with Unit.
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // Commits only if setTransactionSuccessful was reached. On an exception
                        // the transaction rolls back, and the exception propagates after the outer
                        // finally releases the statement.
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(statement);
                }
            case 1:
                MessageDao messageDao2 = this.dao;
                RoomDatabase roomDatabase2 = messageDao2.database;
                SharedSQLiteStatement sharedSQLiteStatement2 = messageDao2.clearStatement;
                SupportSQLiteStatement statement2 = sharedSQLiteStatement2.acquire();
                statement2.bindString(1, this.conversationId);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(statement2);
                }
            // Any variant other than 0 or 1, not only 2, runs the delete statement.
            default:
                MessageDao messageDao3 = this.dao;
                RoomDatabase roomDatabase3 = messageDao3.database;
                SharedSQLiteStatement sharedSQLiteStatement3 = messageDao3.deleteStatement;
                SupportSQLiteStatement statement3 = sharedSQLiteStatement3.acquire();
                statement3.bindString(1, this.conversationId);
                try {
                    roomDatabase3.beginTransaction();
                    try {
                        statement3.executeUpdateDelete();
                        roomDatabase3.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase3.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement3.release(statement3);
                }
        }
    }
}
