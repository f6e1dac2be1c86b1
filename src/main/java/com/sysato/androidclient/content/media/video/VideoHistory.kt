/*
 * Room entity storing one row of video playback history: id, URL, creation time and two progress
 * values.
 */
package com.sysato.androidclient.content.media.video

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "VIDEO_HISTORY")
class VideoHistory(
    @ColumnInfo(name = "VIDEO_ID") var videoId: String?,
    @ColumnInfo(name = "VIDEO_URL") var videoUrl: String?,
    @ColumnInfo(name = "CREATED_AT") var createdAt: Long,
    @ColumnInfo(name = "VIDEO_PROGRESS") var videoProgress: Int?,
    @ColumnInfo(name = "VIDEO_PROGRESS_RAW") var videoProgressRaw: Int?
) {
    /**
     * Starts at 0 so that Room assigns the next row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long = 0

    /**
     * No-argument constructor that Room ignores; it leaves the text and progress fields null and
     * createdAt at 0.
     */
    @Ignore constructor() : this(null, null, 0, null, null)

    override fun toString(): String {
        return "VideoHistory{" +
                "videoUrl=" + videoUrl +
                ", videoProgress=" + videoProgress +
                ", videoProgressRaw=" + videoProgressRaw +
                '}'
    }
}
