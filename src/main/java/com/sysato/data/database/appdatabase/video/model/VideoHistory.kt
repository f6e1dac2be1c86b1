/*
 * Room entity for one VIDEO_HISTORY row, holding a video's id and URL, when it was recorded, and a
 * progress value plus its raw form.
 */
package com.sysato.data.database.appdatabase.video.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "VIDEO_HISTORY")
class VideoHistory {

    /**
     * A value of 0 counts as unset, so Room generates a new id on insert.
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

    /**
     * The DAO sorts by this column DESC, and SQLite places null progress after every number in
     * that order.
     */
    @ColumnInfo(name = "VIDEO_PROGRESS")
    var videoProgress: Int? = null

    @ColumnInfo(name = "VIDEO_PROGRESS_RAW")
    var videoProgressRaw: Int? = null

    /**
     * Room builds rows through this constructor and sets id afterwards through its property.
     */
    constructor(videoId: String?, videoUrl: String?, createdAt: Long, videoProgress: Int?, videoProgressRaw: Int?) {
        this.videoId = videoId
        this.videoUrl = videoUrl
        this.createdAt = createdAt
        this.videoProgress = videoProgress
        this.videoProgressRaw = videoProgressRaw
    }

    @Ignore
    constructor()

    /**
     * Leaves out id, videoId and createdAt, so two rows can print the same.
     */
    override fun toString(): String {
        return "VideoHistory{" +
            "videoUrl=" + videoUrl +
            ", videoProgress=" + videoProgress +
            ", videoProgressRaw=" + videoProgressRaw +
            '}'
    }
}
