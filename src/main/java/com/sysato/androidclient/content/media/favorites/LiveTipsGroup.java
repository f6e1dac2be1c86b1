/*
 * Holds one titled group of livecam tips for display. Each added Livecam is turned into a
 * LiveItem, and its id is recorded in a set so containsId can answer quickly. fillLayout clears a
 * container and inflates one small media view for each item, in the order the items were added.
 */
package com.sysato.androidclient.content.media.favorites;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.MediaItemView;
import com.sysato.androidclient.content.media.MediaItemWrapper;
import com.sysato.data.legacy.LiveItem;
import com.sysato.data.uimodel.Livecam;
import com.sysato.shared.content.media.MediaTeaserSize;

import java.util.ArrayList;
import java.util.HashSet;

public class LiveTipsGroup {
    private final ArrayList<LiveItem> items = new ArrayList<>();
    /**
     * Ids are kept in a set but items in a list, so adding the same livecam twice gives two views
     * but only one recorded id.
     */
    private final HashSet<String> ids = new HashSet<>();

    private final String label;

    LiveTipsGroup(String label) {
        this.label = label;
    }

    public void add(Livecam liveItem) {
        ids.add(liveItem.getId());
        items.add(LiveItem.from(liveItem));
    }

    /**
     * Adds the items in list order; an empty list leaves the group empty, so isNotEmpty stays
     * false.
     */
    public void add(ArrayList<Livecam> liveItems) {
        for (Livecam liveItem : liveItems) {
            ids.add(liveItem.getId());
            items.add(LiveItem.from(liveItem));
        }
    }

    @SuppressWarnings("SameParameterValue")
    boolean containsId(String id) {
        return ids.contains(id);
    }

    void fillLayout(LinearLayout videoContainer) {
        // Clearing first means calling fillLayout again rebuilds the rows instead of adding
        // duplicates.
        videoContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(videoContainer.getContext());
        for (LiveItem liveItem : items) {
            // Inflated without attaching, then added by hand below; the cast expects the layout's
            // root to be a MediaItemView.
            MediaItemView mediaItemView = (MediaItemView) inflater.inflate(R.layout.media_item_live_tips_like_web, videoContainer, false);
            MediaItemWrapper<LiveItem> wrapper = new MediaItemWrapper<>(liveItem, liveItem.getMediaTeaserLocation(), MediaTeaserSize.SMALL, videoContainer.getContext());
            mediaItemView.bind(wrapper);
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
