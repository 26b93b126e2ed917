/*
 * A Room deletion adapter for the conversations table: Room runs the statement from createQuery
 * and calls bind for each entity to fill its one placeholder.
 */
package app.data.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinex.app.data.local.entity.ConversationEntity;

/**
 * Deletes a conversation by its id (its messages go with it through the foreign key).
 */
public final class DaoAdapter extends EntityDeletionOrUpdateAdapter<ConversationEntity> {
    public final int kind;

    public DaoAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `conversations` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ConversationEntity entity) {
        // Only the id is bound, so the entity's other fields do not affect which row goes; if no
        // row has that id, nothing is deleted.
        statement.bindString(1, entity.getId());
    }
}
