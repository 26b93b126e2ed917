/*
 * Room data access for the contacts table. Lookups by fingerprint or id, and the full list sorted
 * by display name, build a bound RoomSQLiteQuery and hand it to a ContactQueryTask whose kind
 * picks how rows are read. Upsert, delete and display-name changes wrap the work in a
 * ContactWriteTask or ContactUpdateTask. Those tasks reach the database, adapters and update
 * statement back through the dao reference, so these fields must be set before any task runs. Each
 * write runs at once when a transaction is already open on the database; otherwise it is handed
 * off with the caller's continuation.
 */
package app.data.conversation;

import kotlin.Unit;

import Y3.N7;
import Y3.O7;
import Y3.S7;

import adapters.ContactDeleteAdapter;
import adapters.ContactInsertAdapter;
import adapters.ContactStatement;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.TransactionElement;

import com.telvinex.app.data.local.LatticeDatabase_Impl;
import com.telvinex.app.data.local.entity.ContactEntity;

import java.util.TreeMap;

import kotlin.coroutines.Continuation;

public final class ContactDaoImpl implements ContactDao {
    public static final ContactDaoCompanion Companion = new ContactDaoCompanion();
    /**
     * Every task created here reads the database through this field instead of holding its own.
     */
    public final LatticeDatabase_Impl database;
    /**
     * In the shown code, only ContactWriteTask uses this, when its kind is not 0, which is the
     * delete path.
     */
    public final ContactDeleteAdapter deleteAdapter;
    /**
     * Used by ContactWriteTask kind 0, which binds the entity to a statement from this adapter and
     * runs an insert.
     */
    public final ContactInsertAdapter upsertAdapter;
    public final ContactStatement updateStatement;
    public final ContactStatement clearStatement;

    public ContactDaoImpl(LatticeDatabase_Impl db) {
        this.database = db;
        this.deleteAdapter = new ContactDeleteAdapter(db, 7);
        this.upsertAdapter = new ContactInsertAdapter(db, 1);
        new ContactStatement(db, 20);
        this.updateStatement = new ContactStatement(db, 21);
        this.clearStatement = new ContactStatement(db, 22);
        new ContactStatement(db, 23);
    }

    /**
     * Removes the entity through ContactWriteTask kind 1. The result is Unit once the write has
     * finished, or the coroutine suspension marker when the handed-off work suspends.
     */
    public final Object delete(ContactEntity contactEntity, Continuation continuation) {
        ContactWriteTask contactWriteTask = new ContactWriteTask(this, contactEntity, 1);
        RoomDatabase roomDatabase = this.database;
        boolean isOpenInternal = roomDatabase.isOpenInternal();
        Unit unit = Unit.INSTANCE;
        Object result;
        // Already inside an open transaction: run the write directly.
        if (isOpenInternal && roomDatabase.inTransaction()) {
            contactWriteTask.call();
            result = unit;
        } else {
            // A transaction dispatcher carried in the caller's coroutine context is reused when
            // present; without one, the other branch supplies a value computed from the database.
            TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
            result = v6.A_2.H(transactionElement != null ? transactionElement.getTransactionDispatcher$room_ktx_release() : O7.b(roomDatabase), new androidx.room.f_2(contactWriteTask, null), continuation);
        }
        // COROUTINE_SUSPENDED must go back unchanged so the coroutine machinery knows the call has
        // not finished; any other result maps to Unit.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    /**
     * The fingerprint is bound as a blob at placeholder 1, so it matches byte for byte; kind 0
     * yields the first matching row or null.
     */
    public final Object findByFingerprint(byte[] fingerprint, Continuation continuation) {
        TreeMap map = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = S7.a(1, "SELECT * FROM contacts WHERE fingerprint = ?");
        query.bindBlob(1, fingerprint);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return N7.a(this.database, cancellationSignal, new ContactQueryTask(this, query, 0), continuation);
    }

    /**
     * Same shape as the fingerprint lookup, keyed by the string id and read by kind 1; zero rows
     * yield null.
     */
    public final Object findById(String id, Continuation continuation) {
        TreeMap map = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = S7.a(1, "SELECT * FROM contacts WHERE id = ?");
        query.bindString(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return N7.a(this.database, cancellationSignal, new ContactQueryTask(this, query, 1), continuation);
    }

    public final R2.k_2 observeAll() {
        TreeMap map = RoomSQLiteQuery.queryPool;
        // This query has no placeholders, so nothing is bound before the kind 2 task is wrapped
        // together with the contacts table name.
        RoomSQLiteQuery query = S7.a(0, "SELECT * FROM contacts ORDER BY display_name ASC");
        return new R2.k_2(new androidx.room.e_2(this.database, new String[]{"contacts"}, new ContactQueryTask(this, query, 2), null));
    }

    /**
     * Writes the entity through ContactWriteTask kind 0 and returns the same way as delete: Unit,
     * or the suspension marker.
     */
    public final Object upsert(ContactEntity contactEntity, Continuation continuation) {
        ContactWriteTask contactWriteTask = new ContactWriteTask(this, contactEntity, 0);
        RoomDatabase roomDatabase = this.database;
        boolean isOpenInternal = roomDatabase.isOpenInternal();
        Unit unit = Unit.INSTANCE;
        Object result;
        // Already inside an open transaction: run the write directly.
        if (isOpenInternal && roomDatabase.inTransaction()) {
            contactWriteTask.call();
            result = unit;
        } else {
            TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
            result = v6.A_2.H(transactionElement != null ? transactionElement.getTransactionDispatcher$room_ktx_release() : O7.b(roomDatabase), new androidx.room.f_2(contactWriteTask, null), continuation);
        }
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    /** Sets display_name of the contact with the given id, through the update statement. */
    public final Object updateDisplayName(String id, String displayName, Continuation continuation) {
        // The task takes the display name first and the id second, which is the order
        // ContactUpdateTask binds them to placeholders 1 and 2.
        ContactUpdateTask task = new ContactUpdateTask(this, displayName, id);
        RoomDatabase roomDatabase = this.database;
        if (roomDatabase.isOpenInternal() && roomDatabase.inTransaction()) {
            task.call();
            return Unit.INSTANCE;
        }
        TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
        Object result = v6.A_2.H(transactionElement != null ? transactionElement.getTransactionDispatcher$room_ktx_release() : O7.b(roomDatabase), new androidx.room.f_2(task, null), continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
