/*
 * createOpenHelper plugs a RoomOpenHelper delegate into the configured SQLite helper factory.
 * Table creation, destructive drops and open-time setup run through that delegate, and each one
 * tells any callbacks in mCallbacks in list order. The InvalidationTracker watches the three
 * tables so that observers learn of writes. clearAllTables empties all three in one transaction,
 * then checkpoints and vacuums the file. Each DAO getter builds its DAO lazily with double-checked
 * locking on the database, so all callers share one instance of each kind.
 */
package com.vellera.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.vellera.data.database.dao.PendingPurchasesDao;
import com.vellera.data.database.dao.PendingPurchasesDao_Impl;
import com.vellera.data.database.dao.UserDetailsDao;
import com.vellera.data.database.dao.UserDetailsDao_Impl;
import com.vellera.data.database.dao.UserSubscriptionInfoDao;
import com.vellera.data.database.dao.UserSubscriptionInfoDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * The database Room builds for AppDatabase: creates the three tables of schema version 1 and hands
 * out one DAO of each kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so a thread that reads the DAO without the lock sees it fully built by the thread
   * that created it under the lock.
   */
  private volatile UserDetailsDao _userDetailsDao;

  private volatile PendingPurchasesDao _pendingPurchasesDao;

  private volatile UserSubscriptionInfoDao _userSubscriptionInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares the version given here with the version stored in the file. A file with a
    // different version goes through migration or, when the builder allows it, through
    // dropAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_details` (`id` INTEGER, `first_name` TEXT, `last_name` TEXT, `user_id` INTEGER, `user_name` TEXT, `email` TEXT, `verified_status` TEXT, `expireIn` INTEGER, `tokenType` TEXT, `refreshToken` TEXT, `accessToken` TEXT, `subscription_status` TEXT, `signup_completion_status` INTEGER, `pro_subscription_enabled` INTEGER, `pro_status` INTEGER, `carats` INTEGER, `credit_balance` INTEGER, `app_version` INTEGER, `app_url` TEXT, `trade_score` INTEGER, `avatar_url` TEXT, `bio` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `product_id` TEXT, `purchase_type` TEXT, `order_id` TEXT, `purchase_token` TEXT, `purchase_status` TEXT, `time_stamp` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_subscription_info` (`id` INTEGER, `user_id` INTEGER, `product_id` TEXT, `order_id` TEXT, `purchase_token` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The identity hash stored here is checked against the hash given to RoomOpenHelper each
        // time the file opens. A mismatch stops the open.
        _db.execSQL(RoomMasterTable.createInsertQuery("f257e460b7b06e9675e15e75f592c5cb"));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_details`");
        _db.execSQL("DROP TABLE IF EXISTS `pending_purchases`");
        _db.execSQL("DROP TABLE IF EXISTS `user_subscription_info`");
        // The guard allows mCallbacks to be null. Otherwise each callback hears of the destructive
        // drop in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database and starts change tracking before user callbacks run, so their
        // onOpen already sees both.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "f257e460b7b06e9675e15e75f592c5cb", "f257e460b7b06e9675e15e75f592c5cb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here is an FTS shadow table and there are no views. The
    // tracker therefore watches only the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_details", "pending_purchases", "user_subscription_info");
  }

  @Override
  public void clearAllTables() {
    // Unless main-thread queries were allowed, this throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all. A failing DELETE skips
      // setTransactionSuccessful, and endTransaction then rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_details`");
      _db.execSQL("DELETE FROM `pending_purchases`");
      _db.execSQL("DELETE FROM `user_subscription_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file,
      // and VACUUM then shrinks it. SQLite refuses VACUUM inside a transaction, so the check skips
      // it while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDetailsDao getUserDetailsDao() {
    // Once the DAO exists it is returned without locking. The second null check inside the lock
    // stops two threads from each building one.
    if (_userDetailsDao != null) {
      return _userDetailsDao;
    } else {
      synchronized(this) {
        if(_userDetailsDao == null) {
          _userDetailsDao = new UserDetailsDao_Impl(this);
        }
        return _userDetailsDao;
      }
    }
  }

  @Override
  public PendingPurchasesDao getPendingPurchasesDao() {
    if (_pendingPurchasesDao != null) {
      return _pendingPurchasesDao;
    } else {
      synchronized(this) {
        if(_pendingPurchasesDao == null) {
          _pendingPurchasesDao = new PendingPurchasesDao_Impl(this);
        }
        return _pendingPurchasesDao;
      }
    }
  }

  @Override
  public UserSubscriptionInfoDao getUserSubscriptionInfoDao() {
    if (_userSubscriptionInfoDao != null) {
      return _userSubscriptionInfoDao;
    } else {
      synchronized(this) {
        if(_userSubscriptionInfoDao == null) {
          _userSubscriptionInfoDao = new UserSubscriptionInfoDao_Impl(this);
        }
        return _userSubscriptionInfoDao;
      }
    }
  }
}
