/*
 * Runs one bound query on the paired_desktops table and maps rows to PairedDesktopEntity. Kind 0
 * returns the first row or null; kind 1 and any other kind return a list. PairedDesktopDao creates
 * one instance per call. Kind 0 and the fallback branch close the cursor and release the query
 * inside call(), so those instances serve one call. Kind 1, used for the observed flow, only
 * closes the cursor and leaves the release to finalize().
 */
package app.data.conversation;

import android.database.Cursor;

import app.identity.CallManager;
import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import com.telvinex.app.data.local.entity.PairedDesktopEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PairedDesktopQuery implements Callable {
   // Selects which query this callable runs; 1 backs the observed flow.
   public final int classId;
   /**
    * Read only for its database field.
    */
   public final PairedDesktopDao dao;
   public final RoomSQLiteQuery query;

   public PairedDesktopQuery(PairedDesktopDao dao, RoomSQLiteQuery query, int classId) {
      this.classId = classId;
      this.dao = dao;
      this.query = query;
   }

   // The flow query is not released after each run, only when this callable is collected.
   @Override
   public void finalize() throws Throwable {
      // Kind 0 and the fallback kinds have already released their query inside call(), so only
      // kind 1 releases here.
      switch (this.classId) {
         case 1:
            this.query.release();
            break;
         default:
            super.finalize();
      }

   }

   @Override
   public final Object call() {
      // Any kind other than 0 and 1 takes the fallback list branch, which revokedSince uses with
      // 2.
      switch (this.classId) {
         case 0: {
            Cursor cursor = CallManager.query(this.dao.database, this.query);

            PairedDesktopEntity entity;
            try {
               // Columns are looked up by name once per call. A missing column makes
               // getColumnIndexOrThrow throw IllegalArgumentException, after which the finally
               // still closes the cursor and releases the query.
               int pairingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pairingId");
               int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
               int phoneOnionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneOnion");
               int keyWrappedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pairingKeyWrapped");
               int keyNonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pairingKeyNonce");
               int sasDigestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sasDigest");
               int pairedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pairedAtMs");
               int lastSeenAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSeenAtMs");
               int revokedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "revokedAtMs");
               // Stays null when no row matched; otherwise only the first row is read.
               entity = null;
               if (cursor.moveToFirst()) {
                  String pairingId = cursor.getString(pairingIdIndex);
                  String displayName = cursor.getString(displayNameIndex);
                  String phoneOnion = cursor.getString(phoneOnionIndex);
                  byte[] keyWrapped = cursor.getBlob(keyWrappedIndex);
                  byte[] keyNonce = cursor.getBlob(keyNonceIndex);
                  String sasDigest = cursor.getString(sasDigestIndex);
                  long pairedAtMs = cursor.getLong(pairedAtIndex);
                  Long lastSeenAtMs;
                  // lastSeenAtMs and revokedAtMs are the nullable columns, boxed as Long so SQL
                  // NULL becomes Java null rather than a number. The other fields are read
                  // directly.
                  if (cursor.isNull(lastSeenAtIndex)) {
                     lastSeenAtMs = null;
                  } else {
                     lastSeenAtMs = cursor.getLong(lastSeenAtIndex);
                  }

                  Long revokedAtMs;
                  // observePairedDesktops keeps only rows where this is null; revokedSince keeps
                  // only rows where it is not.
                  if (cursor.isNull(revokedAtIndex)) {
                     revokedAtMs = null;
                  } else {
                     revokedAtMs = cursor.getLong(revokedAtIndex);
                  }

                  entity = new PairedDesktopEntity(pairingId, displayName, phoneOnion, keyWrapped, keyNonce, sasDigest, pairedAtMs, lastSeenAtMs, revokedAtMs);
               }
            } finally {
               // Close, then return the query to Room's pool; this instance must not be called
               // again.
               cursor.close();
               this.query.release();
            }

            return entity;
         }
         // List for observePairedDesktops; the SQL has already dropped revoked rows and sorted
         // them by pairedAtMs, newest first.
         case 1: {
            Cursor cursor = CallManager.query(this.dao.database, this.query);

            ArrayList list;
            try {
               int pairingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pairingId");
               int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
               int phoneOnionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneOnion");
               int keyWrappedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pairingKeyWrapped");
               int keyNonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pairingKeyNonce");
               int sasDigestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sasDigest");
               int pairedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pairedAtMs");
               int lastSeenAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSeenAtMs");
               int revokedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "revokedAtMs");
               // Presized from the row count; an empty result gives an empty list, never null.
               list = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  String pairingId = cursor.getString(pairingIdIndex);
                  String displayName = cursor.getString(displayNameIndex);
                  String phoneOnion = cursor.getString(phoneOnionIndex);
                  byte[] keyWrapped = cursor.getBlob(keyWrappedIndex);
                  byte[] keyNonce = cursor.getBlob(keyNonceIndex);
                  String sasDigest = cursor.getString(sasDigestIndex);
                  long pairedAtMs = cursor.getLong(pairedAtIndex);
                  Long lastSeenAtMs;
                  if (cursor.isNull(lastSeenAtIndex)) {
                     lastSeenAtMs = null;
                  } else {
                     lastSeenAtMs = cursor.getLong(lastSeenAtIndex);
                  }

                  Long revokedAtMs;
                  if (cursor.isNull(revokedAtIndex)) {
                     revokedAtMs = null;
                  } else {
                     revokedAtMs = cursor.getLong(revokedAtIndex);
                  }

                  list.add(new PairedDesktopEntity(pairingId, displayName, phoneOnion, keyWrapped, keyNonce, sasDigest, pairedAtMs, lastSeenAtMs, revokedAtMs));
               }
            } finally {
               // Only the cursor is closed, so the bound query survives for the next run.
               cursor.close();
            }

            return list;
         }
         default: {
            // Used by revokedSince with kind 2. The fields are copied to locals, but the mapping
            // matches kind 1.
            PairedDesktopDao dao = this.dao;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = CallManager.query(dao.database, query);

            ArrayList list;
            try {
               int pairingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pairingId");
               int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
               int phoneOnionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneOnion");
               int keyWrappedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pairingKeyWrapped");
               int keyNonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pairingKeyNonce");
               int sasDigestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sasDigest");
               int pairedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pairedAtMs");
               int lastSeenAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSeenAtMs");
               int revokedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "revokedAtMs");
               list = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  String pairingId = cursor.getString(pairingIdIndex);
                  String displayName = cursor.getString(displayNameIndex);
                  String phoneOnion = cursor.getString(phoneOnionIndex);
                  byte[] keyWrapped = cursor.getBlob(keyWrappedIndex);
                  byte[] keyNonce = cursor.getBlob(keyNonceIndex);
                  String sasDigest = cursor.getString(sasDigestIndex);
                  long pairedAtMs = cursor.getLong(pairedAtIndex);
                  Long lastSeenAtMs;
                  if (cursor.isNull(lastSeenAtIndex)) {
                     lastSeenAtMs = null;
                  } else {
                     lastSeenAtMs = cursor.getLong(lastSeenAtIndex);
                  }

                  Long revokedAtMs;
                  if (cursor.isNull(revokedAtIndex)) {
                     revokedAtMs = null;
                  } else {
                     revokedAtMs = cursor.getLong(revokedAtIndex);
                  }

                  list.add(new PairedDesktopEntity(pairingId, displayName, phoneOnion, keyWrapped, keyNonce, sasDigest, pairedAtMs, lastSeenAtMs, revokedAtMs));
               }
            } finally {
               cursor.close();
               // Unlike kind 1, this branch releases the query, so the instance serves one call.
               query.release();
            }

            return list;
         }
      }
   }
}
