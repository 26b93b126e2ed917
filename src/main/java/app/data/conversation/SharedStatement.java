/*
 * Supplies the SQL for a reusable SharedSQLiteStatement, picked by kind. Kinds 0 and 1 store a
 * chain key together with its counter on a conversation, 2 to 7 change or delete messages, and 8
 * onward act on paired_desktops.
 */
package app.data.conversation;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "\n        UPDATE conversations \n        SET sending_chain_key = ?, send_counter = ? \n        WHERE id = ?\n    ";
            case 1:
                return "\n        UPDATE conversations\n        SET receiving_chain_key = ?, recv_counter = ?\n        WHERE id = ?\n    ";
            case 2:
                return "UPDATE messages SET status = ? WHERE id = ?";
            case 3:
                return "UPDATE messages SET status = ? WHERE message_id = ?";
            case 4:
                // The increment is done in SQL, so a stored timestamp of 1000 becomes 1001 without
                // being read first.
                return "UPDATE messages SET timestamp = timestamp + 1 WHERE message_id = ?";
            case 5:
                return "DELETE FROM messages WHERE message_id = ?";
            case 6:
                return "DELETE FROM messages WHERE conversation_id = ?";
            case 7:
                // The comparison is strictly less than: with a cutoff of 500, a row stamped 500
                // stays and a row stamped 499 is deleted.
                return "DELETE FROM messages WHERE timestamp < ?";
            case 8:
                return "UPDATE paired_desktops SET lastSeenAtMs = ? WHERE pairingId = ?";
            case 9:
                return "UPDATE paired_desktops SET revokedAtMs = ? WHERE pairingId = ?";
            // Any kind outside 0 to 9, including negative values, deletes the pairing.
            default:
                return "DELETE FROM paired_desktops WHERE pairingId = ?";
        }
    }
}
