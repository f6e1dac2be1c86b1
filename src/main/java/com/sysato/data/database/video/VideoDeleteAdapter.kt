/*
 * Supplies the keyed DELETE that VideoDao_Impl runs for each Video passed to delete.
 */
package com.sysato.data.database.video

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.sysato.data.database.video.model.Video

class VideoDeleteAdapter(
  
) : EntityDeleteOrUpdateAdapter<Video>() {
  protected override fun createQuery(): String = "DELETE FROM `VIDEO_HISTORY` WHERE `_id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: Video) {
    // Binds only the key, so the entity's other fields don't have to match the stored row.
    statement.bindLong(1, entity.id)
  }
}
