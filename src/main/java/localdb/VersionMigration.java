/*
 * Room calls migrate once per step, in order, whenever the stored schema version is older than the
 * database's. The SQL that runs depends only on step, not on the start and end versions given to
 * the constructor. Where the chain is built, each step must therefore be paired with its matching
 * versions.
 */
package localdb;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One step of LatticeDatabase's migration chain, from startVersion to startVersion + 1. The step
 * index (0 for 1→2 up to 6 for 7→8) picks the schema change; each step only adds, so rows written
 * under an older version are kept.
 */
public final class VersionMigration extends Migration {
    public final int step;

    public VersionMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        switch (this.step) {
            case 0:
                // The new column is nullable with no default, so existing contacts read NULL for
                // username.
                db.execSQL("ALTER TABLE `contacts` ADD COLUMN `username` TEXT");
                return;
            case 1:
                db.execSQL("ALTER TABLE `contacts` ADD COLUMN `onion_address` TEXT");
                db.execSQL("ALTER TABLE `conversations` ADD COLUMN `peer_onion_address` TEXT");
                return;
            case 2:
                db.execSQL("ALTER TABLE `conversations` ADD COLUMN `pq_encapsulated_ct` BLOB");
                // SQLite needs a non-null default to add a NOT NULL column, so existing
                // conversations get 0 here.
                db.execSQL("ALTER TABLE `conversations` ADD COLUMN `key_exchange_complete` INTEGER NOT NULL DEFAULT 0");
                return;
            case 3:
                db.execSQL("ALTER TABLE `messages` ADD COLUMN `message_type` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE `messages` ADD COLUMN `stored_plaintext` BLOB");
                return;
            case 4:
                db.execSQL("ALTER TABLE `contacts` ADD COLUMN `safety_acknowledged` INTEGER NOT NULL DEFAULT 0");
                return;
            case 5:
                db.execSQL("ALTER TABLE `messages` ADD COLUMN `media_file_path` TEXT");
                return;
            // Any step outside 0 to 5 ends up here. IF NOT EXISTS lets this step run on a database
            // that already has paired_desktops without failing.
            default:
                db.execSQL("CREATE TABLE IF NOT EXISTS `paired_desktops` (`pairingId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `phoneOnion` TEXT NOT NULL, `pairingKeyWrapped` BLOB NOT NULL, `pairingKeyNonce` BLOB NOT NULL, `sasDigest` TEXT NOT NULL, `pairedAtMs` INTEGER NOT NULL, `lastSeenAtMs` INTEGER, `revokedAtMs` INTEGER, PRIMARY KEY(`pairingId`))");
                return;
        }
    }
}
