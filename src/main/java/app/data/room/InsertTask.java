/*
 * A Callable that inserts its entity inside one transaction, using the insert adapter and database
 * of the DAO it holds, with kind choosing which DAO. It returns Unit once the insert has
 * committed.
 */
package app.data.room;

import androidx.room.RoomDatabase;

import app.data.conversation.MessageDao;
import app.data.conversation.PairedDesktopDao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one row in a transaction of its own: kind 5 a message through MessageDao, kind 6 a
 * paired desktop through PairedDesktopDao.
 */
public final class InsertTask implements Callable {
    public final Object dao;
    public final int kind;
    public final Object entity;

    public InsertTask(Object dao, int kind, Object entity) {
        this.dao = dao;
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        RoomDatabase database;
        InsertionAdapter adapter;
        // Only kind 5 reads the DAO as a MessageDao, and every other kind casts it to
        // PairedDesktopDao. A DAO or entity that does not match the kind throws ClassCastException
        // here or in the adapter's bind.
        switch (this.kind) {
            case 5:
                database = ((MessageDao) this.dao).database;
                adapter = ((MessageDao) this.dao).insertAdapter;
                break;
            default:
                database = ((PairedDesktopDao) this.dao).database;
                adapter = ((PairedDesktopDao) this.dao).insertAdapter;
                break;
        }
        // If insert throws, the success mark is skipped and endTransaction rolls back before the
        // exception leaves call.
        database.beginTransaction();
        try {
            adapter.insert(this.entity);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
