/*
 * Gives Room one insert-or-replace statement over twelve columns and binds each field of a contact
 * to its placeholder, in the order of the column list.
 */
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinex.app.data.local.entity.ContactEntity;

/**
 * Upsert adapter of the contacts table: a contact with a known id replaces the stored row.
 */
public final class ContactInsertAdapter extends EntityInsertionAdapter<ContactEntity> {
    public final int kind;

    public ContactInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // The column list and the bind indexes must stay in step. A new column needs its own
        // placeholder here and a matching bind index below.
        return "INSERT OR REPLACE INTO `contacts` (`id`,`display_name`,`display_id`,`fingerprint`,`classical_signing_pub`,`classical_exchange_pub`,`pq_public_key`,`verified`,`safety_acknowledged`,`created_at`,`username`,`onion_address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ContactEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getDisplayName());
        statement.bindString(3, entity.getDisplayId());
        // The fingerprint and the three public keys are stored as raw byte blobs, at indexes 4 to
        // 7.
        statement.bindBlob(4, entity.getFingerprint());
        statement.bindBlob(5, entity.getClassicalSigningPublicKey());
        statement.bindBlob(6, entity.getClassicalExchangePublicKey());
        statement.bindBlob(7, entity.getPqPublicKey());
        // Both flags are stored as 1 or 0, since SQLite has no boolean type.
        statement.bindLong(8, entity.getVerified() ? 1L : 0L);
        statement.bindLong(9, entity.getSafetyAcknowledged() ? 1L : 0L);
        statement.bindLong(10, entity.getCreatedAt());
        // Username and onion address are the only fields checked for null. A missing value is
        // bound as SQL NULL rather than passed to bindString.
        if (entity.getUsername() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getUsername());
        }
        if (entity.getOnionAddress() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getOnionAddress());
        }
    }
}
