/*
 * Stores MyFavorite records in the MY_FAVORITE table and reads them back, mapping each entity
 * property to one of 21 columns. The constructor builds each write statement once, pairing its SQL
 * text with a bind routine that copies entity getters into numbered placeholders. Every write
 * method runs inside a transaction that commits only if no exception escapes before the success
 * flag is set. Every read method takes a pooled query, binds its arguments and opens a cursor,
 * then resolves column indexes by name. It rebuilds MyFavorite objects row by row, turning integer
 * flags into Booleans and the type column into a FavoriteType through the shared converter, and
 * closes the cursor and releases the query in a finally block.
 */
package com.sysato.androidclient.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.androidclient.persistence.FavoriteType;
import com.sysato.androidclient.persistence.FavoriteTypeConverter;
import com.sysato.androidclient.persistence.MyFavorite;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are final and assigned once, so one instance serves every call against the
 * RoomDatabase it was built with; no method keeps state between calls except what the statement
 * objects cache.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyFavoriteDao_Impl implements MyFavoriteDao {
  // Database that every transaction, query and statement in this class runs on; the adapters below
  // are built on the same reference.
  private final RoomDatabase __db;

  // Insert adapter whose bind routine fills placeholders 1 to 21 in column order; insert hands the
  // whole varargs array to it.
  private final EntityInsertionAdapter<MyFavorite> __insertionAdapterOfMyFavorite;

  // Converter used on both sides: the write binds turn a FavoriteType into the Integer stored in
  // FAVORITE_TYPE, and every reader turns that Integer back into a FavoriteType.
  private final FavoriteTypeConverter __favoriteTypeConverter = new FavoriteTypeConverter();

  // Delete adapter keyed on _id alone, so every other field of the entities passed to delete is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<MyFavorite> __deletionAdapterOfMyFavorite;

  // Update adapter that rewrites all 21 columns of the row whose _id matches; it binds the id
  // twice, once as a new value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<MyFavorite> __updateAdapterOfMyFavorite;

  // Statement that deletes every row; SharedSQLiteStatement reuses one compiled statement between
  // acquire and release, so deleteAll must release whatever it acquires.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only creates the adapter objects; their createQuery text is compiled later, when a statement
  // is first acquired, so a mistake in the SQL shows up on first use rather than here.
  public MyFavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyFavorite = new EntityInsertionAdapter<MyFavorite>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides with an existing row on the primary key or a
        // unique constraint replaces that row instead of failing. The 21 placeholders follow the
        // column list, and the bind indexes 1 to 21 below must keep that same order.
        return "INSERT OR REPLACE INTO `MY_FAVORITE` (`_id`,`FAVORITE_TYPE`,`NAME`,`ZIP_CODE`,`REGION`,`COUNTRY`,`CITY_CODE`,`COUNTRY_CODE`,`ADMINISTRATIVE_AREA2`,`LONGITUDE`,`LATITUDE`,`ORDER_NUMBER`,`IS_PINNED`,`NETATMO_DEVICE_ID`,`WARN_REGIONS`,`IS_USER_LOCATION`,`SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS`,`TIMEZONE_ID`,`SLUG`,`POLLEN_REGION_ID`,`POLLEN_REGION_NAME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter is tested before binding because the typed bind calls take
      // primitives, and unboxing a null would throw NullPointerException; an absent value is bound
      // as SQL NULL instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, MyFavorite value) {
        // A null id is bound as NULL; when _id is an integer primary key, SQLite then picks a new
        // row id, whereas a non-null id replaces any row that already has that id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The enum goes through the converter first, and the converter's Integer, not the enum
        // itself, decides between NULL and a number.
        final Integer _tmp = __favoriteTypeConverter.convertToDatabaseValue(value.getFavoriteType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          // bindLong widens the converter's Integer; readers pass the same stored number back
          // through the converter.
          stmt.bindLong(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZipCode());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRegion());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCityCode());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountryCode());
        }
        if (value.getAdministrativeArea2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdministrativeArea2());
        }
        // Coordinates are stored as REAL through bindDouble; a null Double becomes NULL rather
        // than 0.0, so a missing position is not confused with latitude 0, longitude 0.
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLatitude());
        }
        // The Integer order number is widened to long for binding; readers narrow it back with
        // getInt, which round-trips because it started as an int.
        if (value.getOrderNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrderNumber());
        }
        // Boolean fields have no SQL type of their own: true is stored as 1, false as 0 and null
        // as NULL, a three-way mapping that every reader reverses.
        final Integer _tmp_1;
        if (value.isPinned() == null) {
          _tmp_1 = null;
        } else {
          // isPinned() is called a second time here; unboxing is reached only after the null test
          // has passed.
          _tmp_1 = value.isPinned() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // Position 14 holds the value of getExternalId; getMyFavoriteByExternalId filters on this
        // column.
        if (value.getExternalId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExternalId());
        }
        // WARN_REGIONS is kept as a single string, bound as given with no splitting or checking.
        if (value.getWarnRegions() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWarnRegions());
        }
        final Integer _tmp_2;
        if (value.isUserLocation() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isUserLocation() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        // getWarnPushEnabled is written to the SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS column at
        // position 17, and the readers put that column back into the matching constructor slot.
        final Integer _tmp_3;
        if (value.getWarnPushEnabled() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getWarnPushEnabled() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        // The remaining fields, from timezone id through pollen region name, are plain strings
        // bound as given, or NULL when absent.
        if (value.getTimezoneId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTimezoneId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSlug());
        }
        if (value.getPollenRegionId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPollenRegionId());
        }
        if (value.getPollenRegionName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPollenRegionName());
        }
      }
    };
    // handleMultiple binds each entity's _id in turn and executes this one statement per entity.
    // An entity with a null id deletes nothing, because _id = NULL is never true in SQL.
    this.__deletionAdapterOfMyFavorite = new EntityDeletionOrUpdateAdapter<MyFavorite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MY_FAVORITE` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyFavorite value) {
        // Only the key is bound, so deleting works only with an entity whose id has been set, as
        // the readers do for each row they return.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // UPDATE OR REPLACE means that if the new values collide with another row's unique constraint,
    // SQLite removes the conflicting row instead of aborting the update.
    this.__updateAdapterOfMyFavorite = new EntityDeletionOrUpdateAdapter<MyFavorite>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 21 mirror the insert order and placeholder 22 is the WHERE key, so a
        // new column must be added at the same index in both bind routines or values would land in
        // the wrong columns.
        return "UPDATE OR REPLACE `MY_FAVORITE` SET `_id` = ?,`FAVORITE_TYPE` = ?,`NAME` = ?,`ZIP_CODE` = ?,`REGION` = ?,`COUNTRY` = ?,`CITY_CODE` = ?,`COUNTRY_CODE` = ?,`ADMINISTRATIVE_AREA2` = ?,`LONGITUDE` = ?,`LATITUDE` = ?,`ORDER_NUMBER` = ?,`IS_PINNED` = ?,`NETATMO_DEVICE_ID` = ?,`WARN_REGIONS` = ?,`IS_USER_LOCATION` = ?,`SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS` = ?,`TIMEZONE_ID` = ?,`SLUG` = ?,`POLLEN_REGION_ID` = ?,`POLLEN_REGION_NAME` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyFavorite value) {
        // The id is also written into SET, so the matched row keeps the key it already had.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // From here to position 21 the update bind repeats the insert bind field for field, with
        // the same null handling and Boolean mapping.
        final Integer _tmp = __favoriteTypeConverter.convertToDatabaseValue(value.getFavoriteType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZipCode());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRegion());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCityCode());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountryCode());
        }
        if (value.getAdministrativeArea2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdministrativeArea2());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLatitude());
        }
        if (value.getOrderNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrderNumber());
        }
        final Integer _tmp_1;
        if (value.isPinned() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPinned() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExternalId());
        }
        if (value.getWarnRegions() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWarnRegions());
        }
        final Integer _tmp_2;
        if (value.isUserLocation() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isUserLocation() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getWarnPushEnabled() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getWarnPushEnabled() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        if (value.getTimezoneId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTimezoneId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSlug());
        }
        if (value.getPollenRegionId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPollenRegionId());
        }
        if (value.getPollenRegionName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPollenRegionName());
        }
        // The WHERE key is the same id bound at position 1; with a null id the comparison is never
        // true and the update changes no row.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getId());
        }
      }
    };
    // The statement takes no arguments, so once acquired it can run without any binding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MY_FAVORITE";
        return _query;
      }
    };
  }

  // Inserts all the given favorites in one transaction, so if any row fails the whole batch rolls
  // back. An empty array runs no statement and commits an empty transaction. The row ids the
  // database assigns are neither returned nor set on the entities.
  @Override
  public void insert(final MyFavorite... myFavorite) {
    // Room throws IllegalStateException here when this thread carries the context of a suspending
    // transaction but is not inside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once for each element of the array, in array
      // order.
      __insertionAdapterOfMyFavorite.insert(myFavorite);
      // The success flag must be the last step inside try; any exception before it leaves the flag
      // unset, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both paths, committing or rolling back; without it the transaction
      // would stay open on the connection.
      __db.endTransaction();
    }
  }

  // Deletes each given favorite by _id, all in one transaction that succeeds or rolls back as a
  // whole. Entities whose rows no longer exist are passed over without error, because the row
  // count is discarded.
  @Override
  public void delete(final MyFavorite... myFavorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of deleted rows, which this void method drops.
      __deletionAdapterOfMyFavorite.handleMultiple(myFavorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one favorite's row, found by its _id. handle returns the number of changed rows,
  // which is discarded here, so a caller is not told when no row matched.
  @Override
  public void update(final MyFavorite myFavorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole entity is written, so fields left null on the object overwrite stored values
      // with NULL.
      __updateAdapterOfMyFavorite.handle(myFavorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table with a single statement inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back to the shared holder whether the delete commits or fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the row count from an aggregate query; COUNT(_id) counts only rows whose _id is not
  // NULL.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(_id) FROM MY_FAVORITE";
    // RoomSQLiteQuery objects are pooled: acquire with zero arguments takes one from the pool and
    // release in finally returns it, so it must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the live cursor rather than a copy, and null means no cancellation
    // signal, so the query cannot be cancelled from outside once it has started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY yields exactly one row, so the zero branch only guards
      // against an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released only after the cursor is closed, so the pooled object is reused only
      // once nothing reads from it.
      _statement.release();
    }
  }

  // Returns each favorite whose IS_USER_LOCATION equals 1, in no fixed order because the query has
  // no ORDER BY; rows stored with false or NULL there are left out.
  @Override
  public List<MyFavorite> getFavoritesForUserLocation() {
    final String _sql = "SELECT * FROM MY_FAVORITE WHERE IS_USER_LOCATION = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query rather than once per row;
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a named column,
      // so these names must match the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFavoriteType = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_TYPE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZIP_CODE");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_CODE");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
      final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADMINISTRATIVE_AREA2");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NUMBER");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PINNED");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "NETATMO_DEVICE_ID");
      final int _cursorIndexOfWarnRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "WARN_REGIONS");
      final int _cursorIndexOfUserLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_USER_LOCATION");
      final int _cursorIndexOfWarnPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMEZONE_ID");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "SLUG");
      final int _cursorIndexOfPollenRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_ID");
      final int _cursorIndexOfPollenRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_NAME");
      // Sized to the row count up front so the list does not grow while filling; an empty result
      // gives an empty list, never null.
      final List<MyFavorite> _result = new ArrayList<MyFavorite>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and the
      // loop ends when it returns false.
      while(_cursor.moveToNext()) {
        final Integer _tmpFavoriteType;
        // The type is read as a nullable Integer so a NULL column reaches the converter as null
        // instead of the 0 that getInt would give.
        if (_cursor.isNull(_cursorIndexOfFavoriteType)) {
          _tmpFavoriteType = null;
        } else {
          _tmpFavoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
        }
        // For a NULL column the converter receives null, and what it returns in that case depends
        // on the converter.
        final FavoriteType _tmpEntityProperty = __favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType);
        final String _tmpName;
        // getString returns null for a NULL column, so string fields need no separate isNull test.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCityCode;
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpAdministrativeArea2;
        _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
        final Double _tmpLongitude;
        // getDouble would give 0.0 for NULL, so isNull is tested first to keep a missing
        // coordinate null.
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        // Flags are read as integers, then mapped: NULL gives null, 0 gives false and any other
        // number gives true, so a stored 2 reads as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPinned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPinned);
        }
        final Boolean _tmpPinned;
        if (_tmp == null) {
          _tmpPinned = null;
        } else {
          _tmpPinned = _tmp != 0;
        }
        final String _tmpExternalId;
        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        final String _tmpWarnRegions;
        _tmpWarnRegions = _cursor.getString(_cursorIndexOfWarnRegions);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserLocation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUserLocation);
        }
        final Boolean _tmpUserLocation;
        if (_tmp_1 == null) {
          _tmpUserLocation = null;
        } else {
          // In this query every returned row has 1 here because of the WHERE clause, so this is
          // always true.
          _tmpUserLocation = _tmp_1 != 0;
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWarnPushEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWarnPushEnabled);
        }
        final Boolean _tmpWarnPushEnabled;
        if (_tmp_2 == null) {
          _tmpWarnPushEnabled = null;
        } else {
          // The SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS value fills the warnPushEnabled slot,
          // mirroring position 17 in the binds.
          _tmpWarnPushEnabled = _tmp_2 != 0;
        }
        final String _tmpTimezoneId;
        _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpPollenRegionId;
        _tmpPollenRegionId = _cursor.getString(_cursorIndexOfPollenRegionId);
        final String _tmpPollenRegionName;
        _tmpPollenRegionName = _cursor.getString(_cursorIndexOfPollenRegionName);
        // The constructor takes 20 positional values, the columns in order without _id, so a new
        // column must be inserted at the matching place in this argument list.
        final MyFavorite _item = new MyFavorite(_tmpEntityProperty,_tmpName,_tmpZipCode,_tmpRegion,_tmpCountry,_tmpCityCode,_tmpCountryCode,_tmpAdministrativeArea2,_tmpLongitude,_tmpLatitude,_tmpOrderNumber,_tmpPinned,_tmpExternalId,_tmpWarnRegions,_tmpUserLocation,_tmpWarnPushEnabled,_tmpTimezoneId,_tmpSlug,_tmpPollenRegionId,_tmpPollenRegionName);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // The id is set after construction because the constructor has no id parameter; a NULL _id
        // leaves the entity's id null.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // The list holds new objects detached from the table; changing them has no effect on stored
      // rows until update or insert is called.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists favorites of one type, pinned ones first and then by ascending ORDER_NUMBER. The int
  // argument is compared with the raw stored number, so callers must pass the integer the
  // converter writes, not an ordinal guessed from the enum.
  @Override
  public List<MyFavorite> getMyFavoritesByType(final int favoriteType) {
    // SQLite treats NULL as smaller than any value, so IS_PINNED DESC puts 1, then 0, then NULL,
    // and ORDER_NUMBER ASC puts NULL first. The rows (pinned 1, order 5), (pinned 0, order 1) and
    // (pinned 0, order NULL) come out as the first, then the third, then the second.
    final String _sql = "SELECT * FROM MY_FAVORITE WHERE FAVORITE_TYPE = ? ORDER By IS_PINNED DESC, ORDER_NUMBER ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1; the int is widened to long for binding.
    _statement.bindLong(_argIndex, favoriteType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFavoriteType = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_TYPE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZIP_CODE");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_CODE");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
      final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADMINISTRATIVE_AREA2");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NUMBER");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PINNED");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "NETATMO_DEVICE_ID");
      final int _cursorIndexOfWarnRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "WARN_REGIONS");
      final int _cursorIndexOfUserLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_USER_LOCATION");
      final int _cursorIndexOfWarnPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMEZONE_ID");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "SLUG");
      final int _cursorIndexOfPollenRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_ID");
      final int _cursorIndexOfPollenRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_NAME");
      // Sized from the row count so filling never reallocates; no matching type gives an empty
      // list.
      final List<MyFavorite> _result = new ArrayList<MyFavorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpFavoriteType;
        if (_cursor.isNull(_cursorIndexOfFavoriteType)) {
          _tmpFavoriteType = null;
        } else {
          _tmpFavoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
        }
        // Because the WHERE clause fixes FAVORITE_TYPE, every row here converts to the same
        // FavoriteType.
        final FavoriteType _tmpEntityProperty = __favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCityCode;
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpAdministrativeArea2;
        _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPinned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPinned);
        }
        final Boolean _tmpPinned;
        if (_tmp == null) {
          _tmpPinned = null;
        } else {
          // Same mapping as in the other readers: 0 is false, any other stored number is true,
          // NULL stays null.
          _tmpPinned = _tmp != 0;
        }
        final String _tmpExternalId;
        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        final String _tmpWarnRegions;
        _tmpWarnRegions = _cursor.getString(_cursorIndexOfWarnRegions);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserLocation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUserLocation);
        }
        final Boolean _tmpUserLocation;
        if (_tmp_1 == null) {
          _tmpUserLocation = null;
        } else {
          _tmpUserLocation = _tmp_1 != 0;
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWarnPushEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWarnPushEnabled);
        }
        final Boolean _tmpWarnPushEnabled;
        if (_tmp_2 == null) {
          _tmpWarnPushEnabled = null;
        } else {
          _tmpWarnPushEnabled = _tmp_2 != 0;
        }
        final String _tmpTimezoneId;
        _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpPollenRegionId;
        _tmpPollenRegionId = _cursor.getString(_cursorIndexOfPollenRegionId);
        final String _tmpPollenRegionName;
        _tmpPollenRegionName = _cursor.getString(_cursorIndexOfPollenRegionName);
        final MyFavorite _item = new MyFavorite(_tmpEntityProperty,_tmpName,_tmpZipCode,_tmpRegion,_tmpCountry,_tmpCityCode,_tmpCountryCode,_tmpAdministrativeArea2,_tmpLongitude,_tmpLatitude,_tmpOrderNumber,_tmpPinned,_tmpExternalId,_tmpWarnRegions,_tmpUserLocation,_tmpWarnPushEnabled,_tmpTimezoneId,_tmpSlug,_tmpPollenRegionId,_tmpPollenRegionName);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // The list keeps the order SQLite produced, so the pinned-first sort reaches the caller
      // unchanged.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first favorite matching both the city code and the user-location flag, or null if
  // none matches. With several matches, which row comes first is not fixed because the query has
  // no ORDER BY.
  @Override
  public MyFavorite getFavoriteByCityCodeAndUserLocation(final String cityCode,
      final boolean isUserLocation) {
    final String _sql = "SELECT * FROM MY_FAVORITE WHERE CITY_CODE = ? AND IS_USER_LOCATION = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null city code binds NULL, and CITY_CODE = NULL is never true, so the method then returns
    // null even when rows with a NULL city code exist.
    if (cityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityCode);
    }
    _argIndex = 2;
    // The boolean is compared with the stored numbers: true matches rows written with 1, false
    // matches 0, and rows holding NULL match neither.
    final int _tmp = isUserLocation ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFavoriteType = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_TYPE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZIP_CODE");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_CODE");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
      final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADMINISTRATIVE_AREA2");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NUMBER");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PINNED");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "NETATMO_DEVICE_ID");
      final int _cursorIndexOfWarnRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "WARN_REGIONS");
      final int _cursorIndexOfUserLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_USER_LOCATION");
      final int _cursorIndexOfWarnPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMEZONE_ID");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "SLUG");
      final int _cursorIndexOfPollenRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_ID");
      final int _cursorIndexOfPollenRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_NAME");
      final MyFavorite _result;
      // moveToFirst returns false on an empty result, which selects the null return; only the
      // first row is read even if more match.
      if(_cursor.moveToFirst()) {
        final Integer _tmpFavoriteType;
        if (_cursor.isNull(_cursorIndexOfFavoriteType)) {
          _tmpFavoriteType = null;
        } else {
          _tmpFavoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
        }
        final FavoriteType _tmpEntityProperty = __favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCityCode;
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpAdministrativeArea2;
        _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPinned)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPinned);
        }
        final Boolean _tmpPinned;
        // The conditional is the same three-way mapping the loops spell out as if/else: NULL gives
        // null, 0 gives false, any other number gives true.
        _tmpPinned = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpExternalId;
        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        final String _tmpWarnRegions;
        _tmpWarnRegions = _cursor.getString(_cursorIndexOfWarnRegions);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserLocation)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUserLocation);
        }
        final Boolean _tmpUserLocation;
        if (_tmp_2 == null) {
          _tmpUserLocation = null;
        } else {
          _tmpUserLocation = _tmp_2 != 0;
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWarnPushEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfWarnPushEnabled);
        }
        final Boolean _tmpWarnPushEnabled;
        if (_tmp_3 == null) {
          _tmpWarnPushEnabled = null;
        } else {
          _tmpWarnPushEnabled = _tmp_3 != 0;
        }
        final String _tmpTimezoneId;
        _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpPollenRegionId;
        _tmpPollenRegionId = _cursor.getString(_cursorIndexOfPollenRegionId);
        final String _tmpPollenRegionName;
        _tmpPollenRegionName = _cursor.getString(_cursorIndexOfPollenRegionName);
        _result = new MyFavorite(_tmpEntityProperty,_tmpName,_tmpZipCode,_tmpRegion,_tmpCountry,_tmpCityCode,_tmpCountryCode,_tmpAdministrativeArea2,_tmpLongitude,_tmpLatitude,_tmpOrderNumber,_tmpPinned,_tmpExternalId,_tmpWarnRegions,_tmpUserLocation,_tmpWarnPushEnabled,_tmpTimezoneId,_tmpSlug,_tmpPollenRegionId,_tmpPollenRegionName);
        // isNull is tested before getLong because getLong would return 0 for NULL and the entity
        // would get a wrong id.
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      // Null here means nothing matched, so callers must check the result before using it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches CITY_CODE with LIKE, so % and _ in the argument act as wildcards, and by SQLite's
  // default ASCII letters match regardless of case; the argument "abc" also matches a stored
  // "ABC".
  @Override
  public List<MyFavorite> getFavoritesForCityCode(final String cityCode) {
    final String _sql = "SELECT * FROM MY_FAVORITE WHERE CITY_CODE LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes LIKE yield NULL for every row, so the list comes back empty.
    if (cityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFavoriteType = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_TYPE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZIP_CODE");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_CODE");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
      final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADMINISTRATIVE_AREA2");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NUMBER");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PINNED");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "NETATMO_DEVICE_ID");
      final int _cursorIndexOfWarnRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "WARN_REGIONS");
      final int _cursorIndexOfUserLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_USER_LOCATION");
      final int _cursorIndexOfWarnPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMEZONE_ID");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "SLUG");
      final int _cursorIndexOfPollenRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_ID");
      final int _cursorIndexOfPollenRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_NAME");
      // Holds every row the LIKE pattern matched; a pattern such as "%" returns all rows whose
      // city code is not NULL.
      final List<MyFavorite> _result = new ArrayList<MyFavorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpFavoriteType;
        if (_cursor.isNull(_cursorIndexOfFavoriteType)) {
          _tmpFavoriteType = null;
        } else {
          _tmpFavoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
        }
        final FavoriteType _tmpEntityProperty = __favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCityCode;
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpAdministrativeArea2;
        _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPinned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPinned);
        }
        final Boolean _tmpPinned;
        if (_tmp == null) {
          _tmpPinned = null;
        } else {
          _tmpPinned = _tmp != 0;
        }
        final String _tmpExternalId;
        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        // The string fields are copied as returned, with no trimming or conversion.
        final String _tmpWarnRegions;
        _tmpWarnRegions = _cursor.getString(_cursorIndexOfWarnRegions);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserLocation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUserLocation);
        }
        final Boolean _tmpUserLocation;
        if (_tmp_1 == null) {
          _tmpUserLocation = null;
        } else {
          _tmpUserLocation = _tmp_1 != 0;
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWarnPushEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWarnPushEnabled);
        }
        final Boolean _tmpWarnPushEnabled;
        if (_tmp_2 == null) {
          _tmpWarnPushEnabled = null;
        } else {
          _tmpWarnPushEnabled = _tmp_2 != 0;
        }
        final String _tmpTimezoneId;
        _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpPollenRegionId;
        _tmpPollenRegionId = _cursor.getString(_cursorIndexOfPollenRegionId);
        final String _tmpPollenRegionName;
        _tmpPollenRegionName = _cursor.getString(_cursorIndexOfPollenRegionName);
        final MyFavorite _item = new MyFavorite(_tmpEntityProperty,_tmpName,_tmpZipCode,_tmpRegion,_tmpCountry,_tmpCityCode,_tmpCountryCode,_tmpAdministrativeArea2,_tmpLongitude,_tmpLatitude,_tmpOrderNumber,_tmpPinned,_tmpExternalId,_tmpWarnRegions,_tmpUserLocation,_tmpWarnPushEnabled,_tmpTimezoneId,_tmpSlug,_tmpPollenRegionId,_tmpPollenRegionName);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Returns an empty list, not null, when nothing matches; the order is not fixed because the
      // query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every favorite, user-location rows first, then pinned ones, then by ascending
  // ORDER_NUMBER; both DESC keys place NULL after 0, while the ASC key places NULL first.
  @Override
  public List<MyFavorite> getSortedFavorites() {
    // The rows (user 0, pinned 1), (user 1, pinned 0) and (user 0, pinned 0) come out as the
    // second, then the first, then the third, because IS_USER_LOCATION is compared before
    // IS_PINNED.
    final String _sql = "SELECT * FROM MY_FAVORITE ORDER By IS_USER_LOCATION DESC, IS_PINNED DESC, ORDER_NUMBER ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFavoriteType = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_TYPE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZIP_CODE");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_CODE");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
      final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADMINISTRATIVE_AREA2");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NUMBER");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PINNED");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "NETATMO_DEVICE_ID");
      final int _cursorIndexOfWarnRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "WARN_REGIONS");
      final int _cursorIndexOfUserLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_USER_LOCATION");
      final int _cursorIndexOfWarnPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMEZONE_ID");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "SLUG");
      final int _cursorIndexOfPollenRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_ID");
      final int _cursorIndexOfPollenRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_NAME");
      // An empty table gives an empty list.
      final List<MyFavorite> _result = new ArrayList<MyFavorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpFavoriteType;
        if (_cursor.isNull(_cursorIndexOfFavoriteType)) {
          _tmpFavoriteType = null;
        } else {
          _tmpFavoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
        }
        final FavoriteType _tmpEntityProperty = __favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCityCode;
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpAdministrativeArea2;
        _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPinned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPinned);
        }
        final Boolean _tmpPinned;
        if (_tmp == null) {
          _tmpPinned = null;
        } else {
          _tmpPinned = _tmp != 0;
        }
        final String _tmpExternalId;
        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        final String _tmpWarnRegions;
        _tmpWarnRegions = _cursor.getString(_cursorIndexOfWarnRegions);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserLocation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUserLocation);
        }
        final Boolean _tmpUserLocation;
        if (_tmp_1 == null) {
          _tmpUserLocation = null;
        } else {
          _tmpUserLocation = _tmp_1 != 0;
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWarnPushEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWarnPushEnabled);
        }
        final Boolean _tmpWarnPushEnabled;
        if (_tmp_2 == null) {
          _tmpWarnPushEnabled = null;
        } else {
          _tmpWarnPushEnabled = _tmp_2 != 0;
        }
        final String _tmpTimezoneId;
        _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpPollenRegionId;
        _tmpPollenRegionId = _cursor.getString(_cursorIndexOfPollenRegionId);
        final String _tmpPollenRegionName;
        _tmpPollenRegionName = _cursor.getString(_cursorIndexOfPollenRegionName);
        final MyFavorite _item = new MyFavorite(_tmpEntityProperty,_tmpName,_tmpZipCode,_tmpRegion,_tmpCountry,_tmpCityCode,_tmpCountryCode,_tmpAdministrativeArea2,_tmpLongitude,_tmpLatitude,_tmpOrderNumber,_tmpPinned,_tmpExternalId,_tmpWarnRegions,_tmpUserLocation,_tmpWarnPushEnabled,_tmpTimezoneId,_tmpSlug,_tmpPollenRegionId,_tmpPollenRegionName);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // Setting the id keeps each returned entity usable with update and delete, which locate
        // rows by _id.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // The list follows the three sort keys, in the order SQLite returned the rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the favorite whose external id column, the one getExternalId fills, equals deviceId,
  // or null if no row does.
  @Override
  public MyFavorite getMyFavoriteByExternalId(final String deviceId) {
    final String _sql = "SELECT * FROM MY_FAVORITE WHERE NETATMO_DEVICE_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null deviceId binds NULL, which never equals anything in SQL, so the result is then null.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFavoriteType = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_TYPE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZIP_CODE");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_CODE");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
      final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADMINISTRATIVE_AREA2");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NUMBER");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PINNED");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "NETATMO_DEVICE_ID");
      final int _cursorIndexOfWarnRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "WARN_REGIONS");
      final int _cursorIndexOfUserLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_USER_LOCATION");
      final int _cursorIndexOfWarnPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMEZONE_ID");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "SLUG");
      final int _cursorIndexOfPollenRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_ID");
      final int _cursorIndexOfPollenRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_NAME");
      final MyFavorite _result;
      // If several rows share this id, only the first one the query yields is returned, and that
      // choice is not fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final Integer _tmpFavoriteType;
        if (_cursor.isNull(_cursorIndexOfFavoriteType)) {
          _tmpFavoriteType = null;
        } else {
          _tmpFavoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
        }
        final FavoriteType _tmpEntityProperty = __favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCityCode;
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpAdministrativeArea2;
        _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPinned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPinned);
        }
        final Boolean _tmpPinned;
        // Written as a conditional but the same rule as in the loops: NULL gives null, 0 gives
        // false, any other number gives true.
        _tmpPinned = _tmp == null ? null : _tmp != 0;
        final String _tmpExternalId;
        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        final String _tmpWarnRegions;
        _tmpWarnRegions = _cursor.getString(_cursorIndexOfWarnRegions);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserLocation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUserLocation);
        }
        final Boolean _tmpUserLocation;
        if (_tmp_1 == null) {
          _tmpUserLocation = null;
        } else {
          _tmpUserLocation = _tmp_1 != 0;
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWarnPushEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWarnPushEnabled);
        }
        final Boolean _tmpWarnPushEnabled;
        if (_tmp_2 == null) {
          _tmpWarnPushEnabled = null;
        } else {
          _tmpWarnPushEnabled = _tmp_2 != 0;
        }
        final String _tmpTimezoneId;
        _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpPollenRegionId;
        _tmpPollenRegionId = _cursor.getString(_cursorIndexOfPollenRegionId);
        final String _tmpPollenRegionName;
        _tmpPollenRegionName = _cursor.getString(_cursorIndexOfPollenRegionName);
        _result = new MyFavorite(_tmpEntityProperty,_tmpName,_tmpZipCode,_tmpRegion,_tmpCountry,_tmpCityCode,_tmpCountryCode,_tmpAdministrativeArea2,_tmpLongitude,_tmpLatitude,_tmpOrderNumber,_tmpPinned,_tmpExternalId,_tmpWarnRegions,_tmpUserLocation,_tmpWarnPushEnabled,_tmpTimezoneId,_tmpSlug,_tmpPollenRegionId,_tmpPollenRegionName);
        // The id is read inline, with the same NULL test as in the loops, so a missing key stays
        // null rather than becoming 0.
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      // Callers get null both for an unknown id and for a null argument and cannot tell the two
      // apart from the result.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists favorites sharing one pollen region id, sorted by POLLEN_REGION_NAME ascending, which
  // places rows with a NULL name first.
  @Override
  public List<MyFavorite> getPollenRegionsById(final String pollenRegionId) {
    final String _sql = "SELECT * FROM MY_FAVORITE WHERE POLLEN_REGION_ID = ? ORDER By POLLEN_REGION_NAME ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null region id binds NULL, and POLLEN_REGION_ID = NULL is never true, so the list comes
    // back empty.
    if (pollenRegionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pollenRegionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFavoriteType = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_TYPE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZIP_CODE");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY_CODE");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
      final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ADMINISTRATIVE_AREA2");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NUMBER");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PINNED");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "NETATMO_DEVICE_ID");
      final int _cursorIndexOfWarnRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "WARN_REGIONS");
      final int _cursorIndexOfUserLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_USER_LOCATION");
      final int _cursorIndexOfWarnPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMEZONE_ID");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "SLUG");
      final int _cursorIndexOfPollenRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_ID");
      final int _cursorIndexOfPollenRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "POLLEN_REGION_NAME");
      // Sized from the row count; an unknown region id gives an empty list.
      final List<MyFavorite> _result = new ArrayList<MyFavorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpFavoriteType;
        if (_cursor.isNull(_cursorIndexOfFavoriteType)) {
          _tmpFavoriteType = null;
        } else {
          _tmpFavoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
        }
        // Entries of any FavoriteType can appear here, because only the pollen region id is
        // filtered.
        final FavoriteType _tmpEntityProperty = __favoriteTypeConverter.convertToEntityProperty(_tmpFavoriteType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCityCode;
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpAdministrativeArea2;
        _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPinned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPinned);
        }
        final Boolean _tmpPinned;
        if (_tmp == null) {
          _tmpPinned = null;
        } else {
          _tmpPinned = _tmp != 0;
        }
        final String _tmpExternalId;
        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        final String _tmpWarnRegions;
        _tmpWarnRegions = _cursor.getString(_cursorIndexOfWarnRegions);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserLocation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUserLocation);
        }
        final Boolean _tmpUserLocation;
        if (_tmp_1 == null) {
          _tmpUserLocation = null;
        } else {
          _tmpUserLocation = _tmp_1 != 0;
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWarnPushEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWarnPushEnabled);
        }
        final Boolean _tmpWarnPushEnabled;
        if (_tmp_2 == null) {
          _tmpWarnPushEnabled = null;
        } else {
          _tmpWarnPushEnabled = _tmp_2 != 0;
        }
        final String _tmpTimezoneId;
        _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpPollenRegionId;
        _tmpPollenRegionId = _cursor.getString(_cursorIndexOfPollenRegionId);
        final String _tmpPollenRegionName;
        _tmpPollenRegionName = _cursor.getString(_cursorIndexOfPollenRegionName);
        // Same positional construction as the other readers, the 20 columns without _id in column
        // order.
        final MyFavorite _item = new MyFavorite(_tmpEntityProperty,_tmpName,_tmpZipCode,_tmpRegion,_tmpCountry,_tmpCityCode,_tmpCountryCode,_tmpAdministrativeArea2,_tmpLongitude,_tmpLatitude,_tmpOrderNumber,_tmpPinned,_tmpExternalId,_tmpWarnRegions,_tmpUserLocation,_tmpWarnPushEnabled,_tmpTimezoneId,_tmpSlug,_tmpPollenRegionId,_tmpPollenRegionName);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // Each row's id is attached before the entity is added, so returned entries can be passed
        // straight to update or delete.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // The list is in name order as SQLite sorted it, NULL names first.
      return _result;
    } finally {
      // The cursor is closed before the query is released, in this finally block on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
