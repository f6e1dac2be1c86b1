/*
 * Room DAO for the VIDEO_HISTORY table. It reads all rows, one best row for a video, or rows
 * created before a time. It deletes rows, and its insert replaces any row that conflicts.
 */
package com.sysato.androidclient.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.sysato.androidclient.content.media.video.VideoHistory

@Dao
interface VideoHistoryDao {
    @Query("SELECT * FROM VIDEO_HISTORY")
    fun getVideoHistories(): List<VideoHistory>

    /**
     * Both url and videoId must match. Among the matches, only the row with the highest
     * VIDEO_PROGRESS is returned, or null if none match. A null argument matches no row, because
     * SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM VIDEO_HISTORY WHERE VIDEO_URL = :url AND VIDEO_ID = :videoId ORDER BY VIDEO_PROGRESS DESC LIMIT 1")
    fun getVideoHistoriesFor(videoId: String?, url: String?): VideoHistory?

    @Query("SELECT * FROM VIDEO_HISTORY WHERE CREATED_AT < :currentTimeMillis ORDER BY VIDEO_PROGRESS DESC")
    fun getVideoHistoriesLessThan(currentTimeMillis: Long): List<VideoHistory>

    @Delete
    fun delete(vararg videoHistories: VideoHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(videoHistory: VideoHistory)
}
