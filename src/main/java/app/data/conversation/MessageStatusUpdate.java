/*
 * Executes the DAO's updateStatusStatement in its own transaction, with value as argument 1 and
 * messageId as argument 2, and returns Unit; MessageDao.updateChainIndex builds it.
 */
package app.data.conversation;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class MessageStatusUpdate implements Callable {
   public final int value;
   public final String messageId;
   public final MessageDao dao;

   public MessageStatusUpdate(int value, String messageId, MessageDao dao) {
      this.dao = dao;
      this.value = value;
      this.messageId = messageId;
   }

   @Override
   public final Object call() {
      final MessageDao dao = this.dao;
      SharedSQLiteStatement statement = dao.updateStatusStatement;
      RoomDatabase db = dao.database;
      SupportSQLiteStatement stmt = statement.acquire();
      stmt.bindLong(1, this.value);
      stmt.bindString(2, this.messageId);

      // The outer finally returns the statement to its pool even when the update throws.
      // endTransaction without setTransactionSuccessful rolls the change back.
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
