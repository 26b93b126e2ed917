/*
 * Gives suspend and Flow access to the paired_desktops table. Reads bind a pooled query and hand a
 * PairedDesktopQuery to RoomCoroutineExecutor; its kind picks one-row or list mapping.
 * insertPairedDesktop runs its InsertTask inline when this thread is already in a transaction,
 * otherwise under withContext. revokePairedDesktop passes a PairedDesktopRevoke task, which uses
 * revokeStatement, to CoroutinesRoom.execute. observePairedDesktops returns a Flow whose kind 1
 * callable keeps its query bound for reuse.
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
import com.telvinex.app.data.local.entity.PairedDesktopEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.data.room.InsertTask;
import app.data.room.InsertionAdapter;

import java.util.TreeMap;

public final class PairedDesktopDao implements PairedDesktopDaoApi {
   public static final PairedDesktopDaoCompanion Companion = new PairedDesktopDaoCompanion();
   public final LatticeDatabase_Impl database;
   public final InsertionAdapter insertAdapter;
   public final SharedStatement revokeStatement;

   public PairedDesktopDao(LatticeDatabase_Impl __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.database = __db;
      this.insertAdapter = new InsertionAdapter(__db, 10);
      new SharedStatement(__db, 8);
      this.revokeStatement = new SharedStatement(__db, 9);
      new SharedStatement(__db, 10);
   }

   public final Object getPairedDesktop(String pairingId, Continuation continuation) {
      TreeMap pool = RoomSQLiteQuery.queryPool;
      // LIMIT 1 together with kind 0 gives the first match, or null when the pairing id is
      // unknown.
      RoomSQLiteQuery query = RoomSqlQueryFactory.create(1, "SELECT * FROM paired_desktops WHERE pairingId = ? LIMIT 1");
      query.bindString(1, pairingId);
      CancellationSignal signal = new CancellationSignal();
      PairedDesktopQuery callable = new PairedDesktopQuery(this, query, 0);
      return RoomCoroutineExecutor.execute(this.database, signal, callable, continuation);
   }

   public final Flow observePairedDesktops() {
      TreeMap pool = RoomSQLiteQuery.queryPool;
      // The count is 0 because there are no placeholders. Only rows with a null revokedAtMs are
      // returned, the most recently paired first.
      RoomSQLiteQuery query = RoomSqlQueryFactory.create(0, "SELECT * FROM paired_desktops WHERE revokedAtMs IS NULL ORDER BY pairedAtMs DESC");
      String[] tables = new String[]{"paired_desktops"};
      // Kind 1 leaves the query unreleased after each call(); PairedDesktopQuery.finalize releases
      // it.
      PairedDesktopQuery callable = new PairedDesktopQuery(this, query, 1);
      return new R2.k_2(new androidx.room.e_2(this.database, tables, callable, null));
   }

   public final Object insertPairedDesktop(PairedDesktopEntity entity, Continuation continuation) {
      InsertTask task = new InsertTask(this, 6, entity);
      RoomDatabase db = this.database;
      boolean open = db.isOpenInternal();
      Object unit = Unit.INSTANCE;
      Object result;
      // Same rule as MessageDao: run inline inside this thread's open transaction, else under
      // withContext. COROUTINE_SUSPENDED is passed back unchanged and everything else becomes
      // Unit.
      if (open && db.inTransaction()) {
         task.call();
         result = unit;
      } else {
         // Reuse the dispatcher of an enclosing transaction if there is one.
         TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
         result = BuildersKt.withContext(element != null ? element.getTransactionDispatcher$room_ktx_release() : RoomDispatchers.transactionDispatcher(db), new androidx.room.f_2(task, null), continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return unit;
   }

   public final Object revokePairedDesktop(String pairingId, long revokedAtMs, Continuation continuation) {
      // PairedDesktopRevoke binds revokedAtMs as argument 1 and pairingId as argument 2. Passing
      // true asks CoroutinesRoom to run the callable in a transaction context.
      return androidx.room.CoroutinesRoom.execute(this.database, true, new PairedDesktopRevoke(this, revokedAtMs, pairingId), continuation);
   }

   public final Object revokedSince(long cutoffMs, Continuation continuation) {
      // Revoked pairings still inside their tombstone window, for re-arming after a restart.
      RoomSQLiteQuery query = RoomSqlQueryFactory.create(1, "SELECT * FROM paired_desktops WHERE revokedAtMs IS NOT NULL AND revokedAtMs >= ?");
      // The bound is inclusive: cutoffMs 1000 returns a pairing revoked at 1000 but not one
      // revoked at 999. Kind 2 releases the query after its single run.
      query.bindLong(1, cutoffMs);
      return RoomCoroutineExecutor.execute(this.database, new CancellationSignal(), new PairedDesktopQuery(this, query, 2), continuation);
   }
}
