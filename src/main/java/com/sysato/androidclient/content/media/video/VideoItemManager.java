/*
 * Tracks the videos seen in this session and picks which one plays next, combining that in-memory
 * state with the stored history from VideoHistoryBO. Construction injects dependencies, registers
 * on the event bus and starts history cleanup on a new thread. Playlist requests run on the io
 * scheduler and deliver on the main thread. Their results get stored and session progress merged
 * in, then are either posted as sticky events or passed to a callback. The recommendations event
 * comes back on a background thread and fills the items map. Playback events update items, history
 * and currentItem, which playNext and playAgain then use to start the player.
 */
package com.sysato.androidclient.content.media.video;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.App;
import com.sysato.androidclient.content.media.MediaDescriptor;
import com.sysato.androidclient.content.media.player.VeeplayActivity;
import com.sysato.androidclient.content.media.player.events.MediaPlaybackEvent;
import com.sysato.androidclient.content.pollen.impl.PollenTeaserFetchedEvent;
import com.sysato.androidclient.content.pollen.impl.PollenVideoTipsFetchedEvent;
import com.sysato.androidclient.webservices.model.VideoItem;
import com.sysato.androidclient.webservices.model.VideoItemGroup;
import com.sysato.data.api.matlocq.model.PlaylistVideoType;
import com.sysato.data.service.playlist.PlaylistService;
import com.sysato.data.service.video.VideoService;
import com.sysato.data.uimodel.Playlist;
import com.sysato.data.uimodel.Video;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.EventBusHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Manages the playlist selection for videos/teasers
 */
@SuppressWarnings("deprecation")
@Deprecated
@kotlin.Deprecated(message = "Needs to be refactored/split into repository/viewmodel once the video endpoints are moved to the new api")
public class VideoItemManager {

    @Inject
    VideoHistoryBO historyBO;

    @Inject
    PlaylistService playlistService;

    @Inject
    VideoService videoService;

    // needed to remember the position of the items
    private final LinkedHashMap<String/*id*/, VideoItem> items = new LinkedHashMap<>();

    /**
     * determined either during "fetch" or detected during "play" to allow the correct "autoplay next" behaviour
     */
    @Nullable
    private VideoItem currentItem;

    /**
     * Injection runs before registration and before the cleanup thread starts, so historyBO is set
     * before any handler or that thread can touch it.
     */
    public VideoItemManager(Context ctx) {
        App.getInjector().inject(this);

        EventBusHelper.register(this);

        // Every construction starts another thread running cleanup, which keeps the database
        // delete off the constructing thread.
        new Thread(() -> historyBO.cleanup()).start();
    }

    public void setCurrentItem(@NonNull VideoItem currentItem) {
        this.currentItem = currentItem;
    }

    /**
     * Walks items in insertion order once, collecting the first item, the item right after
     * currentItem, and the first item whose progress is not WATCHED_100_P (null progress counts as
     * unwatched). Example: A, B (current), C all at 100% and D half watched gives first A,
     * after-current C and unwatched D. C is rejected as fully watched, so D is returned. An empty
     * map returns null.
     */
    @Nullable
    public VideoItem getNextItem() {
        // preferred:
        // - item after the current one (!100 progress)
        // - first unwatched item
        // - first item
        // - <null>

        VideoItem first = null;
        VideoItem foundCurrent = null;
        VideoItem unwatched = null;

        boolean nextIsCurrent = false;
        synchronized (items) {
        for (VideoItem item : items.values()) {
            if (first == null) {
                first = item;
            }

            // The flag is checked before the current-item match, so the item captured here is the
            // one following currentItem, never currentItem itself. If currentItem is last,
            // foundCurrent stays null.
            if (nextIsCurrent && foundCurrent == null) {
                foundCurrent = item;
                nextIsCurrent = false;
            }

            if (currentItem != null && currentItem.getId() != null && currentItem.getId().equals(item.getId())) {
                nextIsCurrent = true;
            }

            if (item.getProgress() != VideoProgress.WATCHED_100_P && unwatched == null) {
                unwatched = item;
            }
        }
        }

        Timber.v("first == %s", first);
        Timber.v("afterCurrent == %s", foundCurrent);
        Timber.v("firstUnwatched == %s", unwatched);

        // The item after the current one wins only when it is not fully watched.
        if (foundCurrent != null && foundCurrent.getProgress() != VideoProgress.WATCHED_100_P) {
            return foundCurrent;
        }
        if (unwatched != null) {
            return unwatched;
        }
        return first;
    }

