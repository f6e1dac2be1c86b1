/*
 * Keeps each video's playback progress in a database through VideoHistoryDao, with entries looked
 * up by video id together with url. createOrUpdateHistoryEntry writes a VideoItem's current
 * progress, while updateFromDB and getProgressPercentage read it back through the shared lookup
 * tryGetEntry. cleanup deletes entries older than 35 days. The class holds only the DAO and is
 * scoped as a singleton, so all callers share the same history access.
 */
package com.sysato.androidclient.content.media.video;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.sysato.androidclient.webservices.model.VideoItem;
import com.sysato.data.database.appdatabase.video.VideoHistoryDao;
import com.sysato.data.database.appdatabase.video.model.VideoHistory;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class VideoHistoryBO {

    private final VideoHistoryDao videoHistoryDao;

    /**
     * Entries older than 35 days (3,024,000,000 ms) count as expired. DAY_IN_MILLIS is a long, so
     * the product stays in long, because it exceeds the int maximum of 2,147,483,647.
     */
    private static final long MAX_AGE_ENTRY = DateUtils.DAY_IN_MILLIS * 35;

    @Inject
    public VideoHistoryBO(VideoHistoryDao videoHistoryDao) {
        this.videoHistoryDao = videoHistoryDao;
    }

    /**
     * Passes a cutoff of now minus 35 days to the DAO and deletes the returned entries. Any
     * failure in the query or the delete goes to the exception tracker instead of being thrown, so
     * the background thread that calls this is not ended by it.
     */
    void cleanup() {
        try {
            List<VideoHistory> videoHistories = videoHistoryDao.getVideoHistoriesLessThan(System.currentTimeMillis() - MAX_AGE_ENTRY);
            // An empty result skips the delete call entirely.
            if (!videoHistories.isEmpty()) {
                int size = videoHistories.size();
                // The list is copied into an array because the DAO's delete takes VideoHistory[].
                VideoHistory[] videos = new VideoHistory[size];
                videoHistories.toArray(videos);
                videoHistoryDao.delete(videos);
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so an item without a usable url or id is
     * never stored.
     */
    void createOrUpdateHistoryEntry(VideoItem videoItem) {
        if (TextUtils.isEmpty(videoItem.getUrl())) {
            return;
        }
        if (TextUtils.isEmpty(videoItem.getId())) {
            return;
        }
        // The stored row for this id and url is reused if one exists; otherwise a fresh entry is
        // built.
        VideoHistory videoHistory = tryGetEntry(videoItem);
        if (videoHistory == null) {
            videoHistory = new VideoHistory();
        }
        // createdAt is reset on every write, so the 35-day window in cleanup restarts each time a
        // video's progress is saved.
        videoHistory.setCreatedAt(System.currentTimeMillis());
        videoHistory.setVideoUrl(videoItem.getUrl());
        videoHistory.setVideoId(videoItem.getId());
        // Progress is stored as the enum ordinal and read back with
        // VideoProgress.values()[ordinal] in updateFromDB, so reordering the VideoProgress
        // constants would change the meaning of rows already stored.
        videoHistory.setVideoProgress(videoItem.getProgress().ordinal());
        videoHistory.setVideoProgressRaw(videoItem.getProgressRaw());
        videoHistoryDao.insert(videoHistory);
    }

    /**
     * Returns null when the id or url is null, when nothing is stored, or when the DAO throws
     * IllegalStateException, which is only logged at verbose level.
     */
    private VideoHistory tryGetEntry(VideoItem videoItem) {
        try {
            if (videoItem.getUrl() != null && videoItem.getId() != null) {
                return videoHistoryDao.getVideoHistoriesFor(videoItem.getId(), videoItem.getUrl());
            }
        } catch (IllegalStateException ise) {
            Timber.v(ise);
        }
        return null;
    }

    /**
     * Yields the stored raw progress, or 0 when there is no entry or it has no raw value.
     */
    public int getProgressPercentage(VideoItem videoItem) {
        VideoHistory v = tryGetEntry(videoItem);
        if (v != null && v.getVideoProgressRaw() != null) {
            return v.getVideoProgressRaw();
        }
        return 0;
    }

    /**
     * Copies stored progress into the given item only when both the enum ordinal and the raw value
     * are present; otherwise the item is left unchanged.
     */
    void updateFromDB(VideoItem videoItem) {
        VideoHistory v = tryGetEntry(videoItem);
        if (v != null && v.getVideoProgress() != null && v.getVideoProgressRaw() != null) {
            int progress = v.getVideoProgress();
            videoItem.setProgress(VideoProgress.values()[progress]);
            videoItem.setProgressRaw(v.getVideoProgressRaw());
        }
    }
}
