/*
 * Runs the RoomSQLiteQuery it holds against the dao's database through CallManager.query and maps
 * the cursor into the result of one ConversationDao_Impl method. Variants 0 and 1 (getByContactId
 * and getById) look up the thirteen conversations columns by name and return one
 * ConversationEntity or null, releasing the query after the single call. Variant 2 and any other
 * value (getAllWithMessages, searchWithMessages) read the eight joined columns by position into an
 * ArrayList of ConversationWithContact. These variants never release the query in call() and leave
 * that to finalize.
 */
package app.data.conversation;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.telvinex.app.data.local.LatticeDatabase_Impl;
import com.telvinex.app.data.local.entity.ConversationEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import app.identity.CallManager;

public final class ConversationQuery implements Callable {
    /**
     * 0 is getByContactId, 1 is getById, 2 is getAllWithMessages and 3 is searchWithMessages, as
     * ConversationDao_Impl passes them.
     */
    public final int variant;
    public final ConversationDao_Impl dao;
    public final RoomSQLiteQuery query;

    public ConversationQuery(ConversationDao_Impl dao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object obj;
        switch (this.variant) {
            case 0:
                LatticeDatabase_Impl latticeDatabase_Impl = this.dao.database;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                Cursor cursor = CallManager.query(latticeDatabase_Impl, roomSQLiteQuery);
                try {
                    // getColumnIndexOrThrow fails when the cursor lacks the named column, so a
                    // schema mismatch surfaces before any row is read, even on an empty result.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "contact_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "sending_chain_key");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "receiving_chain_key");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "root_key");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "send_counter");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "recv_counter");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_at");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_preview");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "unread_count");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "peer_onion_address");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "pq_encapsulated_ct");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "key_exchange_complete");
                    obj = null;
                    // moveToFirst is false on an empty result, which leaves null. When several
                    // rows match, only the first is mapped.
                    if (cursor.moveToFirst()) {
                        // Only peer_onion_address and pq_encapsulated_ct are checked for NULL.
                        // key_exchange_complete is stored as an integer, so 1 gives true and 0
                        // gives false.
                        obj = new ConversationEntity(cursor.getString(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getBlob(columnIndexOrThrow3), cursor.getBlob(columnIndexOrThrow4), cursor.getBlob(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6), cursor.getInt(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8), cursor.getString(columnIndexOrThrow9), cursor.getInt(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11), cursor.isNull(columnIndexOrThrow12) ? null : cursor.getBlob(columnIndexOrThrow12), cursor.getInt(columnIndexOrThrow13) != 0);
                    }
                    return obj;
                } finally {
                    // Closing the cursor and releasing the query here makes this object
                    // single-use. The released query goes back to RoomSQLiteQuery's pool and must
                    // not be run again through this object.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            // Same mapping as case 0. Only the bound query differs: it selects by id instead of
            // contact_id.
            case 1:
                LatticeDatabase_Impl latticeDatabase_Impl2 = this.dao.database;
                RoomSQLiteQuery roomSQLiteQuery2 = this.query;
                Cursor cursor2 = CallManager.query(latticeDatabase_Impl2, roomSQLiteQuery2);
                try {
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor2, "contact_id");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor2, "sending_chain_key");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor2, "receiving_chain_key");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor2, "root_key");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor2, "send_counter");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor2, "recv_counter");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor2, "last_message_at");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor2, "last_message_preview");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor2, "unread_count");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor2, "peer_onion_address");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor2, "pq_encapsulated_ct");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor2, "key_exchange_complete");
                    obj = null;
                    if (cursor2.moveToFirst()) {
                        obj = new ConversationEntity(cursor2.getString(columnIndexOrThrow14), cursor2.getString(columnIndexOrThrow15), cursor2.getBlob(columnIndexOrThrow16), cursor2.getBlob(columnIndexOrThrow17), cursor2.getBlob(columnIndexOrThrow18), cursor2.getInt(columnIndexOrThrow19), cursor2.getInt(columnIndexOrThrow20), cursor2.getLong(columnIndexOrThrow21), cursor2.getString(columnIndexOrThrow22), cursor2.getInt(columnIndexOrThrow23), cursor2.isNull(columnIndexOrThrow24) ? null : cursor2.getString(columnIndexOrThrow24), cursor2.isNull(columnIndexOrThrow25) ? null : cursor2.getBlob(columnIndexOrThrow25), cursor2.getInt(columnIndexOrThrow26) != 0);
                    }
                    return obj;
                } finally {
                    cursor2.close();
                    roomSQLiteQuery2.release();
                }
            case 2:
                ConversationDao_Impl conversationDao_Impl = this.dao;
                RoomSQLiteQuery roomSQLiteQuery3 = this.query;
                LatticeDatabase_Impl latticeDatabase_Impl3 = conversationDao_Impl.database;
                Cursor cursor3 = CallManager.query(latticeDatabase_Impl3, roomSQLiteQuery3);
                try {
                    // The list is sized to the cursor's row count before any row is read.
                    ArrayList arrayList = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        // Positions follow the SELECT list: 0 id, 1 contact_id, 2 last_message_at,
                        // 3 last_message_preview, 4 unread_count, 5 display_name, 6 display_id, 7
                        // verified. The constructor takes unreadCount and lastMessageAt first,
                        // hence the order 4, 2, 0, 1, 3, 5, 6, 7. A NULL in any of the five string
                        // columns makes that constructor throw.
                        arrayList.add(new ConversationWithContact(cursor3.getInt(4), cursor3.getLong(2), cursor3.getString(0), cursor3.getString(1), cursor3.getString(3), cursor3.getString(5), cursor3.getString(6), cursor3.getInt(7) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor3.close();
                }
            // Reached by variant 3 (search) and by any other number. The mapping must stay
            // identical to case 2, because both SQL strings select the same columns in the same
            // order.
            default:
                ConversationDao_Impl conversationDao_Impl2 = this.dao;
                RoomSQLiteQuery roomSQLiteQuery4 = this.query;
                LatticeDatabase_Impl latticeDatabase_Impl4 = conversationDao_Impl2.database;
                Cursor cursor4 = CallManager.query(latticeDatabase_Impl4, roomSQLiteQuery4);
                try {
                    ArrayList arrayList2 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        arrayList2.add(new ConversationWithContact(cursor4.getInt(4), cursor4.getLong(2), cursor4.getString(0), cursor4.getString(1), cursor4.getString(3), cursor4.getString(5), cursor4.getString(6), cursor4.getInt(7) != 0));
                    }
                    return arrayList2;
                } finally {
                    cursor4.close();
                }
        }
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        switch (this.variant) {
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
