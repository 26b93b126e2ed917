/*
 * Declares the abstract Room database: its file name, a chain of schema migrations from version 1
 * up to 8, and four DAO accessors that a concrete subclass supplies. Each migration is a
 * VersionMigration built from a start version, an end version and a third int. ALL_MIGRATIONS
 * gathers them in ascending order. Static access$get methods expose each private migration outside
 * the class.
 */
package com.telvinex.app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import localdb.VersionMigration;
import localdb.DatabaseCompanion;

import app.data.conversation.AppDatabase;
import app.data.conversation.ContactDao;
import app.data.conversation.ConversationDao;
import app.data.conversation.PairedDesktopDaoApi;

public abstract class LatticeDatabase extends RoomDatabase {
  public static final int $stable = 0;

  public static final String DATABASE_NAME = "lattice_encrypted.db";

  public static final DatabaseCompanion Companion = new DatabaseCompanion();

  /**
   * Each step advances exactly one version, and the third argument counts up from 0 to 6 alongside
   * the steps, one value per migration.
   */
  private static final Migration MIGRATION_1_2 = new VersionMigration(1, 2, 0);

  private static final Migration MIGRATION_2_3 = new VersionMigration(2, 3, 1);

  private static final Migration MIGRATION_3_4 = new VersionMigration(3, 4, 2);

  private static final Migration MIGRATION_4_5 = new VersionMigration(4, 5, 3);

  private static final Migration MIGRATION_5_6 = new VersionMigration(5, 6, 4);

  private static final Migration MIGRATION_6_7 = new VersionMigration(6, 7, 5);

  private static final Migration MIGRATION_7_8 = new VersionMigration(7, 8, 6);

  /**
   * The entries run from 1→2 through 7→8 with no gaps. Adding a schema version needs a new field
   * and a matching entry appended here, or the array will not reach it.
   */
  public static final Migration[] ALL_MIGRATIONS = new Migration[]{MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8};

  public static final Migration access$getMIGRATION_1_2$cp() {
    return MIGRATION_1_2;
  }

  public static final Migration access$getMIGRATION_2_3$cp() {
    return MIGRATION_2_3;
  }

  public static final Migration access$getMIGRATION_3_4$cp() {
    return MIGRATION_3_4;
  }

  public static final Migration access$getMIGRATION_4_5$cp() {
    return MIGRATION_4_5;
  }

  public static final Migration access$getMIGRATION_5_6$cp() {
    return MIGRATION_5_6;
  }

  public static final Migration access$getMIGRATION_6_7$cp() {
    return MIGRATION_6_7;
  }

  public static final Migration access$getMIGRATION_7_8$cp() {
    return MIGRATION_7_8;
  }

  /**
   * Concrete subclasses supply these accessors; messageDao is typed as AppDatabase, and the
   * subclass's type-converter map uses that same type as its key.
   */
  public abstract ContactDao contactDao();

  public abstract ConversationDao conversationDao();

  public abstract AppDatabase messageDao();

  public abstract PairedDesktopDaoApi pairedDesktopDao();
}
