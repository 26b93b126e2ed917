/*
 * A Room insert adapter that maps a ConversationEntity onto the thirteen columns of the
 * conversations table. Room runs the statement from createQuery and calls bind to fill its
 * placeholders for each entity it inserts.
 */
package app.data.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinex.app.data.local.entity.ConversationEntity;

/**
 * Insert adapter of the conversations table; a second row with a known id is refused.
 */
public final class DaoInsertAdapter extends EntityInsertionAdapter<ConversationEntity> {
    public final int kind;

    public DaoInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // The column list and the bind indexes must stay in the same order, because placeholder n
        // takes the nth column; adding a column means changing both.
        return "INSERT OR ABORT INTO `conversations` (`id`,`contact_id`,`sending_chain_key`,`receiving_chain_key`,`root_key`,`send_counter`,`recv_counter`,`last_message_at`,`last_message_preview`,`unread_count`,`peer_onion_address`,`pq_encapsulated_ct`,`key_exchange_complete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ConversationEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getContactId());
        statement.bindBlob(3, entity.getSendingChainKey());
        statement.bindBlob(4, entity.getReceivingChainKey());
        statement.bindBlob(5, entity.getRootKey());
        statement.bindLong(6, entity.getSendCounter());
        statement.bindLong(7, entity.getRecvCounter());
        statement.bindLong(8, entity.getLastMessageAt());
        statement.bindString(9, entity.getLastMessagePreview());
        statement.bindLong(10, entity.getUnreadCount());
        // peer_onion_address and pq_encapsulated_ct may be null and are then bound as SQL NULL,
        // while the other fields are bound directly.
        if (entity.getPeerOnionAddress() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getPeerOnionAddress());
        }
        if (entity.getPqEncapsulatedCiphertext() == null) {
            statement.bindNull(12);
        } else {
            statement.bindBlob(12, entity.getPqEncapsulatedCiphertext());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false.
        statement.bindLong(13, entity.getKeyExchangeComplete() ? 1L : 0L);
    }
}
