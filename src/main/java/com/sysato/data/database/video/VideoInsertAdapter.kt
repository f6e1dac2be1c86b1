/*
 * Gives VideoDao_Impl the INSERT OR REPLACE statement for VIDEO_HISTORY and binds a Video's six
 * values to it in column order.
 */
package com.sysato.data.database.video

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.sysato.data.database.video.model.Video

class VideoInsertAdapter(
  
) : EntityInsertAdapter<Video>() {
  /**
   * nullif turns a bound id of 0 into NULL so the database can assign the key; any other id is
   * written as given, and OR REPLACE overwrites the row already holding it.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `VIDEO_HISTORY` (`VIDEO_ID`,`VIDEO_URL`,`CREATED_AT`,`VIDEO_PROGRESS`,`VIDEO_PROGRESS_RAW`,`_id`) VALUES (?,?,?,?,?,nullif(?, 0))"

  protected override fun bind(statement: SQLiteStatement, entity: Video) {
    val _tmpVideoId: String? = entity.videoId
    // Nullable fields bind NULL explicitly, and each position must match the column list in
    // createQuery.
    if (_tmpVideoId == null) {
      statement.bindNull(1)
    } else {
      statement.bindText(1, _tmpVideoId)
    }
    val _tmpVideoUrl: String? = entity.videoUrl
    if (_tmpVideoUrl == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpVideoUrl)
    }
    // createdAt is bound directly, with no null branch.
    statement.bindLong(3, entity.createdAt)
    val _tmpVideoProgress: Int? = entity.videoProgress
    if (_tmpVideoProgress == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpVideoProgress.toLong())
    }
    val _tmpVideoProgressRaw: Int? = entity.videoProgressRaw
    if (_tmpVideoProgressRaw == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpVideoProgressRaw.toLong())
    }
    statement.bindLong(6, entity.id)
  }
}
