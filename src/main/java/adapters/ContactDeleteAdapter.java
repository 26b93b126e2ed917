/*
 * Gives Room the delete statement for contacts and binds a contact's id to its single placeholder.
 * No other field of the entity is read.
 */
package adapters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinex.app.data.local.entity.ContactEntity;

/**
 * Deletes a contact by its id.
 */
public final class ContactDeleteAdapter extends EntityDeletionOrUpdateAdapter<ContactEntity> {
    public final int kind;

    public ContactDeleteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `contacts` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ContactEntity entity) {
        // Placeholder indexes start at 1, and this is the only one; the id is bound as a string.
        statement.bindString(1, entity.getId());
    }
}
