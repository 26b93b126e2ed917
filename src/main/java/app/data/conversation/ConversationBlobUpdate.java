/*
 * Writes one chain-state update for ConversationDao_Impl, binding key, counter and id as arguments
 * 1 to 3. Variant 0 runs the dao's receivingChainUpdater, and any other variant runs its
 * sendingChainUpdater. updateRecvChainState passes 0 and updateSendChainState passes 1, and the
 * dao decides which dispatcher call() runs on. Each call acquires the shared statement, executes
 * it once inside its own transaction, releases it and returns Unit.INSTANCE.
 */
package app.data.conversation;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConversationBlobUpdate implements Callable {
    /**
     * Picks the statement: exactly 0 means receiving, and every other value falls to the sending
     * branch.
     */
    public final int variant;
    public final ConversationDao_Impl dao;
    public final byte[] key;
    public final int counter;
    public final String id;

    public ConversationBlobUpdate(ConversationDao_Impl dao, byte[] key, int counter, String id, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.key = key;
        this.counter = counter;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                ConversationDao_Impl conversationDao_Impl = this.dao;
                RoomDatabase roomDatabase = conversationDao_Impl.database;
                SharedSQLiteStatement sharedSQLiteStatement = conversationDao_Impl.receivingChainUpdater;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                // The binding order must match the statement's placeholders: the blob first, then
                // the counter widened to long, then the id.
                statement.bindBlob(1, this.key);
                statement.bindLong(2, this.counter);
                statement.bindString(3, this.id);
                try {
                    // setTransactionSuccessful is reached only if the update did not throw.
                    // endTransaction in the finally then commits, or rolls back when that call was
                    // skipped.
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    // Hands the statement back to the shared holder whether the update succeeded
                    // or threw.
                    sharedSQLiteStatement.release(statement);
                }
            default:
                ConversationDao_Impl conversationDao_Impl2 = this.dao;
                RoomDatabase roomDatabase2 = conversationDao_Impl2.database;
                SharedSQLiteStatement sharedSQLiteStatement2 = conversationDao_Impl2.sendingChainUpdater;
                SupportSQLiteStatement statement2 = sharedSQLiteStatement2.acquire();
                statement2.bindBlob(1, this.key);
                statement2.bindLong(2, this.counter);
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
