package app.data.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.conversation.ConversationDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the conversation DAO's argument-free statement (kind 4: removing the conversations that
 * have no message left) in a transaction of its own.
 */
public final class DaoTask implements Callable {
    public final int kind;
    public final ConversationDao_Impl dao;

    public DaoTask(int kind, ConversationDao_Impl dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        SharedSQLiteStatement shared = this.dao.unreadUpdater;
        SupportSQLiteStatement statement = shared.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }
}
