/*
 * Runs one display-name update. It acquires the dao's shared update statement, binds both strings,
 * executes the statement inside a transaction and hands it back.
 */
package app.data.conversation;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ContactUpdateTask implements Callable {
    public final ContactDaoImpl dao;
    public final String firstArgument;
    public final String secondArgument;

    /**
     * ContactDaoImpl passes the display name as firstArgument and the id as secondArgument, and
     * they bind to placeholders 1 and 2 in that order.
     */
    public ContactUpdateTask(ContactDaoImpl dao, String firstArgument, String secondArgument) {
        this.dao = dao;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final Object call() {
        ContactDaoImpl contactDao = this.dao;
        RoomDatabase database = contactDao.database;
        SharedSQLiteStatement sharedStatement = contactDao.updateStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, this.firstArgument);
        statement.bindString(2, this.secondArgument);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success before endTransaction commits the change; if executeUpdateDelete
                // throws, this step is skipped and endTransaction rolls back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
