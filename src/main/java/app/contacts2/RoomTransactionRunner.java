/*
 * Runs a ConversationTextUpdate for one id inside a Room transaction. It runs inline when the
 * database is open and already in a transaction, and otherwise hands the work to v6.A_2.H on a
 * transaction context. The constructor rejects a null CryptoEngine and keeps the AppDatabase.
 * runInTransaction casts that database to MessageDao, so the object passed in must be one, and it
 * returns either the suspended marker or Unit.
 */
package app.contacts2;

import Y3.O7;


import app.data.conversation.AppDatabase;

import app.data.conversation.ConversationDao;

import app.data.conversation.ConversationTextUpdate;

import app.data.conversation.MessageDao;

import com.telvinex.app.crypto.CryptoEngine;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class RoomTransactionRunner {
    public final AppDatabase database;

    public final CryptoEngine cryptoEngine;

    public RoomTransactionRunner(AppDatabase appDatabase, ConversationDao messageDao, CryptoEngine cryptoEngine) {
        Intrinsics.checkNotNullParameter(cryptoEngine, "cryptoEngine");
        this.database = (AppDatabase) appDatabase;
        this.cryptoEngine = cryptoEngine;
    }

    public final Object runInTransaction(String id, kotlin.coroutines.Continuation continuation) {
        // Throws ClassCastException unless the stored AppDatabase is also a MessageDao.
        MessageDao dao = (MessageDao) this.database;
        // Tag 2 with the id and dao. Both branches run this update: call() inline, or wrapped in
        // androidx.room.f_2.
        ConversationTextUpdate update = new ConversationTextUpdate(2, id, dao);
        RoomDatabase roomDatabase = dao.database;
        boolean openInternal = roomDatabase.isOpenInternal();
        Unit unit = Unit.INSTANCE;
        Object result;
        // Runs directly when already inside a transaction, else on the transaction dispatcher.
        if (openInternal && roomDatabase.inTransaction()) {
            update.call();
            result = unit;
        } else {
            // If the coroutine context already carries a transaction element, its M is used as the
            // context for H; otherwise O7.b builds one from the database.
            androidx.room.z_2 transaction = androidx.room.z_2.of(continuation.getContext().get(androidx.room.z_2.O));
            result = v6.A_2.H(transaction != null ? transaction.M : O7.b(roomDatabase), new androidx.room.f_2(update, null), continuation);
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspended marker becomes Unit, so a value produced by H never
        // reaches the caller. Example: an inline run gives Unit, while a suspending H yields the
        // marker, which is returned so the caller suspends.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
