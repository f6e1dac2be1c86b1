/*
 * Room entity for one VIDEO_HISTORY row, holding a video's id, URL, creation time and progress
 * values under a database-assigned key.
 */
package com.sysato.data.database.video.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Entity to collect and store info about the progress of videos.
 */
@Entity(tableName = "VIDEO_HISTORY")
class Video(
    @ColumnInfo(name = "VIDEO_ID") var videoId: String?,
    @ColumnInfo(name = "VIDEO_URL") var videoUrl: String?,
    @ColumnInfo(name = "CREATED_AT") var createdAt: Long,
    @ColumnInfo(name = "VIDEO_PROGRESS") var videoProgress: Int?,
    @ColumnInfo(name = "VIDEO_PROGRESS_RAW") var videoProgressRaw: Int?
) {
    /**
     * Left at 0 so Room treats the key as unset on insert and SQLite assigns the next one.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long = 0

    @Ignore
    constructor() : this(null, null, 0L, null, null)

    override fun toString(): String {
        // Prints only the URL and both progress fields, leaving out id, videoId and createdAt.
        return "VideoHistory{" +
                "videoUrl=" + videoUrl +
                ", videoProgress=" + videoProgress +
                ", videoProgressRaw=" + videoProgressRaw +
                '}'
    }
}
