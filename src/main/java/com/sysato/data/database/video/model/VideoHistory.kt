/*
 * Room entity for one VIDEO_HISTORY row, recording a video id, its URL, a creation time and two
 * progress values. The DAO filters on CREATED_AT and sorts on VIDEO_PROGRESS.
 */
package com.sysato.data.database.video.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "VIDEO_HISTORY")
class VideoHistory {

    /**
     * With autoGenerate, a 0 id lets SQLite assign the next rowid on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long = 0

    @ColumnInfo(name = "VIDEO_ID")
    var videoId: String? = null

    @ColumnInfo(name = "VIDEO_URL")
    var videoUrl: String? = null

    @ColumnInfo(name = "CREATED_AT")
    var createdAt: Long = 0

    @ColumnInfo(name = "VIDEO_PROGRESS")
    var videoProgress: Int? = null

    @ColumnInfo(name = "VIDEO_PROGRESS_RAW")
    var videoProgressRaw: Int? = null

    @Ignore
    constructor() {}

    /**
     * The id is left at 0, so an inserted row gets a generated key.
     */
    constructor(
        videoId: String?,
        videoUrl: String?,
        createdAt: Long,
        videoProgress: Int?,
        videoProgressRaw: Int?
    ) {
        this.videoId = videoId
        this.videoUrl = videoUrl
        this.createdAt = createdAt
        this.videoProgress = videoProgress
        this.videoProgressRaw = videoProgressRaw
    }

    /**
     * Prints only the URL and both progress values; id, videoId and createdAt are left out.
     */
    override fun toString(): String {
        return "VideoHistory{" +
                "videoUrl=" + videoUrl +
                ", videoProgress=" + videoProgress +
                ", videoProgressRaw=" + videoProgressRaw +
                '}'
    }
}
