/*
 * A Room insert adapter shared by two tables, with kind choosing both the statement createQuery
 * returns and how bind reads the value: kind 9 treats it as a MessageEntity, any other kind as a
 * PairedDesktopEntity. Both statements use INSERT OR ABORT, so a row that breaks a uniqueness
 * constraint fails the insert instead of replacing the stored row.
 */
package app.data.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinex.app.data.local.entity.MessageEntity;
import com.telvinex.app.data.local.entity.PairedDesktopEntity;

/**
 * Insert adapter of the messages table (kind 9) and of the paired_desktops table (kind 10). A
 * message whose id or message_id is already stored is refused.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Must agree with the type of the value passed to bind, because the cast in bind throws
     * otherwise.
     */
    public final int kind;

    public InsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 9:
                // Thirteen columns, and each placeholder index in bind must match the column's
                // position in this list.
                return "INSERT OR ABORT INTO `messages` (`id`,`message_id`,`conversation_id`,`ciphertext`,`nonce`,`tag`,`is_outgoing`,`timestamp`,`status`,`message_type`,`chain_index`,`stored_plaintext`,`media_file_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Nine columns, bound in the order of the default branch of bind.
                return "INSERT OR ABORT INTO `paired_desktops` (`pairingId`,`displayName`,`phoneOnion`,`pairingKeyWrapped`,`pairingKeyNonce`,`sasDigest`,`pairedAtMs`,`lastSeenAtMs`,`revokedAtMs`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 9: {
                MessageEntity entity = (MessageEntity) value;
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getMessageId());
                statement.bindString(3, entity.getConversationId());
                statement.bindBlob(4, entity.getCiphertext());
                statement.bindBlob(5, entity.getNonce());
                statement.bindBlob(6, entity.getTag());
                // is_outgoing is stored as 1 or 0.
                statement.bindLong(7, entity.isOutgoing() ? 1L : 0L);
                statement.bindLong(8, entity.getTimestamp());
                statement.bindLong(9, entity.getStatus());
                statement.bindLong(10, entity.getMessageType());
                statement.bindLong(11, entity.getChainIndex());
                // stored_plaintext and media_file_path are nullable and are bound as SQL NULL when
                // absent.
                if (entity.getStoredPlaintext() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindBlob(12, entity.getStoredPlaintext());
                }
                if (entity.getMediaFilePath() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getMediaFilePath());
                }
                // The return keeps case 9 from falling through into the paired-desktop binding
                // below.
                return;
            }
            default: {
                PairedDesktopEntity entity = (PairedDesktopEntity) value;
                statement.bindString(1, entity.getPairingId());
                statement.bindString(2, entity.getDisplayName());
                statement.bindString(3, entity.getPhoneOnion());
                statement.bindBlob(4, entity.getPairingKeyWrapped());
                statement.bindBlob(5, entity.getPairingKeyNonce());
                statement.bindString(6, entity.getSasDigest());
                statement.bindLong(7, entity.getPairedAtMs());
                // lastSeenAtMs and revokedAtMs are nullable Longs: null becomes SQL NULL, and
                // otherwise the value is unboxed into bindLong.
                if (entity.getLastSeenAtMs() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getLastSeenAtMs());
                }
                if (entity.getRevokedAtMs() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getRevokedAtMs());
                }
                return;
            }
        }
    }
}
