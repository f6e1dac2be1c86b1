/*
 * Room-based data access for the VIDEO_HISTORY table, which stores a video id and URL with a
 * creation time and two nullable progress values. The constructor builds an upsert adapter and a
 * delete-by-_id adapter, and insert and delete run them inside their own transactions on the
 * shared RoomDatabase. The three read methods share one mapping: columns are located by name, a
 * VideoHistory is built from the five data columns, and the _id is set afterwards. Lookups return
 * either the single best match for a URL and id pair, chosen by highest progress, or all rows
 * created before a timestamp.
 */
package com.sysato.data.database.appdatabase.video;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.data.database.appdatabase.video.model.VideoHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoHistoryDao_Impl implements VideoHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoHistory> __insertionAdapterOfVideoHistory;

  private final EntityDeletionOrUpdateAdapter<VideoHistory> __deletionAdapterOfVideoHistory;

  public VideoHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind order follows the column list, so _id is the last placeholder, at position 6.
    this.__insertionAdapterOfVideoHistory = new EntityInsertionAdapter<VideoHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so an entity whose id is still 0 is not
        // written with the literal 0; for an integer primary key, SQLite then assigns a new row
        // id. Any other id upserts, replacing an existing row with that _id.
        return "INSERT OR REPLACE INTO `VIDEO_HISTORY` (`VIDEO_ID`,`VIDEO_URL`,`CREATED_AT`,`VIDEO_PROGRESS`,`VIDEO_PROGRESS_RAW`,`_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoHistory value) {
        if (value.getVideoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoId());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoUrl());
        }
        // createdAt and the id are primitives and always bind as integers; the other four fields
        // bind NULL when they are null.
        stmt.bindLong(3, value.getCreatedAt());
        if (value.getVideoProgress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVideoProgress());
        }
        if (value.getVideoProgressRaw() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVideoProgressRaw());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    // Deletes by _id only. Other fields of the passed object are ignored, so any instance carrying
    // the right id removes the row.
    this.__deletionAdapterOfVideoHistory = new EntityDeletionOrUpdateAdapter<VideoHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VIDEO_HISTORY` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Upserts one entry in its own transaction. The row id is not returned, so a newly assigned id
  // is not written back to the object.
  @Override
  public void insert(final VideoHistory videoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoHistory.insert(videoHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all given entries in one transaction: either every delete commits or, if one throws,
  // none does. Entries with no matching _id are skipped, and an empty array deletes nothing.
  @Override
  public void delete(final VideoHistory... videoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoHistory.handleMultiple(videoHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row in no guaranteed order, mapped the same way as the other reads.
  @Override
  public List<VideoHistory> getVideoHistories() {
    final String _sql = "SELECT * FROM VIDEO_HISTORY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name once, so the SELECT * column order does not matter; a missing column
      // throws.
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_ID");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_URL");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfVideoProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_PROGRESS");
      final int _cursorIndexOfVideoProgressRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_PROGRESS_RAW");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<VideoHistory> _result = new ArrayList<VideoHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        // The progress values are nullable Integers, so a NULL column stays null rather than
        // becoming 0.
        final Integer _tmpVideoProgress;
        if (_cursor.isNull(_cursorIndexOfVideoProgress)) {
          _tmpVideoProgress = null;
        } else {
          _tmpVideoProgress = _cursor.getInt(_cursorIndexOfVideoProgress);
        }
        final Integer _tmpVideoProgressRaw;
        if (_cursor.isNull(_cursorIndexOfVideoProgressRaw)) {
          _tmpVideoProgressRaw = null;
        } else {
          _tmpVideoProgressRaw = _cursor.getInt(_cursorIndexOfVideoProgressRaw);
        }
        final VideoHistory _item;
        _item = new VideoHistory(_tmpVideoId,_tmpVideoUrl,_tmpCreatedAt,_tmpVideoProgress,_tmpVideoProgressRaw);
        // _id is read as a primitive long without a null check and applied after construction,
        // because the constructor takes no id.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Placeholders are bound in SQL order, URL first and then id, even though the parameters arrive
  // id first; swapping them would search each value in the wrong column. A null argument binds
  // NULL, and since = NULL is never true, the method returns null.
  @Override
  public VideoHistory getVideoHistoriesFor(final String videoID, final String videoURL) {
    // Among matching rows, the one with the highest VIDEO_PROGRESS wins. SQLite sorts NULL lowest,
    // so it comes last in DESC order: with progress 40, NULL and 75, the 75 row is returned, and a
    // NULL-progress row is returned only when no other row matches.
    final String _sql = "SELECT * FROM VIDEO_HISTORY WHERE VIDEO_URL = ? AND VIDEO_ID = ? ORDER BY VIDEO_PROGRESS DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (videoURL == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoURL);
    }
    _argIndex = 2;
    if (videoID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_ID");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_URL");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfVideoProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_PROGRESS");
      final int _cursorIndexOfVideoProgressRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_PROGRESS_RAW");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final VideoHistory _result;
      // Only the first row is read; an empty result yields null.
      if(_cursor.moveToFirst()) {
        final String _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final Integer _tmpVideoProgress;
        if (_cursor.isNull(_cursorIndexOfVideoProgress)) {
          _tmpVideoProgress = null;
        } else {
          _tmpVideoProgress = _cursor.getInt(_cursorIndexOfVideoProgress);
        }
        final Integer _tmpVideoProgressRaw;
        if (_cursor.isNull(_cursorIndexOfVideoProgressRaw)) {
          _tmpVideoProgressRaw = null;
        } else {
          _tmpVideoProgressRaw = _cursor.getInt(_cursorIndexOfVideoProgressRaw);
        }
        _result = new VideoHistory(_tmpVideoId,_tmpVideoUrl,_tmpCreatedAt,_tmpVideoProgress,_tmpVideoProgressRaw);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows created strictly before timestamp, highest progress first: with timestamp 1000, a
  // row created at 999 is included and one created at 1000 is not.
  @Override
  public List<VideoHistory> getVideoHistoriesLessThan(final long timestamp) {
    final String _sql = "SELECT * FROM VIDEO_HISTORY WHERE CREATED_AT < ? ORDER BY VIDEO_PROGRESS DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound directly with bindLong, since a primitive long cannot be null.
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_ID");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_URL");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfVideoProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_PROGRESS");
      final int _cursorIndexOfVideoProgressRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "VIDEO_PROGRESS_RAW");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<VideoHistory> _result = new ArrayList<VideoHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final Integer _tmpVideoProgress;
        if (_cursor.isNull(_cursorIndexOfVideoProgress)) {
          _tmpVideoProgress = null;
        } else {
          _tmpVideoProgress = _cursor.getInt(_cursorIndexOfVideoProgress);
        }
        final Integer _tmpVideoProgressRaw;
        if (_cursor.isNull(_cursorIndexOfVideoProgressRaw)) {
          _tmpVideoProgressRaw = null;
        } else {
          _tmpVideoProgressRaw = _cursor.getInt(_cursorIndexOfVideoProgressRaw);
        }
        final VideoHistory _item;
        _item = new VideoHistory(_tmpVideoId,_tmpVideoUrl,_tmpCreatedAt,_tmpVideoProgress,_tmpVideoProgressRaw);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps directly to String, long or Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
