/*
 * Picks one of four single-row SQL statements for the contacts table by kind. Each statement ends
 * with a placeholder for the id.
 */
package adapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The contacts table's shared statements; kind 21 renames a contact (display name, then id).
 */
public final class ContactStatement extends SharedSQLiteStatement {
    public final int kind;

    public ContactStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kinds 20 and 22 set a flag to 1 for one id. Any kind outside 20 to 22 gets the delete
        // statement, so an unexpected kind deletes instead of failing.
        switch (this.kind) {
            case 20:
                return "UPDATE contacts SET verified = 1 WHERE id = ?";
            case 21:
                return "UPDATE contacts SET display_name = ? WHERE id = ?";
            case 22:
                return "UPDATE contacts SET safety_acknowledged = 1 WHERE id = ?";
            default:
                return "DELETE FROM contacts WHERE id = ?";
        }
    }
}