    /**
     * Sticky delivery means a result posted before this instance registered still arrives at
     * registration. Only recommendation playlists reach this map; location and health results do
     * not.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onVeeplayVideoTipsFetchedEvent(VeeplayVideoTipsFetchedEvent e) {
        try {

            // A null result adds nothing.
            if (e.result == null) {
                return;
            }

            for (Playlist<Video> videoPlaylist : e.result) {
                for (Video video : videoPlaylist.getItems()) {

                    synchronized (items) {
                        // Only new ids are added, so an item already known keeps its session
                        // progress and its place in the order getNextItem walks.
                        if (!items.containsKey(video.getId())) {
                            items.put(video.getId(), VideoItem.from(video));
                        }
                    }
                }
            }
        } catch (Exception ex) {
            WeatherExceptionHandler.trackException(ex);
        }
    }

    /**
     * For a known id, the shared item takes the event's progress, is persisted and becomes
     * currentItem, so the next getNextItem and playAgain start from it. For an unknown id, a
     * separate item filled from the event is persisted only, leaving items and currentItem
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void parseRaw(MediaPlaybackEvent event) {
        try {

            VideoItem videoItem = getItem(event.descriptor.getId());
            if (videoItem != null) {
                videoItem.setProgressRaw(event.descriptor.getVideoProgressRaw());
                videoItem.setProgress(event.descriptor.getVideoProgress());

                historyBO.createOrUpdateHistoryEntry(videoItem);

                // refresh since state updated
                currentItem = videoItem;
            } else {
                videoItem = new VideoItem();
                videoItem.fillFromEvent(event);

                historyBO.createOrUpdateHistoryEntry(videoItem);
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * With no candidate, which happens only when items is empty, the case is reported to the
     * tracker and no player is started.
     */
    public void playNext(Context ctx) {
        VideoItem next = getNextItem();
        if (next == null) {
            WeatherExceptionHandler.trackException("playNext() - aborting, there is no next item to play");
            return;
        }
        VeeplayActivity.start(ctx, MediaDescriptor.build(next), null);
    }

    /**
     * currentItem is set only by setCurrentItem or by a playback event for a known item; before
     * either, this only reports the case.
     */
    public void playAgain(Context ctx) {
        if (currentItem == null) {
            WeatherExceptionHandler.trackException("currentItem == NULL");
            return;
        }
        VeeplayActivity.start(ctx, MediaDescriptor.build(currentItem), null);
    }

    /**
     * Success and failure are each posted as a sticky VeeplayVideoTipsFetchedEvent, which
     * onVeeplayVideoTipsFetchedEvent above uses to fill items. updateProgress runs on the main
     * thread here, because getVideoPlaylist observes there.
     */
    public void requestVideoTipsVeeplay() {
        getVideoPlaylist(PlaylistVideoType.recommendations, playlistVideoResult -> {
            List<Playlist<Video>> playlists = playlistVideoResult.getPlaylists();
            if (playlists != null) {
                updateProgress(playlists);
                EventBusHelper.postSticky(VeeplayVideoTipsFetchedEvent.forSuccess(playlists));
            } else {
                EventBusHelper.postSticky(VeeplayVideoTipsFetchedEvent.forFailure());
            }

            return null;
        });
    }

    @NonNull
    public void requestVideoTipsLocation(Function1<VideoPlaylistsResult, Object> callback) {
        // Unlike the other requests, the result is always handed to the caller's callback,
        // including on error when playlists is null; no event is posted.
        getVideoPlaylist(PlaylistVideoType.locations, playlistVideoResult -> {
            List<Playlist<Video>> playlists = playlistVideoResult.getPlaylists();
            if (playlists != null) {
                updateProgress(playlists);
            }

            callback.invoke(playlistVideoResult);
            return null;
        });
    }

