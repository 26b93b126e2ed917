package app.data.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The conversations table's shared statements. Kinds 28 and 29 set the last message time and
 * preview of one conversation (29 also counts it unread); kind 26 takes no argument and removes
 * the conversations that have no message left.
 */
public final class DaoStatement extends SharedSQLiteStatement {
    public final int kind;

    public DaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 24:
                return "UPDATE conversations SET pq_encapsulated_ct = ? WHERE id = ?";
            case 25:
                return "UPDATE conversations SET key_exchange_complete = 1 WHERE id = ?";
            case 26:
                return "DELETE FROM conversations WHERE id NOT IN (SELECT DISTINCT conversation_id FROM messages)";
            case 27:
                return "DELETE FROM conversations WHERE contact_id = ?";
            case 28:
                return "UPDATE conversations SET last_message_at = ?, last_message_preview = ? WHERE id = ?";
            default:
                return "UPDATE conversations SET last_message_at = ?, last_message_preview = ?, unread_count = unread_count + 1 WHERE id = ?";
        }
    }
}
