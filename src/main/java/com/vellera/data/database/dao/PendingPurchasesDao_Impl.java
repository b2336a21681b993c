/*
 * Keeps purchases that are still pending in the pending_purchases table through Room and looks
 * them up by purchase token. The constructor builds one insertion adapter and three reusable
 * statements on the same RoomDatabase. Each write method binds its arguments, runs in its own
 * transaction, and ends that transaction and releases the statement in finally blocks. The list
 * query maps every row back into a PendingPurchases object. Write methods return SQLite's new row
 * id or affected-row count, so callers can tell whether a token matched any row.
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

import com.vellera.data.database.entity.PendingPurchases;

import java.util.ArrayList;
import java.util.List;

public final class PendingPurchasesDao_Impl implements PendingPurchasesDao {
  /**
   * The database that the adapter and every statement below run their transactions and queries
   * against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingPurchases> __insertionAdapterOfPendingPurchases;

  /**
   * A SharedSQLiteStatement compiles its SQL once and hands the same statement out through
   * acquire, so each acquire must be paired with a release before the next use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePendingPurchaseItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPendingPurchase;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePendingPurchaseStatus;

  public PendingPurchasesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingPurchases = new EntityInsertionAdapter<PendingPurchases>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as a duplicate id, fail with an exception
        // instead of overwriting the existing row.
        return "INSERT OR ABORT INTO `pending_purchases` (`id`,`product_id`,`purchase_type`,`order_id`,`purchase_token`,`purchase_status`,`time_stamp`) VALUES (?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 7 follow the column list in the INSERT text, so reordering only
      // one side would store values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, PendingPurchases value) {
        // Null fields are bound as SQL NULL, because bindLong takes a primitive long (unboxing
        // null would throw) and bindString takes a non-null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProduct_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProduct_id());
        }
        if (value.getPurchase_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurchase_type());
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
        if (value.getPurchase_status() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPurchase_status());
        }
        if (value.getTime_stamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime_stamp());
        }
      }
    };
    this.__preparedStmtOfDeletePendingPurchaseItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pending_purchases WHERE purchase_token = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPendingPurchase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pending_purchases";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePendingPurchaseStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pending_purchases SET purchase_status = ? WHERE purchase_token = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertPendingPurchase(PendingPurchases pendingPurchases) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new SQLite row id; if the insert aborts, the exception skips
      // setTransactionSuccessful, so endTransaction rolls back.
      long _result = __insertionAdapterOfPendingPurchases.insertAndReturnId(pendingPurchases);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePendingPurchaseItem(String purchase_token) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens, and the statement is released in finally
    // even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingPurchaseItem.acquire();
    int _argIndex = 1;
    // A null token binds NULL, and purchase_token = NULL is never true in SQL, so the delete
    // removes 0 rows and returns 0.
    if (purchase_token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, purchase_token);
    }
    __db.beginTransaction();
    try {
      // Number of rows removed, e.g. 2 if two rows share the token, or 0 if none match.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePendingPurchaseItem.release(_stmt);
    }
  }

  @Override
  public int deleteAllPendingPurchase() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPendingPurchase.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause this empties the table, and the result is how many rows it held.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPendingPurchase.release(_stmt);
    }
  }

  @Override
  public int updatePendingPurchaseStatus(String purchase_token, String purchase_status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingPurchaseStatus.acquire();
    int _argIndex = 1;
    // The SQL has the status placeholder first and the token second, so status is bound at 1 and
    // token at 2 even though the method takes the token first.
    if (purchase_status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, purchase_status);
    }
    _argIndex = 2;
    if (purchase_token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, purchase_token);
    }
    __db.beginTransaction();
    try {
      // A result of 0 means no row carries that token; a null token always gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePendingPurchaseStatus.release(_stmt);
    }
  }

  @Override
  public List<PendingPurchases> getPendingPurchaseList() {
    final String _sql = "SELECT * FROM pending_purchases";
    // The query has no placeholders, hence 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once before the loop; a missing column throws instead
      // of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
      final int _cursorIndexOfPurchaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_status");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      // The list is presized from the row count; an empty table yields an empty list, never null.
      final List<PendingPurchases> _result = new ArrayList<PendingPurchases>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingPurchases _item;
        final Long _tmpId;
        // Only id goes through isNull because it maps to a Long and getLong has no null result;
        // text columns are read straight with getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpProduct_id;
        _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpPurchase_type;
        _tmpPurchase_type = _cursor.getString(_cursorIndexOfPurchaseType);
        final String _tmpOrder_id;
        _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        final String _tmpPurchase_token;
        _tmpPurchase_token = _cursor.getString(_cursorIndexOfPurchaseToken);
        final String _tmpPurchase_status;
        _tmpPurchase_status = _cursor.getString(_cursorIndexOfPurchaseStatus);
        final String _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        // Argument order must match the PendingPurchases constructor's parameter order.
        _item = new PendingPurchases(_tmpId,_tmpProduct_id,_tmpPurchase_type,_tmpOrder_id,_tmpPurchase_token,_tmpPurchase_status,_tmpTime_stamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