    public void requestVideoTipsHealth() {
        // Same flow as requestVideoTipsVeeplay, except the result is posted as a sticky
        // PollenVideoTipsFetchedEvent.
        getVideoPlaylist(PlaylistVideoType.pollenteaser, playlistVideoResult -> {
            List<Playlist<Video>> playlists = playlistVideoResult.getPlaylists();
            if (playlists != null) {
                updateProgress(playlists);
                EventBusHelper.postSticky(PollenVideoTipsFetchedEvent.forSuccess(playlists));
            } else {
                EventBusHelper.postSticky(PollenVideoTipsFetchedEvent.forFailure());
            }
            return null;
        });
    }

    /**
     * An error is turned into a VideoPlaylistsResult carrying the throwable, so the callback runs
     * on both success and failure and must check getPlaylists() for null.
     */
    private void getVideoPlaylist(PlaylistVideoType videoType, Function1<VideoPlaylistsResult, Object> callback) {
        playlistService.getVideoPlaylistRxSingle(videoType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableSingleObserver<List<Playlist<Video>>>() {
                @Override
                public void onSuccess(@NonNull List<Playlist<Video>> playlistVideos) {
                    callback.invoke(new VideoPlaylistsResult(playlistVideos, null));
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    callback.invoke(new VideoPlaylistsResult(null, e));
                }
            });
    }

    public void requestPollenTeaser() {
        // Success and failure each post a sticky PollenTeaserFetchedEvent. onErrorComplete turns
        // the error into completion, so the bare subscribe() with no error handler does not pass
        // the error on to RxJava's global error handler.
        playlistService.getTeaserPlaylistRxSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(videoItemGroups -> EventBusHelper.postSticky(PollenTeaserFetchedEvent.forSuccess(videoItemGroups)))
            .doOnError(throwable -> EventBusHelper.postSticky(PollenTeaserFetchedEvent.forFailure()))
            .onErrorComplete()
            .subscribe();
    }

    /**
     * @deprecated Workaround to get localized video for the users location, this is not needed anymore once CurrentWeather is moved to the new api
     */
    @Nullable
    @Deprecated
    @kotlin.Deprecated(message = "Workaround to get localized video for the users location, this is not needed anymore once CurrentWeather is moved to the new api")
    public Video requestVideosById(@NonNull String videoId) {
        return videoService.getVideoByIdBlocking(videoId);
    }

    /**
     * Merges stored and session progress into each item of each group in place.
     */
    private void updateProgress(@NonNull VideoItemGroup[] videos) {
        for (VideoItemGroup videoItemGroup : videos) {
            for (VideoItem videoItem : videoItemGroup.getItems()) {
                updateVideoItemProgress(videoItem);
            }
        }
    }

    /**
     * Progress is worked out on a VideoItem built from each Video and then written back onto the
     * Video, which is what the playlists carry to their receivers.
     */
    private void updateProgress(@NonNull List<Playlist<Video>> videos) {
        for (Playlist<Video> videoPlaylist : videos) {
            for (Video video : videoPlaylist.getItems()) {
                VideoItem videoItem = VideoItem.from(video);
                updateVideoItemProgress(videoItem);
                // The enum is written as its ordinal, or null when no progress is known, matching
                // how VideoHistoryBO stores it.
                video.setVideoProgress(videoItem.getProgress() != null ? videoItem.getProgress().ordinal() : null);
                video.setVideoProgressRaw(videoItem.getProgressRaw());
            }
        }
    }

    /**
     * Stored history is applied first and the session item second, so whatever updateFrom copies
     * takes precedence over the database values.
     */
    private void updateVideoItemProgress(@NonNull VideoItem videoItem) {
        // fill from DB
        historyBO.updateFromDB(videoItem);

        // fill from items too (for current session)
        VideoItem knowItem = getItem(videoItem.getId());
        if (knowItem != null) {
            videoItem.updateFrom(knowItem);
        }
    }

    /**
     * Synchronized on the map because it is read and written from event-bus background threads as
     * well as from callers.
     */
    @Nullable
    private VideoItem getItem(String id) {
        synchronized (items) {
            return items.get(id);
        }
    }

    /**
     * Builds a VideoItem from the descriptor only to look up its stored raw progress, which is 0
     * when no history exists.
     */
    public int getProgressPercentage(MediaDescriptor mediaDescriptor) {
        return historyBO.getProgressPercentage(VideoItem.from(mediaDescriptor));
    }
}
