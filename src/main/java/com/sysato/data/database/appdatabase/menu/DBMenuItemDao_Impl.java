/*
 * Stores and reads menu item rows in the DBMENU_ITEM table of a Room database. The constructor
 * builds two write adapters that are reused for the object's lifetime: one INSERT OR REPLACE
 * statement that binds all fifteen columns, and one DELETE matched on _id. Each write method wraps
 * its adapter call in its own transaction. Each of the four read methods follows the same path:
 * take a pooled RoomSQLiteQuery, bind the filter value, run it through DBUtil.query, look up
 * column indexes by name, turn each row into a DBMenuItem, then close the cursor and release the
 * query.
 */
package com.sysato.data.database.appdatabase.menu;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.data.database.appdatabase.menu.model.DBMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and set once in the constructor, so calls share only the database handle
 * and the two adapters and keep no state between calls.
 */
public final class DBMenuItemDao_Impl implements DBMenuItemDao {
  /**
   * Used by every method, both for transaction control and as the target of the read queries.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding logic; insert() is its only caller.
   */
  private final EntityInsertionAdapter<DBMenuItem> __insertionAdapterOfDBMenuItem;

  /**
   * Holds the delete-by-_id statement; delete() drives it for each element of the list.
   */
  private final EntityDeletionOrUpdateAdapter<DBMenuItem> __deletionAdapterOfDBMenuItem;

