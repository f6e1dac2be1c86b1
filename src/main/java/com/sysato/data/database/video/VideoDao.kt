/*
 * Declares the Room reads and writes for the VIDEO_HISTORY table; VideoDao_Impl carries them out
 * through VideoInsertAdapter and VideoDeleteAdapter.
 */
package com.sysato.data.database.video

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.sysato.data.database.video.model.Video

@Dao
interface VideoDao {

    /**
     * Returns null when no row matches. When several rows match, the one with the
     * highest VIDEO_PROGRESS wins.
     */
    @Query("SELECT * FROM VIDEO_HISTORY WHERE VIDEO_URL = :url AND VIDEO_ID = :videoId ORDER BY VIDEO_PROGRESS DESC LIMIT 1")
    suspend fun getVideoHistoriesFor(videoId: String?, url: String?): Video?

    @Query("SELECT * FROM VIDEO_HISTORY WHERE CREATED_AT < :currentTimeMillis ORDER BY VIDEO_PROGRESS DESC")
    suspend fun getVideoHistoriesLessThan(currentTimeMillis: Long): List<Video>

    /**
     * REPLACE overwrites an existing row with the same key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(videoHistory: Video)


    /**
     * Deletes each given row by its _id; a Video with no matching row is passed over.
     */
    @Delete
    suspend fun delete(videoHistories: Array<Video>)
}
