/*
 * Room's open-helper delegate for the app database at schema version 8. Room calls createAllTables
 * on a new file, dropAllTables on a destructive migration, onCreate once after creation and onOpen
 * on every open. The delegate shares the database object it was built with: it writes that
 * object's protected connection field and reads its callback list through reflection, then runs
 * each registered callback at the matching step. In onOpen the order is fixed: the connection is
 * stored, foreign keys are turned on, the invalidation tracker is started, and only then do
 * callbacks run.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telvinex.app.data.local.LatticeDatabase_Impl;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Open-helper delegate of LatticeDatabase_Impl at schema version 8: creates and drops the four
 * tables the DAOs query, and on open turns foreign keys on (messages cascade with their
 * conversation) and starts the invalidation tracker.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Database whose protected fields the reflective helpers read and write, and whose registered
     * callbacks each lifecycle method runs.
     */
    public final LatticeDatabase_Impl database;

    public OpenDelegate(LatticeDatabase_Impl database) {
        // Room compares this version with the one stored in the file to choose between creating,
        // migrating and plainly opening.
        super(8);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running the creation twice leaves existing tables
        // and indexes untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `display_name` TEXT NOT NULL, `display_id` TEXT NOT NULL, `fingerprint` BLOB NOT NULL, `classical_signing_pub` BLOB NOT NULL, `classical_exchange_pub` BLOB NOT NULL, `pq_public_key` BLOB NOT NULL, `verified` INTEGER NOT NULL, `safety_acknowledged` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `username` TEXT, `onion_address` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `contact_id` TEXT NOT NULL, `sending_chain_key` BLOB NOT NULL, `receiving_chain_key` BLOB NOT NULL, `root_key` BLOB NOT NULL, `send_counter` INTEGER NOT NULL, `recv_counter` INTEGER NOT NULL, `last_message_at` INTEGER NOT NULL, `last_message_preview` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `peer_onion_address` TEXT, `pq_encapsulated_ct` BLOB, `key_exchange_complete` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ON DELETE CASCADE removes a conversation's messages along with it, but only on a
        // connection where foreign keys are enabled, which onOpen does.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `message_id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `ciphertext` BLOB NOT NULL, `nonce` BLOB NOT NULL, `tag` BLOB NOT NULL, `is_outgoing` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `chain_index` INTEGER NOT NULL, `stored_plaintext` BLOB, `media_file_path` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`conversation_id`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_conversation_id` ON `messages` (`conversation_id`)");
        // The unique index keeps two rows from sharing a message_id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_message_id` ON `messages` (`message_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `paired_desktops` (`pairingId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `phoneOnion` TEXT NOT NULL, `pairingKeyWrapped` BLOB NOT NULL, `pairingKeyNonce` BLOB NOT NULL, `sasDigest` TEXT NOT NULL, `pairedAtMs` INTEGER NOT NULL, `lastSeenAtMs` INTEGER, `revokedAtMs` INTEGER, PRIMARY KEY(`pairingId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the one fixed row, so the master table holds a single
        // identity hash however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afb59e4722b787e4669cb5274f5e8e10')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `contacts`");
        db.execSQL("DROP TABLE IF EXISTS `conversations`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `paired_desktops`");
        // The list is null when no callbacks were registered, and the loop is then skipped; the
        // callbacks are told only after all four tables are gone.
        List<? extends RoomDatabase.Callback> callbacks = callbacks(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = callbacks(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Stores this connection in the database before anything else, so callbacks and later
        // queries use the connection that was just opened.
        field(this.database, "mDatabase", db, true);
        db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is set up on this connection before the callbacks run, so changes those
        // callbacks make can reach observers.
        this.database.getInvalidationTracker().internalInit$room_runtime_release(db);
        List<? extends RoomDatabase.Callback> callbacks = callbacks(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /** RoomDatabase keeps mDatabase and mCallbacks protected; the generated inner class reached them from inside. */
    private static Object field(RoomDatabase database, String name, Object value, boolean write) {
        // Always returns the field's value after the optional write, so with write true it returns
        // the value just set. getDeclaredField looks only at fields declared on RoomDatabase
        // itself, and any reflection failure becomes an IllegalStateException.
        try {
            Field field = RoomDatabase.class.getDeclaredField(name);
            field.setAccessible(true);
            if (write) {
                field.set(database, value);
            }
            return field.get(database);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<? extends RoomDatabase.Callback> callbacks(RoomDatabase database) {
        // Unchecked cast of the raw field value; null passes through when no callbacks exist.
        return (List<? extends RoomDatabase.Callback>) field(database, "mCallbacks", null, false);
    }
}
