/*
 * Executes PairedDesktopDao's revokeStatement in a transaction, with timestamp as argument 1 and
 * pairingId as argument 2, and returns Unit; revokePairedDesktop passes it to
 * CoroutinesRoom.execute.
 */
package app.data.conversation;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class PairedDesktopRevoke implements Callable {
   public final PairedDesktopDao dao;
   public final long timestamp;
   public final String pairingId;

   public PairedDesktopRevoke(PairedDesktopDao dao, long timestamp, String pairingId) {
      this.dao = dao;
      this.timestamp = timestamp;
      this.pairingId = pairingId;
   }

   @Override
   public final Object call() {
      final PairedDesktopDao dao = this.dao;
      RoomDatabase db = dao.database;
      SharedSQLiteStatement statement = dao.revokeStatement;
      SupportSQLiteStatement stmt = statement.acquire();
      stmt.bindLong(1, this.timestamp);
      stmt.bindString(2, this.pairingId);

      // Binding happens before the transaction starts. The outer finally hands the statement back
      // even when the update or commit throws, and a throw before setTransactionSuccessful makes
      // endTransaction roll back.
      try {
         db.beginTransaction();

         try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }
      } finally {
         statement.release(stmt);
      }

      return Unit.INSTANCE;
   }
}
