/*
 * A Room deletion adapter for the messages table: bind puts the entity's id into the single
 * placeholder of the DELETE statement.
 */
package app.data.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinex.app.data.local.entity.MessageEntity;

/**
 * Deletes a message by its row id.
 */
public final class EntityDeletionAdapter extends EntityDeletionOrUpdateAdapter<MessageEntity> {
    public final int kind;

    public EntityDeletionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `messages` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MessageEntity entity) {
        // The row is chosen by the id column, not by message_id; if no row has that id, nothing is
        // deleted.
        statement.bindString(1, entity.getId());
    }
}
