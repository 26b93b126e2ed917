/*
 * Implements ConversationDao on a LatticeDatabase_Impl. Lookups by id or by contact id bind a
 * pooled RoomSQLiteQuery and run a ConversationQuery through RoomCoroutineExecutor. The chat-list
 * methods return a Flow built from the database, the table names conversations and contacts, and a
 * ConversationQuery that maps the joined rows. Every write wraps its work in a Callable (DaoTask,
 * DaoEntityTask, ConversationUpdate, ConversationBlobUpdate or a deleteNow lambda) and follows one
 * rule: run it at once when the database is open and already in a transaction, otherwise hand it
 * to withContext on a transaction dispatcher. The statement fields are built once in the
 * constructor, and those Callables read them through their dao reference.
 */
package app.data.conversation;

import kotlin.Unit;

import app.data.room.DaoAdapter;
import app.data.room.DaoEntityTask;
import app.data.room.DaoInsertAdapter;
import app.data.room.DaoStatement;
import app.data.tasks.DaoTask;
import app.identity.RoomCoroutineExecutor;
import app.identity.RoomDispatchers;
import app.identity.RoomSqlQueryFactory;

import android.os.CancellationSignal;

import com.telvinex.app.data.local.LatticeDatabase_Impl;
import com.telvinex.app.data.local.entity.ConversationEntity;

import java.util.TreeMap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.TransactionElement;

public final class ConversationDao_Impl implements ConversationDao {
    public static final ConversationDaoCompanion Companion = new ConversationDaoCompanion();
    public final LatticeDatabase_Impl database;
    /**
     * Executed by ConversationUpdate for any variant other than 0, with the same three arguments
     * as keyUpdater.
     */
    public final DaoStatement counterUpdater;
    /**
     * deleteNow binds the contact id to this statement as its only argument.
     */
    public final DaoStatement deleteByContactStatement;
    /**
     * deleteNow runs this statement with nothing bound, because pruneEmptyConversations passes a
     * null argument.
     */
    public final DaoStatement pruneStatement;
    public final DaoInsertAdapter insertAdapter;
    /**
     * Executed by ConversationUpdate variant 0, which updateLastMessage builds. It binds
     * lastMessageAt, preview and id in that order.
     */
    public final DaoStatement keyUpdater;
    /**
     * Read by ConversationBlobUpdate variant 0 (updateRecvChainState). The sending holder below is
     * read by every other variant (updateSendChainState).
     */
    public final SharedStatement receivingChainUpdater;
    public final SharedStatement sendingChainUpdater;
    public final DaoStatement unreadUpdater;
    public final DaoStatement updatePqCtStatement;

    /**
     * Fails at once on a null database. Each statement holder is created here once and reused by
     * every later call.
     */
    public ConversationDao_Impl(LatticeDatabase_Impl __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.database = __db;
        this.insertAdapter = new DaoInsertAdapter(__db, 8);
        new DaoAdapter(__db, 2);
        new DaoAdapter(__db, 3);
        this.unreadUpdater = new DaoStatement(__db, 26);
        this.deleteByContactStatement = new DaoStatement(__db, 27);
        this.keyUpdater = new DaoStatement(__db, 28);
        this.counterUpdater = new DaoStatement(__db, 29);
        this.sendingChainUpdater = new SharedStatement(__db, 0);
        this.receivingChainUpdater = new SharedStatement(__db, 1);
        this.updatePqCtStatement = new DaoStatement(__db, 24);
        new DaoStatement(__db, 25);
        this.pruneStatement = new DaoStatement(__db, 26);
    }