  public DBMenuItemDao_Impl(RoomDatabase db) {
    this.__db = db;
    // INSERT OR REPLACE follows SQLite conflict rules: a new row that clashes with an existing row
    // on a unique key or the primary key replaces that row instead of failing.
    this.__insertionAdapterOfDBMenuItem = new EntityInsertionAdapter<DBMenuItem>(db) {
      @Override
      public String createQuery() {
        // The fifteen column names match, in order, the placeholder indexes 1 to 15 used in bind
        // below. Adding or reordering a column means changing both this string and every index in
        // bind, or values will land in the wrong columns.
        return "INSERT OR REPLACE INTO `DBMENU_ITEM` (`_id`,`MENU_ID`,`TITLE`,`COLOR`,`SUBTITLE`,`SUBTITLE_COLOR`,`URL`,`ICONURL`,`POSITION`,`TYPE`,`ADVERTISEMENT`,`BACKGROUND_COLOR`,`WEATHER_SECTION_ID`,`MORE_SECTION_ID`,`SHOW_AD_SLOT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBMenuItem value) {
        // A null value is bound as SQL NULL rather than skipped, so every placeholder still gets a
        // value and later indexes stay aligned.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          // The boxed Long id is unboxed only after the null check, so a null id can never cause
          // an unboxing exception here.
          statement.bindLong(1, value.getId());
        }
        if (value.getMenuId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMenuId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getColor());
        }
        if (value.getSubtitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSubtitle());
        }
        if (value.getSubtitleColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSubtitleColor());
        }
        if (value.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getUrl());
        }
        if (value.getIconurl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getIconurl());
        }
        // Position is an Integer but is bound with bindLong, which widens it; for example a
        // position of 3 is stored as the integer 3.
        if (value.getPosition() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getPosition());
        }
        if (value.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getType());
        }
        // Advertisement is also an Integer that is widened to long. Reads bring it back with
        // getInt, so a stored value stays the same number when it goes in and comes out.
        if (value.getAdvertisement() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getAdvertisement());
        }
        if (value.getBackgroundColor() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getBackgroundColor());
        }
        // The two section ids are Long values and are bound as is. The section queries below match
        // these columns against a primitive long argument.
        if (value.getWeatherSectionId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getWeatherSectionId());
        }
        if (value.getMoreSectionId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getMoreSectionId());
        }
        // SHOW_AD_SLOT is the last placeholder, index 15. It is an Integer written with bindLong
        // and read back with getInt, like Advertisement.
        if (value.getShowAdSlot() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getShowAdSlot());
        }
      }
    };
    // Only _id is bound, so every other field of the passed item is ignored. An item whose id is
    // null binds NULL, and because `_id = NULL` is never true in SQL, that item deletes nothing.
    this.__deletionAdapterOfDBMenuItem = new EntityDeletionOrUpdateAdapter<DBMenuItem>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DBMENU_ITEM` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBMenuItem value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
  }

  /**
   * The whole insert runs in one transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final DBMenuItem dbMenuItem) {
    // Room check that fails fast if this blocking call is made on a thread already inside a
    // suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBMenuItem.insert(dbMenuItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * For every item, either all deletions commit together or none of them do. An empty list runs no
   * statements and commits an empty transaction.
   */
  @Override
  public void delete(final List<DBMenuItem> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses the single compiled DELETE statement, rebinding _id and executing it
      // once for each element in list order.
      __deletionAdapterOfDBMenuItem.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DBMenuItem> getHybridContentsForMenuId(final String menuId) {
    // Only rows whose TYPE is exactly the literal 'web' match. There is no ORDER BY, so unlike the
    // two section queries the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM DBMENU_ITEM WHERE TYPE = 'web' AND MENU_ID = ?";
    // The query object comes from Room's shared pool, sized here for one argument. It has to be
    // returned through release() in the finally block, or the pool loses that entry.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null menuId binds NULL, and `MENU_ID = NULL` matches no row, so the method then returns an
    // empty list rather than rows with a null MENU_ID.
    if (menuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menuId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the live cursor rather than a copied one, and null means no
    // cancellation signal. The cursor must therefore be closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query, so the mapping does not depend on the column
      // order that SELECT * returns. If a column is missing, getColumnIndexOrThrow throws before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "MENU_ID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "COLOR");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE");
      final int _cursorIndexOfSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE_COLOR");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfIconurl = CursorUtil.getColumnIndexOrThrow(_cursor, "ICONURL");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "POSITION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfAdvertisement = CursorUtil.getColumnIndexOrThrow(_cursor, "ADVERTISEMENT");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_COLOR");
      final int _cursorIndexOfWeatherSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "WEATHER_SECTION_ID");
      final int _cursorIndexOfMoreSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MORE_SECTION_ID");
      final int _cursorIndexOfShowAdSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_AD_SLOT");
      // The list is sized from the row count, and it is returned even when no row matches, so
      // callers get an empty list and never null.
      final List<DBMenuItem> _result = new ArrayList<DBMenuItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBMenuItem _item;
        final String _tmpMenuId;
        // Each nullable column is checked with isNull first. The cursor's getString, getInt and
        // getLong do not tell a stored NULL apart from a value, and for the numeric columns this
        // check keeps NULL distinct from 0.
        if (_cursor.isNull(_cursorIndexOfMenuId)) {
          _tmpMenuId = null;
        } else {
          _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpSubtitleColor;
        if (_cursor.isNull(_cursorIndexOfSubtitleColor)) {
          _tmpSubtitleColor = null;
        } else {
          _tmpSubtitleColor = _cursor.getString(_cursorIndexOfSubtitleColor);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpIconurl;
        if (_cursor.isNull(_cursorIndexOfIconurl)) {
          _tmpIconurl = null;
        } else {
          _tmpIconurl = _cursor.getString(_cursorIndexOfIconurl);
        }
        // Read with getInt to match the Integer field; a NULL position stays null instead of
        // turning into 0.
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Integer _tmpAdvertisement;
        if (_cursor.isNull(_cursorIndexOfAdvertisement)) {
          _tmpAdvertisement = null;
        } else {
          _tmpAdvertisement = _cursor.getInt(_cursorIndexOfAdvertisement);
        }
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        final Long _tmpWeatherSectionId;
        if (_cursor.isNull(_cursorIndexOfWeatherSectionId)) {
          _tmpWeatherSectionId = null;
        } else {
          _tmpWeatherSectionId = _cursor.getLong(_cursorIndexOfWeatherSectionId);
        }
        final Long _tmpMoreSectionId;
        if (_cursor.isNull(_cursorIndexOfMoreSectionId)) {
          _tmpMoreSectionId = null;
        } else {
          _tmpMoreSectionId = _cursor.getLong(_cursorIndexOfMoreSectionId);
        }
        final Integer _tmpShowAdSlot;
        if (_cursor.isNull(_cursorIndexOfShowAdSlot)) {
          _tmpShowAdSlot = null;
        } else {
          _tmpShowAdSlot = _cursor.getInt(_cursorIndexOfShowAdSlot);
        }
        // The constructor takes fourteen values in a fixed order that excludes _id. Several
        // neighbours are String, so swapping two of them here would still compile but fill the
        // wrong fields.
        _item = new DBMenuItem(_tmpMenuId,_tmpTitle,_tmpColor,_tmpSubtitle,_tmpSubtitleColor,_tmpUrl,_tmpIconurl,_tmpPosition,_tmpType,_tmpAdvertisement,_tmpBackgroundColor,_tmpWeatherSectionId,_tmpMoreSectionId,_tmpShowAdSlot);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // The row id is not a constructor parameter, so it is attached through the setter after
        // construction. Without this line every returned item would carry no id, and delete()
        // could not match it.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both clean-up steps run even if mapping a row throws: the cursor is closed and the pooled
      // query is returned for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBMenuItem> getMoreSections(final long moreSectionId) {
    // Rows are sorted by POSITION ascending. SQLite puts NULLs first in ascending order, so
    // positions 2, NULL, 1 come back as NULL, 1, 2.
    final String _sql = "SELECT * FROM DBMENU_ITEM WHERE MORE_SECTION_ID = ? ORDER BY POSITION ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is a primitive long, so there is no null branch, and 0 is bound as a normal
    // value. Items stored with a NULL MORE_SECTION_ID never match.
    _statement.bindLong(_argIndex, moreSectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "MENU_ID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "COLOR");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE");
      final int _cursorIndexOfSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE_COLOR");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfIconurl = CursorUtil.getColumnIndexOrThrow(_cursor, "ICONURL");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "POSITION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfAdvertisement = CursorUtil.getColumnIndexOrThrow(_cursor, "ADVERTISEMENT");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_COLOR");
      final int _cursorIndexOfWeatherSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "WEATHER_SECTION_ID");
      final int _cursorIndexOfMoreSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MORE_SECTION_ID");
      final int _cursorIndexOfShowAdSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_AD_SLOT");
      // The row mapping from here on works the same way as in getHybridContentsForMenuId; only the
      // query and its argument differ.
      final List<DBMenuItem> _result = new ArrayList<DBMenuItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBMenuItem _item;
        final String _tmpMenuId;
        if (_cursor.isNull(_cursorIndexOfMenuId)) {
          _tmpMenuId = null;
        } else {
          _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpSubtitleColor;
        if (_cursor.isNull(_cursorIndexOfSubtitleColor)) {
          _tmpSubtitleColor = null;
        } else {
          _tmpSubtitleColor = _cursor.getString(_cursorIndexOfSubtitleColor);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpIconurl;
        if (_cursor.isNull(_cursorIndexOfIconurl)) {
          _tmpIconurl = null;
        } else {
          _tmpIconurl = _cursor.getString(_cursorIndexOfIconurl);
        }
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Integer _tmpAdvertisement;
        if (_cursor.isNull(_cursorIndexOfAdvertisement)) {
          _tmpAdvertisement = null;
        } else {
          _tmpAdvertisement = _cursor.getInt(_cursorIndexOfAdvertisement);
        }
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        final Long _tmpWeatherSectionId;
        if (_cursor.isNull(_cursorIndexOfWeatherSectionId)) {
          _tmpWeatherSectionId = null;
        } else {
          _tmpWeatherSectionId = _cursor.getLong(_cursorIndexOfWeatherSectionId);
        }
        final Long _tmpMoreSectionId;
        if (_cursor.isNull(_cursorIndexOfMoreSectionId)) {
          _tmpMoreSectionId = null;
        } else {
          _tmpMoreSectionId = _cursor.getLong(_cursorIndexOfMoreSectionId);
        }
        final Integer _tmpShowAdSlot;
        if (_cursor.isNull(_cursorIndexOfShowAdSlot)) {
          _tmpShowAdSlot = null;
        } else {
          _tmpShowAdSlot = _cursor.getInt(_cursorIndexOfShowAdSlot);
        }
        // Same fourteen-value constructor order as the other readers. A change to DBMenuItem's
        // constructor has to be copied into all four mapping blocks.
        _item = new DBMenuItem(_tmpMenuId,_tmpTitle,_tmpColor,_tmpSubtitle,_tmpSubtitleColor,_tmpUrl,_tmpIconurl,_tmpPosition,_tmpType,_tmpAdvertisement,_tmpBackgroundColor,_tmpWeatherSectionId,_tmpMoreSectionId,_tmpShowAdSlot);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // The id is set after construction here too, so these results can be passed straight to
        // delete().
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the query after closing the cursor returns the one-argument query object to the
      // pool for the next caller.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBMenuItem> getWeatherSections(final long weatherSectionId) {
    // Same shape as getMoreSections, filtered on WEATHER_SECTION_ID instead. The same ascending
    // POSITION order applies, with NULL positions first.
    final String _sql = "SELECT * FROM DBMENU_ITEM WHERE WEATHER_SECTION_ID = ? ORDER BY POSITION ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a primitive long, so rows whose WEATHER_SECTION_ID is NULL are never
    // returned.
    _statement.bindLong(_argIndex, weatherSectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "MENU_ID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "COLOR");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE");
      final int _cursorIndexOfSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE_COLOR");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfIconurl = CursorUtil.getColumnIndexOrThrow(_cursor, "ICONURL");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "POSITION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfAdvertisement = CursorUtil.getColumnIndexOrThrow(_cursor, "ADVERTISEMENT");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_COLOR");
      final int _cursorIndexOfWeatherSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "WEATHER_SECTION_ID");
      final int _cursorIndexOfMoreSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MORE_SECTION_ID");
      final int _cursorIndexOfShowAdSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_AD_SLOT");
      // The list is sized from the cursor's count and stays empty, not null, when the section has
      // no items.
      final List<DBMenuItem> _result = new ArrayList<DBMenuItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBMenuItem _item;
        final String _tmpMenuId;
        if (_cursor.isNull(_cursorIndexOfMenuId)) {
          _tmpMenuId = null;
        } else {
          _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpSubtitleColor;
        if (_cursor.isNull(_cursorIndexOfSubtitleColor)) {
          _tmpSubtitleColor = null;
        } else {
          _tmpSubtitleColor = _cursor.getString(_cursorIndexOfSubtitleColor);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpIconurl;
        if (_cursor.isNull(_cursorIndexOfIconurl)) {
          _tmpIconurl = null;
        } else {
          _tmpIconurl = _cursor.getString(_cursorIndexOfIconurl);
        }
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Integer _tmpAdvertisement;
        if (_cursor.isNull(_cursorIndexOfAdvertisement)) {
          _tmpAdvertisement = null;
        } else {
          _tmpAdvertisement = _cursor.getInt(_cursorIndexOfAdvertisement);
        }
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        final Long _tmpWeatherSectionId;
        if (_cursor.isNull(_cursorIndexOfWeatherSectionId)) {
          _tmpWeatherSectionId = null;
        } else {
          _tmpWeatherSectionId = _cursor.getLong(_cursorIndexOfWeatherSectionId);
        }
        final Long _tmpMoreSectionId;
        if (_cursor.isNull(_cursorIndexOfMoreSectionId)) {
          _tmpMoreSectionId = null;
        } else {
          _tmpMoreSectionId = _cursor.getLong(_cursorIndexOfMoreSectionId);
        }
        final Integer _tmpShowAdSlot;
        if (_cursor.isNull(_cursorIndexOfShowAdSlot)) {
          _tmpShowAdSlot = null;
        } else {
          _tmpShowAdSlot = _cursor.getInt(_cursorIndexOfShowAdSlot);
        }
        // The row's values are passed in the same order as in the other three readers; a change to
        // the constructor's parameters has to be made in all of them.
        _item = new DBMenuItem(_tmpMenuId,_tmpTitle,_tmpColor,_tmpSubtitle,_tmpSubtitleColor,_tmpUrl,_tmpIconurl,_tmpPosition,_tmpType,_tmpAdvertisement,_tmpBackgroundColor,_tmpWeatherSectionId,_tmpMoreSectionId,_tmpShowAdSlot);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // Each item's id comes from the row's _id, which makes the returned objects usable as keys
        // for delete().
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether the loop finishes or throws part
      // way through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBMenuItem> getDBMenuItems() {
    // No WHERE and no ORDER BY, so every row in the table is returned, in no defined order.
    final String _sql = "SELECT * FROM DBMENU_ITEM";
    // The query is acquired with zero arguments because nothing is bound. It must still be
    // released like the others.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "MENU_ID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "COLOR");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE");
      final int _cursorIndexOfSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE_COLOR");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfIconurl = CursorUtil.getColumnIndexOrThrow(_cursor, "ICONURL");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "POSITION");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfAdvertisement = CursorUtil.getColumnIndexOrThrow(_cursor, "ADVERTISEMENT");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_COLOR");
      final int _cursorIndexOfWeatherSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "WEATHER_SECTION_ID");
      final int _cursorIndexOfMoreSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MORE_SECTION_ID");
      final int _cursorIndexOfShowAdSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_AD_SLOT");
      // The result holds one item per row. For a large table every item is loaded into memory at
      // once, because the list is filled completely before it is returned.
      final List<DBMenuItem> _result = new ArrayList<DBMenuItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBMenuItem _item;
        final String _tmpMenuId;
        if (_cursor.isNull(_cursorIndexOfMenuId)) {
          _tmpMenuId = null;
        } else {
          _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpSubtitleColor;
        if (_cursor.isNull(_cursorIndexOfSubtitleColor)) {
          _tmpSubtitleColor = null;
        } else {
          _tmpSubtitleColor = _cursor.getString(_cursorIndexOfSubtitleColor);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpIconurl;
        if (_cursor.isNull(_cursorIndexOfIconurl)) {
          _tmpIconurl = null;
        } else {
          _tmpIconurl = _cursor.getString(_cursorIndexOfIconurl);
        }
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Integer _tmpAdvertisement;
        if (_cursor.isNull(_cursorIndexOfAdvertisement)) {
          _tmpAdvertisement = null;
        } else {
          _tmpAdvertisement = _cursor.getInt(_cursorIndexOfAdvertisement);
        }
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        final Long _tmpWeatherSectionId;
        if (_cursor.isNull(_cursorIndexOfWeatherSectionId)) {
          _tmpWeatherSectionId = null;
        } else {
          _tmpWeatherSectionId = _cursor.getLong(_cursorIndexOfWeatherSectionId);
        }
        final Long _tmpMoreSectionId;
        if (_cursor.isNull(_cursorIndexOfMoreSectionId)) {
          _tmpMoreSectionId = null;
        } else {
          _tmpMoreSectionId = _cursor.getLong(_cursorIndexOfMoreSectionId);
        }
        final Integer _tmpShowAdSlot;
        if (_cursor.isNull(_cursorIndexOfShowAdSlot)) {
          _tmpShowAdSlot = null;
        } else {
          _tmpShowAdSlot = _cursor.getInt(_cursorIndexOfShowAdSlot);
        }
        // The mapping is the same as the other readers'; the four copies must stay in step when
        // columns are added.
        _item = new DBMenuItem(_tmpMenuId,_tmpTitle,_tmpColor,_tmpSubtitle,_tmpSubtitleColor,_tmpUrl,_tmpIconurl,_tmpPosition,_tmpType,_tmpAdvertisement,_tmpBackgroundColor,_tmpWeatherSectionId,_tmpMoreSectionId,_tmpShowAdSlot);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The same clean-up as the other readers, placed in finally so that a failing
      // getColumnIndexOrThrow still closes the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, meaning no type converter classes are needed: every column maps
   * directly to String, Integer or Long through the cursor and statement calls above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
