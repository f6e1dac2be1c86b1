/*
 * Runs each VideoDao call for VIDEO_HISTORY on a connection from the given database. Writes go
 * through the two entity adapters inside a transaction. The two queries run read-only: they bind
 * their arguments by position, look up the result columns by name and copy each row into a Video.
 * Both readers map the same six columns in the same way, so a column change needs matching edits
 * in both readers and in VideoInsertAdapter.
 */
package com.sysato.data.database.video

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

import com.sysato.data.database.video.model.Video

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class VideoDao_Impl(
  private val __db: RoomDatabase,
) : VideoDao {
  /**
   * Created once per DAO and reused for every insert.
   */
  private val __insertAdapterOfVideo: EntityInsertAdapter<Video> = VideoInsertAdapter()

  /**
   * Binds only the _id, so a delete matches rows by key and ignores the other fields.
   */
  private val __deleteAdapterOfVideo: EntityDeleteOrUpdateAdapter<Video> = VideoDeleteAdapter()

  /**
   * The arguments false, true ask for a writable connection inside a transaction.
   */
  public override suspend fun insert(videoHistory: Video): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfVideo.insert(_connection, videoHistory)
  }

  /**
   * All deletes in the array commit together in one transaction, or none of them do if one fails.
   */
  public override suspend fun delete(videoHistories: Array<Video>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfVideo.handleMultiple(_connection, videoHistories)
  }

  /**
   * Runs read-only and without a transaction, and returns the single highest-progress match or
   * null.
   */
  public override suspend fun getVideoHistoriesFor(videoId: String?, url: String?): Video? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM VIDEO_HISTORY WHERE VIDEO_URL = ? AND VIDEO_ID = ? ORDER BY VIDEO_PROGRESS DESC LIMIT 1"
    // use closes the prepared statement even when binding or reading throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Placeholders follow the SQL, not the parameter list: url binds to 1 and videoId to 2. A
      // null argument binds NULL, and since NULL = NULL is not true in SQL, a null url or videoId
      // matches no row.
      if (url == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, url)
      }
      _argIndex = 2
      if (videoId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, videoId)
      }
      // Columns are found by name because the query uses SELECT *; a missing column throws instead
      // of reading the wrong slot.
      val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "VIDEO_ID")
      val _columnIndexOfVideoUrl: Int = getColumnIndexOrThrow(_stmt, "VIDEO_URL")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "CREATED_AT")
      val _columnIndexOfVideoProgress: Int = getColumnIndexOrThrow(_stmt, "VIDEO_PROGRESS")
      val _columnIndexOfVideoProgressRaw: Int = getColumnIndexOrThrow(_stmt, "VIDEO_PROGRESS_RAW")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _result: Video?
      if (_stmt.step()) {
        val _tmpVideoId: String?
        if (_stmt.isNull(_columnIndexOfVideoId)) {
          _tmpVideoId = null
        } else {
          _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
        }
        val _tmpVideoUrl: String?
        if (_stmt.isNull(_columnIndexOfVideoUrl)) {
          _tmpVideoUrl = null
        } else {
          _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
        }
        val _tmpCreatedAt: Long
        // Read without a null check, unlike the other nullable columns.
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpVideoProgress: Int?
        if (_stmt.isNull(_columnIndexOfVideoProgress)) {
          _tmpVideoProgress = null
        } else {
          // SQLite hands back integers as Long, and toInt keeps only the low 32 bits, so
          // 4294967297 would become 1.
          _tmpVideoProgress = _stmt.getLong(_columnIndexOfVideoProgress).toInt()
        }
        val _tmpVideoProgressRaw: Int?
        if (_stmt.isNull(_columnIndexOfVideoProgressRaw)) {
          _tmpVideoProgressRaw = null
        } else {
          _tmpVideoProgressRaw = _stmt.getLong(_columnIndexOfVideoProgressRaw).toInt()
        }
        _result = Video(_tmpVideoId,_tmpVideoUrl,_tmpCreatedAt,_tmpVideoProgress,_tmpVideoProgressRaw)
        // The id is not a constructor argument, so it is set after the Video is built.
        _result.id = _stmt.getLong(_columnIndexOfId)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Returns only strictly earlier rows: with currentTimeMillis 1000, a CREATED_AT of 999 is
   * returned but 1000 is not. The list is empty when nothing matches.
   */
  public override suspend fun getVideoHistoriesLessThan(currentTimeMillis: Long): List<Video> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM VIDEO_HISTORY WHERE CREATED_AT < ? ORDER BY VIDEO_PROGRESS DESC"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, currentTimeMillis)
      val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "VIDEO_ID")
      val _columnIndexOfVideoUrl: Int = getColumnIndexOrThrow(_stmt, "VIDEO_URL")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "CREATED_AT")
      val _columnIndexOfVideoProgress: Int = getColumnIndexOrThrow(_stmt, "VIDEO_PROGRESS")
      val _columnIndexOfVideoProgressRaw: Int = getColumnIndexOrThrow(_stmt, "VIDEO_PROGRESS_RAW")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _result: MutableList<Video> = mutableListOf()
      // Each step moves one row on, highest VIDEO_PROGRESS first, and rows with NULL progress come
      // last because SQLite sorts NULL lowest.
      while (_stmt.step()) {
        val _item: Video
        val _tmpVideoId: String?
        if (_stmt.isNull(_columnIndexOfVideoId)) {
          _tmpVideoId = null
        } else {
          _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
        }
        val _tmpVideoUrl: String?
        if (_stmt.isNull(_columnIndexOfVideoUrl)) {
          _tmpVideoUrl = null
        } else {
          _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
        }
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpVideoProgress: Int?
        if (_stmt.isNull(_columnIndexOfVideoProgress)) {
          _tmpVideoProgress = null
        } else {
          _tmpVideoProgress = _stmt.getLong(_columnIndexOfVideoProgress).toInt()
        }
        val _tmpVideoProgressRaw: Int?
        if (_stmt.isNull(_columnIndexOfVideoProgressRaw)) {
          _tmpVideoProgressRaw = null
        } else {
          _tmpVideoProgressRaw = _stmt.getLong(_columnIndexOfVideoProgressRaw).toInt()
        }
        _item = Video(_tmpVideoId,_tmpVideoUrl,_tmpCreatedAt,_tmpVideoProgress,_tmpVideoProgressRaw)
        _item.id = _stmt.getLong(_columnIndexOfId)
        _result.add(_item)
      }
      _result
    }
  }

  public companion object {
    /**
     * Empty because every column maps straight to String, Long or Int without a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
