/*
 * Writes a conversation's last-message time and preview text through one of two
 * ConversationDao_Impl statements chosen by variant: 0 uses keyUpdater, and any other value uses
 * counterUpdater. Both bind lastMessageAt, preview and id as arguments 1 to 3 and execute once
 * inside their own transaction. The shared statement is released in every case and the call
 * returns Unit.INSTANCE. updateLastMessage creates variant 0.
 */
package app.data.conversation;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConversationUpdate implements Callable {
    public final int variant;
    public final ConversationDao_Impl dao;
    public final String id;
    public final long lastMessageAt;
    public final String preview;

    /**
     * Parameters arrive as time, preview, id, then variant, which is the order updateLastMessage
     * passes them in.
     */
    public ConversationUpdate(ConversationDao_Impl dao, long lastMessageAt, String preview, String id, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.lastMessageAt = lastMessageAt;
        this.preview = preview;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                ConversationDao_Impl conversationDao_Impl = this.dao;
                SharedSQLiteStatement sharedSQLiteStatement = conversationDao_Impl.keyUpdater;
                RoomDatabase roomDatabase = conversationDao_Impl.database;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                // Argument positions 1, 2 and 3 must stay in step with the statement's
                // placeholders.
                statement.bindLong(1, this.lastMessageAt);
                statement.bindString(2, this.preview);
                statement.bindString(3, this.id);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // Zero matched rows is not an error, because the count is discarded.
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(statement);
                }
            // Every variant other than 0 lands here.
            default:
                ConversationDao_Impl conversationDao_Impl2 = this.dao;
                RoomDatabase roomDatabase2 = conversationDao_Impl2.database;
                SharedSQLiteStatement sharedSQLiteStatement2 = conversationDao_Impl2.counterUpdater;
                SupportSQLiteStatement statement2 = sharedSQLiteStatement2.acquire();
                statement2.bindLong(1, this.lastMessageAt);
                statement2.bindString(2, this.preview);
                statement2.bindString(3, this.id);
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
        }
    }
}
