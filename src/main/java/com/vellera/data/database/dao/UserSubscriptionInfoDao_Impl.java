/*
 * The constructor prepares an insertion adapter that binds an entity's fields to the five INSERT
 * placeholders, and a reusable DELETE statement. Each of the three methods runs against the shared
 * RoomDatabase and first asserts that no suspending transaction is open. The read maps columns by
 * name into a UserSubscriptionInfo, or returns null when the table is empty.
 */
package com.vellera.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vellera.data.database.entity.UserSubscriptionInfo;

/**
 * Data access for the user_subscription_info table. Writes run in their own transactions, and the
 * read maps only the first row.
 */
public final class UserSubscriptionInfoDao_Impl implements UserSubscriptionInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserSubscriptionInfo> __insertionAdapterOfUserSubscriptionInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserSubscriptionInfo;

  public UserSubscriptionInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSubscriptionInfo = new EntityInsertionAdapter<UserSubscriptionInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert whose id already exists fail with a constraint error. The
        // insert is rolled back and the existing row is left as it was.
        return "INSERT OR ABORT INTO `user_subscription_info` (`id`,`user_id`,`product_id`,`order_id`,`purchase_token`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSubscriptionInfo value) {
        // Placeholders count from 1 in column order: id, user_id, product_id, order_id,
        // purchase_token. A null field binds SQL NULL. A null id lets SQLite pick the next rowid,
        // because an INTEGER primary key is the rowid.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUser_id());
        }
        if (value.getProduct_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProduct_id());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrder_id());
        }
        if (value.getPurchase_token() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurchase_token());
        }
      }
    };
    // The statement is compiled once and reused, so each acquire needs a matching release.
    this.__preparedStmtOfDeleteUserSubscriptionInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_subscription_info";
        return _query;
      }
    };
  }

  @Override
  public long insertUserSubscriptionInfo(UserSubscriptionInfo userSubscriptionInfoObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid; when id was null, that is the id SQLite assigned.
      long _result = __insertionAdapterOfUserSubscriptionInfo.insertAndReturnId(userSubscriptionInfoObj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUserSubscriptionInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserSubscriptionInfo.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction, so the statement returns for reuse even when
      // the delete throws.
      __preparedStmtOfDeleteUserSubscriptionInfo.release(_stmt);
    }
  }

  @Override
  public UserSubscriptionInfo getUserSubscriptionInfo() {
    // There is no ORDER BY, so when several rows exist SQLite decides which one comes first.
    final String _sql = "SELECT * FROM user_subscription_info LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order does not matter, but a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
      final UserSubscriptionInfo _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        // Numeric columns check isNull first so that a NULL stays null instead of becoming a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          // user_id is read as an Int and id as a Long, to match the entity's Integer and Long
          // fields.
          _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpProduct_id;
        _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpOrder_id;
        _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        final String _tmpPurchase_token;
        _tmpPurchase_token = _cursor.getString(_cursorIndexOfPurchaseToken);
        _result = new UserSubscriptionInfo(_tmpId,_tmpUser_id,_tmpProduct_id,_tmpOrder_id,_tmpPurchase_token);
      } else {
        // An empty table yields null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
