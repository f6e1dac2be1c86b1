/*
 * Room data-access interface for the VIDEO_HISTORY table. It can read all rows, or rows created
 * before a given time sorted by progress, or the single best-progress row for one URL and video
 * id. It also inserts rows, replacing on primary-key conflict, and deletes batches of rows.
 */
package com.sysato.data.database.video

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysato.data.database.video.model.VideoHistory

@Dao
interface VideoHistoryDao {

    @Query("SELECT * FROM VIDEO_HISTORY")
    suspend fun getVideoHistories(): List<VideoHistory>

    @Query("SELECT * FROM VIDEO_HISTORY WHERE CREATED_AT < :currentTimeMillis ORDER BY VIDEO_PROGRESS DESC")
    suspend fun getVideoHistoriesLessThan(currentTimeMillis: Long): List<VideoHistory>

    /**
     * Returns at most one row, the one with the highest progress; a null id or URL compares with
     * "=" to NULL in SQL, matches nothing and yields null.
     */
    @Query("SELECT * FROM VIDEO_HISTORY WHERE VIDEO_URL = :url AND VIDEO_ID = :videoId ORDER BY VIDEO_PROGRESS DESC LIMIT 1")
    suspend fun getVideoHistoriesFor(videoId: String?, url: String?): VideoHistory?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(videoHistory: VideoHistory)

    /**
     * Room matches the given rows by their primary key `_id`.
     */
    @Delete
    suspend fun delete(videoHistories: Array<VideoHistory>)
}