    /**
     * Runs a DaoTask created with 4 and this dao. The result is Unit once the task finishes, or
     * the suspension marker.
     */
    public final Object runUpdate(Continuation continuation) {
        DaoTask daoTask = new DaoTask(4, this);
        RoomDatabase roomDatabase = this.database;
        boolean isOpenInternal = roomDatabase.isOpenInternal();
        Unit unit = Unit.INSTANCE;
        Object result;
        // Inside an open transaction the work runs directly, otherwise on the transaction dispatcher.
        if (isOpenInternal && roomDatabase.inTransaction()) {
            daoTask.call();
            result = unit;
        } else {
            // If the caller's coroutine context carries a TransactionElement, its transaction
            // dispatcher is reused. Otherwise RoomDispatchers supplies the database's transaction
            // dispatcher.
            TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
            result = BuildersKt.withContext(transactionElement != null ? transactionElement.getTransactionDispatcher$room_ktx_release() : RoomDispatchers.getTransactionDispatcher(roomDatabase), new androidx.room.f_2(daoTask, null), continuation);
        }
        // withContext returns COROUTINE_SUSPENDED when it suspends. That marker must go back to
        // the caller unchanged so the coroutine can be resumed later. Any finished result is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    /**
     * Delivers, through the continuation, the first conversations row whose contact_id equals
     * contactId as a ConversationEntity, or null when none matches. ConversationQuery variant 0
     * releases the query after reading it.
     */
    public final Object getByContactId(String contactId, Continuation continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery roomSQLiteQuery = RoomSqlQueryFactory.acquire(1, "SELECT * FROM conversations WHERE contact_id = ?");
        roomSQLiteQuery.bindString(1, contactId);
        return RoomCoroutineExecutor.execute(this.database, new CancellationSignal(), new ConversationQuery(this, roomSQLiteQuery, 0), continuation);
    }

    /**
     * Same lookup keyed on the id column, mapped by ConversationQuery variant 1. The result is
     * null when no row has this id.
     */
    public final Object getById(String id, Continuation continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery roomSQLiteQuery = RoomSqlQueryFactory.acquire(1, "SELECT * FROM conversations WHERE id = ?");
        roomSQLiteQuery.bindString(1, id);
        return RoomCoroutineExecutor.execute(this.database, new CancellationSignal(), new ConversationQuery(this, roomSQLiteQuery, 1), continuation);
    }

    public final Flow<java.util.List<ConversationWithContact>> getAllWithMessages() {
        // The chat list: each conversation with its contact, the most recent first. ConversationQuery
        // variant 2 reads the columns by position in this order and keeps the query for the flow.
        RoomSQLiteQuery query = RoomSqlQueryFactory.acquire(0, "SELECT c.id, c.contact_id, c.last_message_at, c.last_message_preview, c.unread_count, k.display_name, k.display_id, k.verified FROM conversations c JOIN contacts k ON k.id = c.contact_id ORDER BY c.last_message_at DESC");
        return new R2.k_2(new androidx.room.e_2(this.database, new String[]{"conversations", "contacts"}, new ConversationQuery(this, query, 2), null));
    }

    public final Flow<java.util.List<ConversationWithContact>> searchWithMessages(String query) {
        // The chat list's search: the rows whose contact name or display id contains the query,
        // in the same columns and order as getAllWithMessages (ConversationQuery variant 3).
        RoomSQLiteQuery roomQuery = RoomSqlQueryFactory.acquire(1, "SELECT c.id, c.contact_id, c.last_message_at, c.last_message_preview, c.unread_count, k.display_name, k.display_id, k.verified FROM conversations c JOIN contacts k ON k.id = c.contact_id WHERE k.display_name LIKE '%' || ?1 || '%' OR k.display_id LIKE '%' || ?1 || '%' ORDER BY c.last_message_at DESC");
        // The numbered placeholder ?1 appears in both LIKE clauses, so one binding serves both.
        // For the query "an", display_name "Dana" matches through '%an%'. The text is not escaped,
        // so % and _ inside it act as wildcards. An empty query matches every row whose name or
        // display id is not NULL.
        roomQuery.bindString(1, query);
        return new R2.k_2(new androidx.room.e_2(this.database, new String[]{"conversations", "contacts"}, new ConversationQuery(this, roomQuery, 3), null));
    }

    /**
     * Builds ConversationUpdate variant 0. Its constructor takes lastMessageAt before preview and
     * id, and binds them as arguments 1, 2 and 3 of keyUpdater.
     */
    public final Object updateLastMessage(String id, String preview, long lastMessageAt, Continuation suspendLambda) {
        ConversationUpdate conversationUpdate = new ConversationUpdate(this, lastMessageAt, preview, id, 0);
        RoomDatabase roomDatabase = this.database;
        boolean isOpenInternal = roomDatabase.isOpenInternal();
        Unit unit = Unit.INSTANCE;
        Object result;
        if (isOpenInternal && roomDatabase.inTransaction()) {
            conversationUpdate.call();
            result = unit;
        } else {
            TransactionElement transactionElement = (TransactionElement) suspendLambda.getContext().get(TransactionElement.Key);
            result = BuildersKt.withContext(transactionElement != null ? transactionElement.getTransactionDispatcher$room_ktx_release() : RoomDispatchers.getTransactionDispatcher(roomDatabase), new androidx.room.f_2(conversationUpdate, null), suspendLambda);
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    /**
     * Passes the entity to a DaoEntityTask created with 4 and runs it under the same
     * in-transaction-or-dispatcher rule as runUpdate.
     */
    public final Object insertConversation(ConversationEntity conversationEntity, Continuation continuation) {
        DaoEntityTask daoEntityTask = new DaoEntityTask(this, 4, conversationEntity);
        RoomDatabase roomDatabase = this.database;
        boolean isOpenInternal = roomDatabase.isOpenInternal();
        Unit unit = Unit.INSTANCE;
        Object result;
        if (isOpenInternal && roomDatabase.inTransaction()) {
            daoEntityTask.call();
            result = unit;
        } else {
            TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
            result = BuildersKt.withContext(transactionElement != null ? transactionElement.getTransactionDispatcher$room_ktx_release() : RoomDispatchers.getTransactionDispatcher(roomDatabase), new androidx.room.f_2(daoEntityTask, null), continuation);
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    /**
     * Variant 1 reaches the default branch of ConversationBlobUpdate and so uses
     * sendingChainUpdater. The constructor takes the id last, not first.
     */
    public final Object updateSendChainState(String id, byte[] chainKey, int counter, Continuation continuation) {
        return runChainUpdate(new ConversationBlobUpdate(this, chainKey, counter, id, 1), continuation);
    }

    /**
     * Variant 0 selects receivingChainUpdater. chainKey and counter are bound as arguments 1 and
     * 2, and the id as 3.
     */
    public final Object updateRecvChainState(String id, byte[] chainKey, int counter, Continuation continuation) {
        return runChainUpdate(new ConversationBlobUpdate(this, chainKey, counter, id, 0), continuation);
    }

    /** Runs a chain-state write at once inside an open transaction, otherwise on the transaction dispatcher. */
    private Object runChainUpdate(ConversationBlobUpdate update, Continuation continuation) {
        RoomDatabase roomDatabase = this.database;
        if (roomDatabase.isOpenInternal() && roomDatabase.inTransaction()) {
            // Inside a transaction, call() runs on the current thread and its Unit result is
            // returned directly.
            return update.call();
        }
        TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
        Object result = BuildersKt.withContext(transactionElement != null ? transactionElement.getTransactionDispatcher$room_ktx_release() : RoomDispatchers.getTransactionDispatcher(roomDatabase), new androidx.room.f_2(update, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Deletes the conversations of a contact through the generated statement. */
    public final Object deleteByContactId(String contactId, Continuation continuation) {
        return runDelete(this.deleteByContactStatement, contactId, continuation);
    }

    /**
     * Passes null, so deleteNow binds no argument before executing pruneStatement.
     */
    public final Object pruneEmptyConversations(Continuation continuation) {
        return runDelete(this.pruneStatement, null, continuation);
    }

    /**
     * Runs a generated delete statement, binding arg (if any) to its one placeholder: at once
     * inside an open transaction, otherwise on the transaction dispatcher.
     */
    private Object runDelete(DaoStatement daoStatement, String arg, Continuation continuation) {
        RoomDatabase roomDatabase = this.database;
        if (roomDatabase.isOpenInternal() && roomDatabase.inTransaction()) {
            return deleteNow(daoStatement, arg);
        }
        TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
        // The lambda captures the statement and the argument, so the same deleteNow body runs on
        // the dispatcher.
        Object result = BuildersKt.withContext(transactionElement != null ? transactionElement.getTransactionDispatcher$room_ktx_release() : RoomDispatchers.getTransactionDispatcher(roomDatabase), new androidx.room.f_2(() -> deleteNow(daoStatement, arg), null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Acquires the statement and binds arg to placeholder 1 only when it is non-null. It executes
     * the statement in a transaction that commits only if executeUpdateDelete returned, then
     * releases the statement in every case. The affected row count is discarded, so deleting zero
     * rows is not an error.
     */
    private Unit deleteNow(DaoStatement daoStatement, String arg) {
        androidx.sqlite.db.SupportSQLiteStatement statement = daoStatement.acquire();
        if (arg != null) {
            statement.bindString(1, arg);
        }
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            daoStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
