/*
 * Gives suspend and Flow access to the messages table. Each read binds a pooled RoomSQLiteQuery
 * and hands a MessageQuery to RoomCoroutineExecutor with a fresh CancellationSignal; the
 * callable's kind number picks how rows are mapped. The methods that return Unit wrap a Callable
 * task instead. The task runs inline when the database is open and this thread is already in a
 * transaction; otherwise it runs under withContext on a transaction dispatcher. The
 * SharedStatement fields are created once here, and tasks such as MessageStatusUpdate acquire and
 * release them through this DAO.
 */
package app.data.conversation;

import kotlin.Unit;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.TransactionElement;

import app.identity.RoomCoroutineExecutor;
import app.identity.RoomDispatchers;
import app.identity.RoomSqlQueryFactory;

import com.telvinex.app.data.local.LatticeDatabase_Impl;
import com.telvinex.app.data.local.entity.MessageEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;

import app.data.room.EntityDeletionAdapter;
import app.data.room.InsertTask;
import app.data.room.InsertionAdapter;

import java.util.TreeMap;

public final class MessageDao implements MessageDaoApi {
   public static final MessageDaoCompanion Companion = new MessageDaoCompanion();
   /**
    * MessageQuery and MessageStatusUpdate reach the database through this field of the DAO they
    * are given, not through a reference of their own.
    */
   public final LatticeDatabase_Impl database;
   public final InsertionAdapter insertAdapter;

   /**
    * Each SharedStatement is built once per DAO, with a distinct number, and reused across calls.
    * A task acquires it, binds its arguments and releases it, as MessageStatusUpdate does with
    * updateStatusStatement.
    */
   public final SharedStatement clearStatement;
   public final SharedStatement deleteStatement;
   public final SharedStatement markReadStatement;
   public final SharedStatement updateReadStatement;
   public final SharedStatement updateStatusStatement;

   /**
    * checkNotNullParameter throws at construction if the database is null, before any adapter or
    * statement is built.
    */
   public MessageDao(LatticeDatabase_Impl __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.database = __db;
      this.insertAdapter = new InsertionAdapter(__db, 9);
      new EntityDeletionAdapter(__db, 4);
      new SharedStatement(__db, 2);
      this.updateStatusStatement = new SharedStatement(__db, 3);
      this.deleteStatement = new SharedStatement(__db, 4);
      this.clearStatement = new SharedStatement(__db, 5);
      this.markReadStatement = new SharedStatement(__db, 6);
      this.updateReadStatement = new SharedStatement(__db, 7);
   }

