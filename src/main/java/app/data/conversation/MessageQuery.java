/*
 * Runs one prepared RoomSQLiteQuery against the DAO's database and maps the cursor to the shape
 * its kind selects. Kind 0 gives a single MessageEntity or null; kinds 1, 2 and 4 give a list of
 * Strings from the first column; kind 3 and every other kind give a list of MessageEntity.
 * MessageDao builds one instance per call with the query already bound. Kinds 0 to 4 close the
 * cursor and release the query inside call(), so such an instance serves one call. The fallback
 * branch used with kind 5 only closes the cursor and leaves the release to finalize().
 */
package app.data.conversation;

import android.database.Cursor;

import app.identity.CallManager;
import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import com.telvinex.app.data.local.entity.MessageEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MessageQuery implements Callable {
   // Selects which query this callable runs; 5 backs the observed flow.
   public final int classId;
   /**
    * Only its database field is read, to open the cursor.
    */
   public final MessageDao dao;
   public final RoomSQLiteQuery query;

   public MessageQuery(MessageDao dao, RoomSQLiteQuery query, int classId) {
      this.classId = classId;
      this.dao = dao;
      this.query = query;
   }

   // The flow query is not released after each run, only when this callable is collected.
   @Override
   public void finalize() throws Throwable {
      // The other kinds have released their query inside call() already, so they do not release it
      // again here.
      switch (this.classId) {
         case 5:
            this.query.release();
            break;
         default:
            super.finalize();
      }

   }

   @Override
   public final Object call() {
      // Any kind outside 0 to 4 takes the fallback full-entity branch, which is the one MessageDao
      // uses with 5.
      switch (this.classId) {
         case 0: {
            Cursor cursor = CallManager.query(this.dao.database, this.query);

            MessageEntity entity;
            try {
               // Column positions are looked up by name once, before any row is read.
               // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, and
               // the finally still closes the cursor and releases the query.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
               int conversationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
               int ciphertextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ciphertext");
               int nonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
               int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
               int outgoingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_outgoing");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
               int chainIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chain_index");
               int plaintextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stored_plaintext");
               int mediaPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_file_path");
               // Stays null when the cursor is empty. moveToFirst reads only the first row even if
               // several rows match.
               entity = null;
               if (cursor.moveToFirst()) {
                  String id = cursor.getString(idIndex);
                  String messageId = cursor.getString(messageIdIndex);
                  String conversationId = cursor.getString(conversationIdIndex);
                  byte[] ciphertext = cursor.getBlob(ciphertextIndex);
                  byte[] nonce = cursor.getBlob(nonceIndex);
                  byte[] tag = cursor.getBlob(tagIndex);
                  boolean outgoing;
                  // Any nonzero is_outgoing counts as outgoing: 1 maps to true, 0 to false.
                  if (cursor.getInt(outgoingIndex) != 0) {
                     outgoing = true;
                  } else {
                     outgoing = false;
                  }

                  long timestamp = cursor.getLong(timestampIndex);
                  int status = cursor.getInt(statusIndex);
                  int type = cursor.getInt(typeIndex);
                  int chainIndex = cursor.getInt(chainIndexIndex);
                  byte[] storedPlaintext;
                  // Only stored_plaintext and media_file_path are checked for SQL NULL and mapped
                  // to Java null; the other columns are read directly.
                  if (!cursor.isNull(plaintextIndex)) {
                     storedPlaintext = cursor.getBlob(plaintextIndex);
                  } else {
                     storedPlaintext = null;
                  }

                  String mediaFilePath;
                  if (!cursor.isNull(mediaPathIndex)) {
                     mediaFilePath = cursor.getString(mediaPathIndex);
                  } else {
                     mediaFilePath = null;
                  }

                  entity = new MessageEntity(id, messageId, conversationId, ciphertext, nonce, tag, outgoing, timestamp, status, type, chainIndex, storedPlaintext, mediaFilePath);
               }
            } finally {
               // Close comes first; release then returns the query to Room's shared pool, so this
               // instance must not run call() again.
               cursor.close();
               this.query.release();
            }

            return entity;
         }
         case 1: {
            Cursor cursor = CallManager.query(this.dao.database, this.query);

            ArrayList list;
            try {
               // The capacity is presized to the row count. Column 0 is the only selected column,
               // message_id, in every query MessageDao builds with kinds 1, 2 and 4.
               list = new ArrayList(cursor.getCount());

               // moveToNext starts before the first row, so an empty result leaves an empty list,
               // never null.
               while(cursor.moveToNext()) {
                  list.add(cursor.getString(0));
               }
            } finally {
               cursor.close();
               this.query.release();
            }

            return list;
         }
         // Same mapping as kind 1; MessageDao uses this kind for getMessageIds.
         case 2: {
            Cursor cursor = CallManager.query(this.dao.database, this.query);

            ArrayList list;
            try {
               list = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  list.add(cursor.getString(0));
               }
            } finally {
               cursor.close();
               this.query.release();
            }

            return list;
         }
         // Full-row list used by getStaleUnsent; rows keep whatever order the SQL ORDER BY
         // produced.
         case 3: {
            Cursor cursor = CallManager.query(this.dao.database, this.query);

            ArrayList list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
               int conversationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
               int ciphertextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ciphertext");
               int nonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
               int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
               int outgoingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_outgoing");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
               int chainIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chain_index");
               int plaintextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stored_plaintext");
               int mediaPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_file_path");
               // Presized from the row count, so adding every row never grows the list.
               list = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  String id = cursor.getString(idIndex);
                  String messageId = cursor.getString(messageIdIndex);
                  String conversationId = cursor.getString(conversationIdIndex);
                  byte[] ciphertext = cursor.getBlob(ciphertextIndex);
                  byte[] nonce = cursor.getBlob(nonceIndex);
                  byte[] tag = cursor.getBlob(tagIndex);
                  boolean outgoing;
                  if (cursor.getInt(outgoingIndex) != 0) {
                     outgoing = true;
                  } else {
                     outgoing = false;
                  }

                  long timestamp = cursor.getLong(timestampIndex);
                  int status = cursor.getInt(statusIndex);
                  int type = cursor.getInt(typeIndex);
                  int chainIndex = cursor.getInt(chainIndexIndex);
                  byte[] storedPlaintext;
                  if (cursor.isNull(plaintextIndex)) {
                     storedPlaintext = null;
                  } else {
                     storedPlaintext = cursor.getBlob(plaintextIndex);
                  }

                  String mediaFilePath;
                  if (cursor.isNull(mediaPathIndex)) {
                     mediaFilePath = null;
                  } else {
                     mediaFilePath = cursor.getString(mediaPathIndex);
                  }

                  list.add(new MessageEntity(id, messageId, conversationId, ciphertext, nonce, tag, outgoing, timestamp, status, type, chainIndex, storedPlaintext, mediaFilePath));
               }
            } finally {
               cursor.close();
               // Released here, so like kinds 0 to 4 this instance serves a single call.
               this.query.release();
            }

            return list;
         }
         // Identical code to kinds 1 and 2; getEarlierUnsent uses it to get message ids in
         // chain_index order.
         case 4: {
            Cursor cursor = CallManager.query(this.dao.database, this.query);

            ArrayList list;
            try {
               list = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  list.add(cursor.getString(0));
               }
            } finally {
               cursor.close();
               this.query.release();
            }

            return list;
         }
         // Reached with kind 5 from observeConversation, mapping up to 200 rows, newest first.
         default: {
            Cursor cursor = CallManager.query(this.dao.database, this.query);

            ArrayList list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
               int conversationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
               int ciphertextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ciphertext");
               int nonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nonce");
               int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
               int outgoingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_outgoing");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
               int chainIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chain_index");
               int plaintextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stored_plaintext");
               int mediaPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_file_path");
               list = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  String id = cursor.getString(idIndex);
                  String messageId = cursor.getString(messageIdIndex);
                  String conversationId = cursor.getString(conversationIdIndex);
                  byte[] ciphertext = cursor.getBlob(ciphertextIndex);
                  byte[] nonce = cursor.getBlob(nonceIndex);
                  byte[] tag = cursor.getBlob(tagIndex);
                  boolean outgoing;
                  if (cursor.getInt(outgoingIndex) != 0) {
                     outgoing = true;
                  } else {
                     outgoing = false;
                  }

                  long timestamp = cursor.getLong(timestampIndex);
                  int status = cursor.getInt(statusIndex);
                  int type = cursor.getInt(typeIndex);
                  int chainIndex = cursor.getInt(chainIndexIndex);
                  byte[] storedPlaintext;
                  if (cursor.isNull(plaintextIndex)) {
                     storedPlaintext = null;
                  } else {
                     storedPlaintext = cursor.getBlob(plaintextIndex);
                  }

                  String mediaFilePath;
                  if (cursor.isNull(mediaPathIndex)) {
                     mediaFilePath = null;
                  } else {
                     mediaFilePath = cursor.getString(mediaPathIndex);
                  }

                  list.add(new MessageEntity(id, messageId, conversationId, ciphertext, nonce, tag, outgoing, timestamp, status, type, chainIndex, storedPlaintext, mediaFilePath));
               }
            } finally {
               // Only the cursor is closed; the query stays bound so the same instance can run
               // again, and finalize releases it.
               cursor.close();
            }

            return list;
         }
      }
   }
}
