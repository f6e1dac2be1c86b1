/*
 * Room access to VIDEO_HISTORY: it reads all rows, reads the furthest-watched row for one video,
 * reads rows older than a time, and inserts or deletes rows.
 */
package com.sysato.data.database.appdatabase.video

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.sysato.data.database.appdatabase.video.model.VideoHistory

@Dao
interface VideoHistoryDao {

    @Query("SELECT * FROM VIDEO_HISTORY")
    fun getVideoHistories(): List<VideoHistory>

    /**
     * Returns the row with the highest VIDEO_PROGRESS for this id and URL, or null if none; a null
     * argument matches nothing in SQL.
     */
    @Query("SELECT * FROM VIDEO_HISTORY WHERE VIDEO_URL = :url AND VIDEO_ID = :videoId ORDER BY VIDEO_PROGRESS DESC LIMIT 1")
    fun getVideoHistoriesFor(videoId: String?, url: String?): VideoHistory?

    @Query("SELECT * FROM VIDEO_HISTORY WHERE CREATED_AT < :currentTimeMillis ORDER BY VIDEO_PROGRESS DESC")
    fun getVideoHistoriesLessThan(currentTimeMillis: Long): List<VideoHistory>

    /**
     * Removes each given row by primary key.
     */
    @Delete
    fun delete(vararg videoHistories: VideoHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(videoHistory: VideoHistory)
}