   /**
    * Returns Unit when the task ran inline or withContext finished without suspending. Otherwise
    * it returns the COROUTINE_SUSPENDED marker; the task's own return value is not passed on.
    */
   public final Object deleteConversation(String conversationId, Continuation continuation) {
      // Variant 1 of ConversationTextUpdate; softDeleteConversation builds variant 0 with the same
      // id.
      ConversationTextUpdate task = new ConversationTextUpdate(1, conversationId, this);
      RoomDatabase db = this.database;
      boolean open = db.isOpenInternal();
      Object unit = Unit.INSTANCE;
      Object result;
      // When this thread already holds a transaction on an open database, calling the task inline
      // keeps it on this thread and inside that transaction, instead of handing it to another
      // dispatcher.
      if (open && db.inTransaction()) {
         task.call();
         result = unit;
      } else {
         // Reuse the dispatcher of an enclosing transaction if there is one.
         TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
         result = BuildersKt.withContext(element != null ? element.getTransactionDispatcher$room_ktx_release() : RoomDispatchers.transactionDispatcher(db), new androidx.room.f_2(task, null), continuation);
         // withContext yields COROUTINE_SUSPENDED when it had to suspend. The marker must be
         // returned unchanged so the caller is resumed later with the real outcome.
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return unit;
   }

   /** Runs the statement that deletes every message of a conversation (ConversationTextUpdate variant 0). */
   public final Object softDeleteConversation(String conversationId, Continuation continuation) {
      ConversationTextUpdate task = new ConversationTextUpdate(0, conversationId, this);
      RoomDatabase db = this.database;
      if (db.isOpenInternal() && db.inTransaction()) {
         task.call();
         return Unit.INSTANCE;
      }
      TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
      Object result = BuildersKt.withContext(element != null ? element.getTransactionDispatcher$room_ktx_release() : RoomDispatchers.transactionDispatcher(db), new androidx.room.f_2(task, null), continuation);
      // Same dispatch rule as deleteConversation, written with early returns: any outcome other
      // than the suspension marker collapses to Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public final Object deleteOlderThan(long cutoff, Continuation continuation) {
      // The cutoff goes to ConversationDeleteById unchanged; the inline-or-withContext choice
      // below matches deleteConversation.
      ConversationDeleteById task = new ConversationDeleteById(this, cutoff);
      RoomDatabase db = this.database;
      boolean open = db.isOpenInternal();
      Object unit = Unit.INSTANCE;
      Object result;
      if (open && db.inTransaction()) {
         task.call();
         result = unit;
      } else {
         TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
         result = BuildersKt.withContext(element != null ? element.getTransactionDispatcher$room_ktx_release() : RoomDispatchers.transactionDispatcher(db), new androidx.room.f_2(task, null), continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return unit;
   }

   /**
    * Resolves to one MessageEntity, or to null when no row has this message_id. Kind 0 reads only
    * the first row and releases the query when it is done.
    */
   public final Object getMessage(String messageId, Continuation continuation) {
      TreeMap pool = RoomSQLiteQuery.queryPool;
      // The first argument equals the number of ? placeholders in the SQL, here and in every query
      // of both DAOs (0, 1 or 2).
      RoomSQLiteQuery query = RoomSqlQueryFactory.create(1, "SELECT * FROM messages WHERE message_id = ?");
      query.bindString(1, messageId);
      CancellationSignal signal = new CancellationSignal();
      MessageQuery callable = new MessageQuery(this, query, 0);
      return RoomCoroutineExecutor.execute(this.database, signal, callable, continuation);
   }

   /**
    * Kind 2 reads column 0 of each row as a String, giving this conversation's message_id values.
    * There is no ORDER BY, so their order is not fixed, and an unknown conversation yields an
    * empty list.
    */
   public final Object getMessageIds(String conversationId, Continuation continuation) {
      TreeMap pool = RoomSQLiteQuery.queryPool;
      RoomSQLiteQuery query = RoomSqlQueryFactory.create(1, "SELECT message_id FROM messages WHERE conversation_id = ?");
      query.bindString(1, conversationId);
      CancellationSignal signal = new CancellationSignal();
      MessageQuery callable = new MessageQuery(this, query, 2);
      return RoomCoroutineExecutor.execute(this.database, signal, callable, continuation);
   }

   public final Object insertMessage(MessageEntity entity, Continuation continuation) {
      // The entity is handed to InsertTask unchanged; dispatch and the return value follow the
      // same rule as deleteConversation.
      InsertTask task = new InsertTask(this, 5, entity);
      RoomDatabase db = this.database;
      boolean open = db.isOpenInternal();
      Object unit = Unit.INSTANCE;
      Object result;
      if (open && db.inTransaction()) {
         task.call();
         result = unit;
      } else {
         TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
         result = BuildersKt.withContext(element != null ? element.getTransactionDispatcher$room_ktx_release() : RoomDispatchers.transactionDispatcher(db), new androidx.room.f_2(task, null), continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return unit;
   }

   /**
    * Returns a Flow without querying yet. The query is bound once here and kept by the kind 5
    * callable, which does not release it after each call() so it can be called again.
    */
   public final Flow observeConversation(String conversationId) {
      Intrinsics.checkNotNullParameter(conversationId, "conversationId");
      TreeMap pool = RoomSQLiteQuery.queryPool;
      // Rows come newest first by timestamp and are capped at 200, so older messages of a long
      // conversation are absent from each emitted list.
      RoomSQLiteQuery query = RoomSqlQueryFactory.create(1, "\n        SELECT * FROM messages\n        WHERE conversation_id = ?\n        ORDER BY timestamp DESC\n        LIMIT 200\n    ");
      query.bindString(1, conversationId);
      String[] tables = new String[]{"messages"};
      MessageQuery callable = new MessageQuery(this, query, 5);
      return new R2.k_2(new androidx.room.e_2(this.database, tables, callable, null));
   }

   public final Object updateChainIndex(String messageId, int value, Continuation continuation) {
      // MessageStatusUpdate binds value as argument 1 and messageId as argument 2 of
      // updateStatusStatement. Dispatch matches deleteConversation.
      MessageStatusUpdate task = new MessageStatusUpdate(value, messageId, this);
      RoomDatabase db = this.database;
      boolean open = db.isOpenInternal();
      Object unit = Unit.INSTANCE;
      Object result;
      if (open && db.inTransaction()) {
         task.call();
         result = unit;
      } else {
         TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
         result = BuildersKt.withContext(element != null ? element.getTransactionDispatcher$room_ktx_release() : RoomDispatchers.transactionDispatcher(db), new androidx.room.f_2(task, null), continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return unit;
   }

   public final Object getEarlierUnsent(String conversationId, int chainIndex, Continuation continuation) {
      // Keeps outgoing rows with status 0 whose chain_index is in [0, chainIndex), lowest first.
      // For example, chainIndex 3 matches chain indexes 0, 1 and 2, and chainIndex 0 matches
      // nothing. Rows with a negative chain_index are never returned.
      RoomSQLiteQuery query = RoomSqlQueryFactory.create(2, "SELECT message_id FROM messages WHERE conversation_id = ? AND is_outgoing = 1 AND status = 0 AND chain_index >= 0 AND chain_index < ? ORDER BY chain_index");
      query.bindString(1, conversationId);
      query.bindLong(2, chainIndex);
      // Kind 4 returns the message_id column as Strings in that chain_index order.
      return RoomCoroutineExecutor.execute(this.database, new CancellationSignal(), new MessageQuery(this, query, 4), continuation);
   }

   public final Object getStaleUnsent(long cutoff, Continuation continuation) {
      // The comparison is strict, so a row stamped exactly at cutoff is left out. Results are
      // grouped by conversation_id, then ordered by chain_index ascending within each group.
      RoomSQLiteQuery query = RoomSqlQueryFactory.create(1, "SELECT * FROM messages WHERE is_outgoing = 1 AND status = 0 AND timestamp < ? ORDER BY conversation_id, chain_index");
      query.bindLong(1, cutoff);
      // Kind 3 maps each row to a MessageEntity.
      return RoomCoroutineExecutor.execute(this.database, new CancellationSignal(), new MessageQuery(this, query, 3), continuation);
   }

   public final Object expiredMessageIds(long cutoff, Continuation continuation) {
      // Unlike getStaleUnsent, there is no filter on direction or status: any message older than
      // cutoff matches, and kind 1 returns the message_id values.
      RoomSQLiteQuery query = RoomSqlQueryFactory.create(1, "SELECT message_id FROM messages WHERE timestamp < ?");
      query.bindLong(1, cutoff);
      return RoomCoroutineExecutor.execute(this.database, new CancellationSignal(), new MessageQuery(this, query, 1), continuation);
   }
}
