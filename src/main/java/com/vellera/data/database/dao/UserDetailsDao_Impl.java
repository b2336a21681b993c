/*
 * Stores the signed-in user's profile, tokens and counters in user_details through Room, and
 * getLoggedInUser treats the first row returned as the current user. The constructor prepares an
 * insert-or-replace adapter plus a delete-all statement and an update statement on one
 * RoomDatabase. Each write binds its values and runs in its own transaction, ending it and
 * releasing the shared statement in finally blocks. Booleans travel as 1 or 0 integers in both
 * directions, and nullable values map to SQL NULL. updateUser writes only the row whose id is 1,
 * so it changes nothing unless such a row exists.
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

import com.vellera.data.database.entity.UserDetails;

public final class UserDetailsDao_Impl implements UserDetailsDao {
  /**
   * The database that the adapter, both statements and the query all run against.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose bind method maps all 22 UserDetails fields onto positional parameters.
   */
  private final EntityInsertionAdapter<UserDetails> __insertionAdapterOfUserDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLoggedInUser;

  /**
   * Reusable compiled UPDATE; updateUser acquires it, binds 15 values and releases it in finally
   * so it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUser;

  public UserDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDetails = new EntityInsertionAdapter<UserDetails>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an incoming row that clashes with a stored one on a unique or primary
        // key deletes the old row and takes its place, so inserting again overwrites rather than
        // fails.
        return "INSERT OR REPLACE INTO `user_details` (`id`,`first_name`,`last_name`,`user_id`,`user_name`,`email`,`verified_status`,`expireIn`,`tokenType`,`refreshToken`,`accessToken`,`subscription_status`,`signup_completion_status`,`pro_subscription_enabled`,`pro_status`,`carats`,`credit_balance`,`app_version`,`app_url`,`trade_score`,`avatar_url`,`bio`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 22 follow the column order in the INSERT text; adding or moving a column
      // needs both lists changed together.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetails value) {
        // Null fields become SQL NULL, because bindLong takes a primitive and unboxing a null
        // would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLast_name());
        }
        // user_id is an Integer widened to long for binding, e.g. 42 is stored as 42.
        if (value.getUser_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUser_id());
        }
        if (value.getUser_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser_name());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getVerified_status() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVerified_status());
        }
        // expireIn is bound as a long and read back as a Long, unlike the Integer counters around
        // it.
        if (value.getExpireIn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getExpireIn());
        }
        if (value.getTokenType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTokenType());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRefreshToken());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAccessToken());
        }
        if (value.getSubscription_status() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubscription_status());
        }
        if (value.getSignup_completion_status() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSignup_completion_status());
        }
        // The Boolean is turned into an integer first, since SQLite has no boolean type: true
        // becomes 1, false becomes 0, and null stays NULL.
        final Integer _tmp;
        if (value.getPro_subscription_enabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPro_subscription_enabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        if (value.getPro_status() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPro_status());
        }
        if (value.getCarats() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCarats());
        }
        if (value.getCredit_balance() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCredit_balance());
        }
        if (value.getApp_version() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getApp_version());
        }
        if (value.getApp_url() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getApp_url());
        }
        if (value.getTrade_score() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTrade_score());
        }
        if (value.getAvatar_url() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvatar_url());
        }
        if (value.getBio() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBio());
        }
      }
    };
    // No WHERE clause, so every row is deleted, and afterwards getLoggedInUser returns null.
    this.__preparedStmtOfDeleteLoggedInUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_details";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE id = 1 limits the update to that row. verified_status, expireIn, tokenType,
        // refreshToken, accessToken and subscription_status are not in the SET list, so they keep
        // their stored values.
        final String _query = "UPDATE user_details SET first_name = ?, last_name = ?, user_id = ?, user_name = ?, email = ?, signup_completion_status = ?, pro_subscription_enabled = ?, pro_status = ?, carats = ?, credit_balance = ?, app_version = ? , app_url = ?, trade_score = ?, avatar_url = ?, bio = ?  WHERE id = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(UserDetails userDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id is discarded. On failure the exception skips setTransactionSuccessful, and
      // endTransaction rolls the insert back.
      __insertionAdapterOfUserDetails.insert(userDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteLoggedInUser() {
    __db.assertNotSuspendingTransaction();
    // This statement has no placeholders, so nothing is bound before executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoggedInUser.acquire();
    __db.beginTransaction();
    try {
      // Number of rows deleted; 0 when no user was stored.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLoggedInUser.release(_stmt);
    }
  }

  @Override
  public void updateUser(String firstName, String lastName, Integer user_id, String userName,
      String email, Integer signupCompletionStatus, Boolean pro_subscription_enabled,
      Integer pro_status, Integer carats, Integer creditBalance, Integer appVersion, String appUrl,
      Integer tradeScore, String avatarUrl, String bio) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUser.acquire();
    // Each argument goes to its placeholder's position in the SET list, 1 through 15, so the
    // parameter order and the SQL must stay in step.
    int _argIndex = 1;
    if (firstName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firstName);
    }
    _argIndex = 2;
    if (lastName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastName);
    }
    _argIndex = 3;
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, user_id);
    }
    _argIndex = 4;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    _argIndex = 5;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 6;
    if (signupCompletionStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, signupCompletionStatus);
    }
    // Same mapping as the insert, bound at position 7: true is 1, false is 0, and null is NULL.
    _argIndex = 7;
    final Integer _tmp;
    if (pro_subscription_enabled == null) {
      _tmp = null;
    } else {
      _tmp = pro_subscription_enabled ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 8;
    if (pro_status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pro_status);
    }
    _argIndex = 9;
    if (carats == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, carats);
    }
    _argIndex = 10;
    if (creditBalance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, creditBalance);
    }
    _argIndex = 11;
    if (appVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, appVersion);
    }
    _argIndex = 12;
    if (appUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appUrl);
    }
    _argIndex = 13;
    if (tradeScore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, tradeScore);
    }
    _argIndex = 14;
    if (avatarUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatarUrl);
    }
    _argIndex = 15;
    if (bio == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bio);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so when no row has id 1 the call returns normally with
      // nothing changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the statement is returned for reuse even if the update throws.
      __preparedStmtOfUpdateUser.release(_stmt);
    }
  }

  @Override
  public UserDetails getLoggedInUser() {
    final String _sql = "SELECT * FROM user_details";
    // The query has no bind arguments and reads the whole table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once; getColumnIndexOrThrow throws if the table lacks any
      // expected column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfVerifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_status");
      final int _cursorIndexOfExpireIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireIn");
      final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_status");
      final int _cursorIndexOfSignupCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "signup_completion_status");
      final int _cursorIndexOfProSubscriptionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_subscription_enabled");
      final int _cursorIndexOfProStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_status");
      final int _cursorIndexOfCarats = CursorUtil.getColumnIndexOrThrow(_cursor, "carats");
      final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_balance");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "app_url");
      final int _cursorIndexOfTradeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trade_score");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final UserDetails _result;
      // Only the first row is mapped, and an empty table gives null. Without ORDER BY, SQLite's
      // row order is unspecified, so with several rows which one comes back is not fixed.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        // Numeric columns are checked with isNull first because getLong and getInt have no null
        // result, so a NULL would otherwise come back as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpFirst_name;
        // Text columns are read straight with getString, with no isNull check, and passed on as
        // they come.
        _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLast_name;
        _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
        final Integer _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          // Read as an int, matching the Integer that was bound on insert and update.
          _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpUser_name;
        _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpVerified_status;
        _tmpVerified_status = _cursor.getString(_cursorIndexOfVerifiedStatus);
        final Long _tmpExpireIn;
        if (_cursor.isNull(_cursorIndexOfExpireIn)) {
          _tmpExpireIn = null;
        } else {
          _tmpExpireIn = _cursor.getLong(_cursorIndexOfExpireIn);
        }
        final String _tmpTokenType;
        _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
        final String _tmpRefreshToken;
        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        final String _tmpSubscription_status;
        _tmpSubscription_status = _cursor.getString(_cursorIndexOfSubscriptionStatus);
        final Integer _tmpSignup_completion_status;
        if (_cursor.isNull(_cursorIndexOfSignupCompletionStatus)) {
          _tmpSignup_completion_status = null;
        } else {
          _tmpSignup_completion_status = _cursor.getInt(_cursorIndexOfSignupCompletionStatus);
        }
        final Boolean _tmpPro_subscription_enabled;
        final Integer _tmp;
        // Reverses the insert mapping: NULL stays null, 0 becomes false, and any other value
        // becomes true, e.g. 1 or 2 both give true.
        if (_cursor.isNull(_cursorIndexOfProSubscriptionEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfProSubscriptionEnabled);
        }
        if(_tmp == null) {
          _tmpPro_subscription_enabled = null;
        } else {
          _tmpPro_subscription_enabled = _tmp != 0;
        }
        final Integer _tmpPro_status;
        if (_cursor.isNull(_cursorIndexOfProStatus)) {
          _tmpPro_status = null;
        } else {
          _tmpPro_status = _cursor.getInt(_cursorIndexOfProStatus);
        }
        final Integer _tmpCarats;
        if (_cursor.isNull(_cursorIndexOfCarats)) {
          _tmpCarats = null;
        } else {
          _tmpCarats = _cursor.getInt(_cursorIndexOfCarats);
        }
        final Integer _tmpCredit_balance;
        if (_cursor.isNull(_cursorIndexOfCreditBalance)) {
          _tmpCredit_balance = null;
        } else {
          _tmpCredit_balance = _cursor.getInt(_cursorIndexOfCreditBalance);
        }
        final Integer _tmpApp_version;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpApp_version = null;
        } else {
          _tmpApp_version = _cursor.getInt(_cursorIndexOfAppVersion);
        }
        final String _tmpApp_url;
        _tmpApp_url = _cursor.getString(_cursorIndexOfAppUrl);
        final Integer _tmpTrade_score;
        if (_cursor.isNull(_cursorIndexOfTradeScore)) {
          _tmpTrade_score = null;
        } else {
          _tmpTrade_score = _cursor.getInt(_cursorIndexOfTradeScore);
        }
        final String _tmpAvatar_url;
        _tmpAvatar_url = _cursor.getString(_cursorIndexOfAvatarUrl);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        // Argument order must match the UserDetails constructor's parameters, which follow the
        // same column order as the insert.
        _result = new UserDetails(_tmpId,_tmpFirst_name,_tmpLast_name,_tmpUser_id,_tmpUser_name,_tmpEmail,_tmpVerified_status,_tmpExpireIn,_tmpTokenType,_tmpRefreshToken,_tmpAccessToken,_tmpSubscription_status,_tmpSignup_completion_status,_tmpPro_subscription_enabled,_tmpPro_status,_tmpCarats,_tmpCredit_balance,_tmpApp_version,_tmpApp_url,_tmpTrade_score,_tmpAvatar_url,_tmpBio);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query statement are freed even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
