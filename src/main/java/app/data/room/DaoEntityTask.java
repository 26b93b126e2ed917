/*
 * A Callable that writes one ConversationEntity through the DAO's insert adapter on the DAO's own
 * database, and returns Unit once the write has committed.
 */
package app.data.room;

import androidx.room.RoomDatabase;

import app.data.conversation.ConversationDao_Impl;

import com.telvinex.app.data.local.entity.ConversationEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one conversation through the DAO's insert adapter in a transaction of its own.
 */
public final class DaoEntityTask implements Callable {
    public final ConversationDao_Impl dao;
    public final int kind;
    public final ConversationEntity entity;

    public DaoEntityTask(ConversationDao_Impl dao, int kind, ConversationEntity entity) {
        this.dao = dao;
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        // The transaction is marked successful only after the insert returns. If the insert
        // throws, for example on an id that INSERT OR ABORT refuses, endTransaction in finally
        // rolls it back and the exception reaches the caller.
        database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.entity);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
