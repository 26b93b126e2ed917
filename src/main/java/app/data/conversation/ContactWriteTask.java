/*
 * Carries one contact write to the database: kind 0 inserts the entity through the dao's insert
 * adapter, and any other kind deletes it through the delete adapter. Each branch opens its own
 * transaction and always ends it in a finally block.
 */
package app.data.conversation;

import kotlin.Unit;

import adapters.ContactInsertAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinex.app.data.local.entity.ContactEntity;

import java.util.concurrent.Callable;

public final class ContactWriteTask implements Callable {
    /**
     * ContactDaoImpl passes 0 for upsert and 1 for delete.
     */
    public final int kind;
    public final ContactDaoImpl dao;
    public final ContactEntity entity;

    public ContactWriteTask(ContactDaoImpl dao, ContactEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ContactDaoImpl contactDao = this.dao;
                RoomDatabase database = contactDao.database;
                database.beginTransaction();
                try {
                    ContactInsertAdapter adapter = contactDao.upsertAdapter;
                    ContactEntity contactEntity = this.entity;
                    // The statement is released in the inner finally even if binding or
                    // executeInsert fails, and this happens before the transaction ends.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, contactEntity);
                        statement.executeInsert();
                    } finally {
                        adapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                    // The return inside try still runs the finally block, so endTransaction
                    // follows setTransactionSuccessful and the insert commits.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                ContactDaoImpl contactDao = this.dao;
                RoomDatabase database = contactDao.database;
                database.beginTransaction();
                try {
                    // If handle throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the delete back.
                    contactDao.deleteAdapter.handle(this.entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
