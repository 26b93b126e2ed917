/*
 * Runs one read against the contacts table and turns cursor rows into ContactEntity objects, with
 * kind choosing the shape of the result. Kinds 0, 1 and 3 return the first row or null, while kind
 * 2 and every other value collect all rows into a list. ContactDaoImpl builds and binds the query,
 * then passes this task on. Call opens a cursor, maps the columns and closes the cursor on every
 * exit. Kinds 0 and 1 also release their query as soon as the cursor is closed.
 */
package app.data.conversation;

import Y3.U_2;
import Y3.V_2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.telvinex.app.data.local.LatticeDatabase_Impl;
import com.telvinex.app.data.local.entity.ContactEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ContactQueryTask implements Callable {
    /**
     * Selects the branch in call and decides whether finalize releases the query. ContactDaoImpl
     * uses 0 for the fingerprint lookup, 1 for the id lookup and 2 for the sorted list.
     */
    public final int kind;
    public final ContactDaoImpl dao;
    /**
     * Arrives already bound by the caller; this task only executes it.
     */
    public final RoomSQLiteQuery query;

    public ContactQueryTask(ContactDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                LatticeDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = V_2.c(database, roomQuery);
                try {
                    // Each column position is looked up once by name before any row is read, so
                    // the mapping below does not depend on the column order of SELECT *.
                    int idIndex = U_2.a(cursor, "id");
                    int displayNameIndex = U_2.a(cursor, "display_name");
                    int displayIdIndex = U_2.a(cursor, "display_id");
                    int fingerprintIndex = U_2.a(cursor, "fingerprint");
                    int signingPubIndex = U_2.a(cursor, "classical_signing_pub");
                    int exchangePubIndex = U_2.a(cursor, "classical_exchange_pub");
                    int pqPublicKeyIndex = U_2.a(cursor, "pq_public_key");
                    int verifiedIndex = U_2.a(cursor, "verified");
                    int safetyAcknowledgedIndex = U_2.a(cursor, "safety_acknowledged");
                    // created_at is read with getLong, so values beyond the int range, such as
                    // 3000000000, are kept whole.
                    int createdAtIndex = U_2.a(cursor, "created_at");
                    int usernameIndex = U_2.a(cursor, "username");
                    int onionAddressIndex = U_2.a(cursor, "onion_address");
                    ContactEntity contactEntity = null;
                    // Only the first row is read: zero rows leave the result null, and any extra
                    // rows are ignored.
                    if (cursor.moveToFirst()) {
                        // verified and safety_acknowledged are stored as integers, so any nonzero
                        // value reads as true; for example 1 or 2 gives true and 0 gives false.
                        // username and onion_address are checked with isNull first and come back
                        // as null, while the other columns are read without that check.
                        contactEntity = new ContactEntity(cursor.getString(idIndex), cursor.getString(displayNameIndex), cursor.getString(displayIdIndex), cursor.getBlob(fingerprintIndex), cursor.getBlob(signingPubIndex), cursor.getBlob(exchangePubIndex), cursor.getBlob(pqPublicKeyIndex), cursor.getInt(verifiedIndex) != 0, cursor.getInt(safetyAcknowledgedIndex) != 0, cursor.getLong(createdAtIndex), cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.isNull(onionAddressIndex) ? null : cursor.getString(onionAddressIndex));
                    }
                    return contactEntity;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
            // Same mapping as kind 0; ContactDaoImpl sends the id lookup through here.
            case 1: {
                LatticeDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = V_2.c(database, roomQuery);
                try {
                    int idIndex = U_2.a(cursor, "id");
                    int displayNameIndex = U_2.a(cursor, "display_name");
                    int displayIdIndex = U_2.a(cursor, "display_id");
                    int fingerprintIndex = U_2.a(cursor, "fingerprint");
                    int signingPubIndex = U_2.a(cursor, "classical_signing_pub");
                    int exchangePubIndex = U_2.a(cursor, "classical_exchange_pub");
                    int pqPublicKeyIndex = U_2.a(cursor, "pq_public_key");
                    int verifiedIndex = U_2.a(cursor, "verified");
                    int safetyAcknowledgedIndex = U_2.a(cursor, "safety_acknowledged");
                    int createdAtIndex = U_2.a(cursor, "created_at");
                    int usernameIndex = U_2.a(cursor, "username");
                    int onionAddressIndex = U_2.a(cursor, "onion_address");
                    ContactEntity contactEntity = null;
                    if (cursor.moveToFirst()) {
                        contactEntity = new ContactEntity(cursor.getString(idIndex), cursor.getString(displayNameIndex), cursor.getString(displayIdIndex), cursor.getBlob(fingerprintIndex), cursor.getBlob(signingPubIndex), cursor.getBlob(exchangePubIndex), cursor.getBlob(pqPublicKeyIndex), cursor.getInt(verifiedIndex) != 0, cursor.getInt(safetyAcknowledgedIndex) != 0, cursor.getLong(createdAtIndex), cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.isNull(onionAddressIndex) ? null : cursor.getString(onionAddressIndex));
                    }
                    return contactEntity;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
            // Builds the list for observeAll, in the order the query returns rows, which is
            // display_name ascending.
            case 2: {
                LatticeDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = V_2.c(database, roomQuery);
                try {
                    int idIndex = U_2.a(cursor, "id");
                    int displayNameIndex = U_2.a(cursor, "display_name");
                    int displayIdIndex = U_2.a(cursor, "display_id");
                    int fingerprintIndex = U_2.a(cursor, "fingerprint");
                    int signingPubIndex = U_2.a(cursor, "classical_signing_pub");
                    int exchangePubIndex = U_2.a(cursor, "classical_exchange_pub");
                    int pqPublicKeyIndex = U_2.a(cursor, "pq_public_key");
                    int verifiedIndex = U_2.a(cursor, "verified");
                    int safetyAcknowledgedIndex = U_2.a(cursor, "safety_acknowledged");
                    int createdAtIndex = U_2.a(cursor, "created_at");
                    int usernameIndex = U_2.a(cursor, "username");
                    int onionAddressIndex = U_2.a(cursor, "onion_address");
                    // The capacity is the row count, so the list never grows while it fills; an
                    // empty result gives an empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop stops after the last row.
                    while (cursor.moveToNext()) {
                        // Each row becomes a new ContactEntity; fingerprint and the three key
                        // columns are read as byte arrays.
                        ContactEntity contactEntity = new ContactEntity(cursor.getString(idIndex), cursor.getString(displayNameIndex), cursor.getString(displayIdIndex), cursor.getBlob(fingerprintIndex), cursor.getBlob(signingPubIndex), cursor.getBlob(exchangePubIndex), cursor.getBlob(pqPublicKeyIndex), cursor.getInt(verifiedIndex) != 0, cursor.getInt(safetyAcknowledgedIndex) != 0, cursor.getLong(createdAtIndex), cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.isNull(onionAddressIndex) ? null : cursor.getString(onionAddressIndex));
                        list.add(contactEntity);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // A single-row variant like kind 0, except that the query is not released when call
            // returns.
            case 3: {
                LatticeDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = V_2.c(database, roomQuery);
                try {
                    int idIndex = U_2.a(cursor, "id");
                    int displayNameIndex = U_2.a(cursor, "display_name");
                    int displayIdIndex = U_2.a(cursor, "display_id");
                    int fingerprintIndex = U_2.a(cursor, "fingerprint");
                    int signingPubIndex = U_2.a(cursor, "classical_signing_pub");
                    int exchangePubIndex = U_2.a(cursor, "classical_exchange_pub");
                    int pqPublicKeyIndex = U_2.a(cursor, "pq_public_key");
                    int verifiedIndex = U_2.a(cursor, "verified");
                    int safetyAcknowledgedIndex = U_2.a(cursor, "safety_acknowledged");
                    int createdAtIndex = U_2.a(cursor, "created_at");
                    int usernameIndex = U_2.a(cursor, "username");
                    int onionAddressIndex = U_2.a(cursor, "onion_address");
                    ContactEntity contactEntity = null;
                    if (cursor.moveToFirst()) {
                        contactEntity = new ContactEntity(cursor.getString(idIndex), cursor.getString(displayNameIndex), cursor.getString(displayIdIndex), cursor.getBlob(fingerprintIndex), cursor.getBlob(signingPubIndex), cursor.getBlob(exchangePubIndex), cursor.getBlob(pqPublicKeyIndex), cursor.getInt(verifiedIndex) != 0, cursor.getInt(safetyAcknowledgedIndex) != 0, cursor.getLong(createdAtIndex), cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.isNull(onionAddressIndex) ? null : cursor.getString(onionAddressIndex));
                    }
                    return contactEntity;
                } finally {
                    cursor.close();
                }
            }
            // Every kind other than 0 to 3, including 4 and negative values, builds a list the
            // same way as kind 2.
            default: {
                LatticeDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = V_2.c(database, roomQuery);
                try {
                    int idIndex = U_2.a(cursor, "id");
                    int displayNameIndex = U_2.a(cursor, "display_name");
                    int displayIdIndex = U_2.a(cursor, "display_id");
                    int fingerprintIndex = U_2.a(cursor, "fingerprint");
                    int signingPubIndex = U_2.a(cursor, "classical_signing_pub");
                    int exchangePubIndex = U_2.a(cursor, "classical_exchange_pub");
                    int pqPublicKeyIndex = U_2.a(cursor, "pq_public_key");
                    int verifiedIndex = U_2.a(cursor, "verified");
                    int safetyAcknowledgedIndex = U_2.a(cursor, "safety_acknowledged");
                    int createdAtIndex = U_2.a(cursor, "created_at");
                    int usernameIndex = U_2.a(cursor, "username");
                    int onionAddressIndex = U_2.a(cursor, "onion_address");
                    // Pre-sized like kind 2; a result with no rows returns an empty list.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments follow the constructor order: id, display name, display id,
                        // fingerprint, three key blobs, two flags, created_at, username and onion
                        // address.
                        ContactEntity contactEntity = new ContactEntity(cursor.getString(idIndex), cursor.getString(displayNameIndex), cursor.getString(displayIdIndex), cursor.getBlob(fingerprintIndex), cursor.getBlob(signingPubIndex), cursor.getBlob(exchangePubIndex), cursor.getBlob(pqPublicKeyIndex), cursor.getInt(verifiedIndex) != 0, cursor.getInt(safetyAcknowledgedIndex) != 0, cursor.getLong(createdAtIndex), cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.isNull(onionAddressIndex) ? null : cursor.getString(onionAddressIndex));
                        list.add(contactEntity);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    // Kinds 2 to 4 keep their query across calls and release it here.
    @Override
    public void finalize() throws Throwable {
        // Kinds 0 and 1 already released their query in call, and every kind not listed falls
        // through to Object.finalize.
        switch (this.kind) {
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
