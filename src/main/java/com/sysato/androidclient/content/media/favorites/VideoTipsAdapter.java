/*
 * Shows video tip groups in a list. The adapter turns itself on only when the base class allows it
 * and the locale manager reports German. startFetchingTips asks the view model for video tips.
 * Non-null playlists go to parseVideoTipsRequestResult; a null list calls decrementWaitAndNotify.
 * When weather arrives, the first outlook video joins the fixed group, and that group is inserted
 * into videoTipsGroups once. Binding a row reports the total group count to an optional listener.
 */
package com.sysato.androidclient.content.media.favorites;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.sysato.androidclient.App;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.favorites.data.ItemList;
import com.sysato.androidclient.content.media.video.VideoTipsViewModel;
import com.sysato.data.uimodel.CurrentVideos;
import com.sysato.data.uimodel.CurrentWeather;
import com.sysato.data.uimodel.Playlist;
import com.sysato.data.uimodel.Video;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.locale.AppLocaleManager;

import java.util.List;

import javax.inject.Inject;

public class VideoTipsAdapter extends TipsAdapterBase {

    @Inject
    AppLocaleManager appLocaleManager;

    private OnItemDisplayedListener listener;

    @Inject
    VideoTipsViewModel videoTipsViewModel;

    public VideoTipsAdapter(final AppCompatActivity context, final ItemList fixedGroup) {
        super(context, fixedGroup);
    }

    @Override
    protected void executeInjection(final Context context) {
        App.getInjector().inject(this);
    }

    @Override
    protected boolean isEnabled() {
        // Both conditions must hold, so a German locale alone never enables the adapter.
        return super.isEnabled() && appLocaleManager.isLanguageGerman();
    }

    @Override
    protected void startFetchingTips() {
        videoTipsViewModel.requestVideoTipsLocation(result -> {
            final List<Playlist<Video>> playlists = result.getPlaylists();
            // A null playlist list skips parsing but still calls decrementWaitAndNotify, so this
            // callback never ends without that call.
            if (playlists != null) {
                parseVideoTipsRequestResult(playlists);
            } else {
                decrementWaitAndNotify();
            }

            return null;
        });
    }

    @Override
    public int getItemCount() {
        return videoTipsGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final TipsViewHolder holder, final int position) {
        holder.bindItem(videoTipsGroups.get(position));
        if (listener != null) {
            // This passes the size of the whole list, not the bound position. It runs on every
            // bind, so the listener may fire many times with the same count.
            listener.onItemDisplayed(videoTipsGroups.size());
        }
    }

    @Override
    protected boolean containsId(final String id) {
        // This is a linear pass over the groups, and each group answers through its own id set. It
        // stops at the first match.
        for (VideoTipsGroup videoTipsGroup : videoTipsGroups) {
            if (videoTipsGroup.containsId(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void parseWeatherRequestResult(@NonNull final CurrentWeather weather) {

        // The parameter is marked @NonNull but is still checked. A null is tracked and still calls
        // decrementWaitAndNotify before returning.
        if (weather == null) {
            WeatherExceptionHandler.trackException("weather null");
            decrementWaitAndNotify();
            return;
        }

        final CurrentVideos videos = weather.getVideos();
        // Only the first outlook video is used. It is skipped when its id already appears in any
        // group, so repeated weather results do not add it twice.
        if (videos != null && !videos.getOutlook().isEmpty()) {
            final Video video = videos.getOutlook().get(0);
            if (!containsId(video.getId())) {
                fixedVideoGroup.add(video);
            }
        }

        // The contains check keeps a repeated result from inserting the group twice. With groups
        // [A, B] the result is [A, fixed, B]; with [A] it is [fixed, A]; with [] it is [fixed].
        if (fixedVideoGroup.isNotEmpty() && !videoTipsGroups.contains(fixedVideoGroup)) {
            // add fixed video group only if list does not contain it already
            if (videoTipsGroups.size() > 1) {
                videoTipsGroups.add(1, fixedVideoGroup);
            } else {
                videoTipsGroups.add(0, fixedVideoGroup);
            }
        }
        // This runs on every non-null path, whether or not a video or the group was added.
        decrementWaitAndNotify();
    }

    @Override
    protected int getFixedGroupTitleResId() {
        return R.string.video_tips_group_header_forecast;
    }

    /**
     * A later call replaces the earlier listener, and passing null stops the callbacks.
     */
    public void setOnItemDisplayedListener(final OnItemDisplayedListener listener) {
        this.listener = listener;
    }

    public interface OnItemDisplayedListener {

        void onItemDisplayed(final int displayedItemsCount);

    }
}
