/*
 * A titled group of videos. It keeps the converted VideoItems in insertion order and a set of
 * their ids for quick membership checks. It can rebuild a LinearLayout with one inflated, bound
 * media view per item. Both add methods update the list and the set together. A repeated video is
 * listed again, while its id stays in the set once.
 */
package com.sysato.androidclient.content.media.favorites;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.MediaItemView;
import com.sysato.androidclient.content.media.MediaItemWrapper;
import com.sysato.androidclient.webservices.model.VideoItem;
import com.sysato.data.uimodel.Video;
import com.sysato.shared.content.media.MediaTeaserSize;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class VideoTipsGroup {

    private final String label;
    private final ArrayList<VideoItem> items = new ArrayList<>();
    private final HashSet<String> ids = new HashSet<>();

    VideoTipsGroup(final String label) {
        this.label = label;
    }

    public void add(final Video video) {
        ids.add(video.getId());
        items.add(VideoItem.from(video));
    }

    public void add(final List<Video> videos) {
        for (Video video: videos) {
            ids.add(video.getId());
            items.add(VideoItem.from(video));
        }
    }

    boolean containsId(final String id) {
        return ids.contains(id);
    }

    void fillLayout(final LinearLayout videoContainer) {
        // Clearing first means a second fill replaces the views instead of stacking new ones after
        // the old ones.
        videoContainer.removeAllViews();

        final LayoutInflater inflater = LayoutInflater.from(videoContainer.getContext());
        for (VideoItem item : items) {
            // The view is inflated with attachToRoot false, so it is added only after binding.
            final MediaItemView mediaItemView = (MediaItemView) inflater.inflate(R.layout.media_item_video_tips_like_web, videoContainer, false);

            final MediaItemWrapper<VideoItem> mediaItemWrapper = new MediaItemWrapper<>(
                    item,
                    item.getMediaTeaserLocation(),
                    MediaTeaserSize.BIG,
                    videoContainer.getContext());
            mediaItemView.bind(mediaItemWrapper);

            videoContainer.addView(mediaItemView);
        }
    }

    boolean isNotEmpty() {
        return !items.isEmpty();
    }

    public String getTitle() {
        return label;
    }
}
