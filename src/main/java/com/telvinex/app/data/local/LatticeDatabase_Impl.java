/*
 * Concrete Room database that creates its four DAOs lazily, wipes every table on request,
 * registers the tables for change tracking, and builds the SQLite open helper from Room's
 * configuration. Each DAO field holds a Lazy made by N6_2.b around a DaoInitializer with its own
 * int tag. The static create methods each construct one DAO around this database, and the
 * overridden accessors cast the lazy value to the declared interface type. There are no
 * auto-migrations, and the type-converter map lists nothing for any DAO.
 */
package com.telvinex.app.data.local;

import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import Y3.N6_2;

import schema.OpenDelegate;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import localdb.DaoInitializer;

import app.data.conversation.AppDatabase;
import app.data.conversation.ContactDao;
import app.data.conversation.ContactDaoImpl;
import app.data.conversation.ConversationDao;
import app.data.conversation.ConversationDao_Impl;
import app.data.conversation.MessageDao;
import app.data.conversation.PairedDesktopDao;
import app.data.conversation.PairedDesktopDaoApi;

public final class LatticeDatabase_Impl extends LatticeDatabase {
  public static final int $stable = 8;

  /**
   * No DAO is built at field setup; the initializers differ only by their int tag, which runs 0 to
   * 3 in the same order as these fields.
   */
  private final Lazy _contactDao = N6_2.b(new DaoInitializer(this, 0));

  private final Lazy _conversationDao = N6_2.b(new DaoInitializer(this, 1));

  private final Lazy _messageDao = N6_2.b(new DaoInitializer(this, 2));

  private final Lazy _pairedDesktopDao = N6_2.b(new DaoInitializer(this, 3));

  private static final ContactDaoImpl _contactDao$lambda$0(LatticeDatabase_Impl this$0) {
    return new ContactDaoImpl(this$0);
  }

  private static final ConversationDao_Impl _conversationDao$lambda$1(LatticeDatabase_Impl this$0) {
    return new ConversationDao_Impl(this$0);
  }

  private static final MessageDao _messageDao$lambda$2(LatticeDatabase_Impl this$0) {
    return new MessageDao(this$0);
  }

  private static final PairedDesktopDao _pairedDesktopDao$lambda$3(LatticeDatabase_Impl this$0) {
    return new PairedDesktopDao(this$0);
  }

  /**
   * Each public create method forwards to one private builder, so every DAO is constructed against
   * this specific database instance.
   */
  public static PairedDesktopDao createPairedDesktopDao(LatticeDatabase_Impl this$0) {
    return _pairedDesktopDao$lambda$3(this$0);
  }

  public static MessageDao createMessageDao(LatticeDatabase_Impl this$0) {
    return _messageDao$lambda$2(this$0);
  }

  public static ConversationDao_Impl createConversationDao(LatticeDatabase_Impl this$0) {
    return _conversationDao$lambda$1(this$0);
  }

  public static ContactDaoImpl createContactDao(LatticeDatabase_Impl this$0) {
    return _contactDao$lambda$0(this$0);
  }

  @Override
  public void clearAllTables() {
    // Room's check throws when called on the main thread, because the deletes and VACUUM below
    // block on disk I/O.
    super.assertNotMainThread();
    SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign-key checks are deferred until commit, so the order of the four DELETEs cannot
      // violate constraints partway through.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `conversations`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `paired_desktops`");
      super.setTransactionSuccessful();
    } finally {
      // Ending in finally rolls everything back if any DELETE threw, since
      // setTransactionSuccessful was then never reached.
      super.endTransaction();
      // A full WAL checkpoint writes the deletions into the main database file; the cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an enclosing transaction is
      // still open; otherwise it rebuilds the file to release the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    return (ContactDao)this._contactDao.getValue();
  }

  @Override
  public ConversationDao conversationDao() {
    return (ConversationDao)this._conversationDao.getValue();
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    Map shadowTablesMap = new HashMap(0);
    Map viewTables = new HashMap(0);
    // All four tables are registered so that observers hear about writes to them; there are no
    // shadow tables or views, hence the two empty maps.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "contacts", "conversations", "messages", "paired_desktops");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    Intrinsics.checkNotNullParameter(config, "config");
    // The two fixed strings are passed as RoomOpenHelper's identity and legacy hash arguments, and
    // OpenDelegate is given this database.
    RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this), "afb59e4722b787e4669cb5274f5e8e10", "db6649a1cc00f6fdce2690158f9fb4ef");
    Context context = config.context;
    Intrinsics.checkNotNullParameter(context, "context");
    SupportSQLiteOpenHelper.Configuration configuration$iv = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    // The helper is built by the factory in Room's configuration, so the SQLite implementation
    // behind it is whatever that configuration names.
    SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(configuration$iv);
    return helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
    Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
    // No auto-migrations exist; a fresh empty list is returned on each call.
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  public Map<Class<? extends Object>, List<Class<? extends Object>>> getRequiredTypeConverters() {
    Map _typeConvertersMap = new HashMap();
    ContactDaoImpl.Companion.getClass();
    // Each DAO type maps to an empty list, so none declares a required type converter; the message
    // DAO is keyed by AppDatabase, matching the messageDao return type.
    _typeConvertersMap.put(ContactDao.class, EmptyList.INSTANCE);
    ConversationDao_Impl.Companion.getClass();
    _typeConvertersMap.put(ConversationDao.class, EmptyList.INSTANCE);
    MessageDao.Companion.getClass();
    _typeConvertersMap.put(AppDatabase.class, EmptyList.INSTANCE);
    PairedDesktopDao.Companion.getClass();
    _typeConvertersMap.put(PairedDesktopDaoApi.class, EmptyList.INSTANCE);
    return _typeConvertersMap;
  }

  @Override
  public AppDatabase messageDao() {
    return (AppDatabase)this._messageDao.getValue();
  }

  @Override
  public PairedDesktopDaoApi pairedDesktopDao() {
    return (PairedDesktopDaoApi)this._pairedDesktopDao.getValue();
  }
}
