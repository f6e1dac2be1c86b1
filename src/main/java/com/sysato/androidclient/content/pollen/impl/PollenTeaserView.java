/*
 * Builds groups of teasers. bind clears the view, then handles each non-empty playlist: it
 * inflates a group view titled with the playlist name, adds one teaser item view per teaser to it,
 * and adds the group here.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sysato.androidclient.R;
import com.sysato.data.uimodel.Playlist;
import com.sysato.data.uimodel.Teaser;

import java.util.List;

public class PollenTeaserView extends LinearLayout {

    private LayoutInflater inflater;

    public PollenTeaserView(Context context) {
        super(context);
    }

    public PollenTeaserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PollenTeaserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // bind uses this inflater, so the view must come from layout inflation, which is what
        // triggers onFinishInflate, before bind is called.
        inflater = LayoutInflater.from(getContext());
    }

    public void bind(List<Playlist<Teaser>> teaserPlaylists) {
        // A null list returns early and leaves any groups from an earlier bind in place.
        if (teaserPlaylists == null) {
            return;
        }

        // Clearing first keeps repeated binds from stacking duplicate groups.
        removeAllViews();

        for (Playlist<Teaser> playlist : teaserPlaylists) {
            if (playlist.getItems().isEmpty()) {
                continue; //When item list is empty we skip the inflate of the item
            }

            // With attachToRoot false the child gets layout params from its parent, while adding
            // it is left to the explicit addView calls.
            LinearLayoutCompat playlistRecommendationView = (LinearLayoutCompat) inflater.inflate(R.layout.item_video_group_recommendation, this, false);
            ((TextView) playlistRecommendationView.findViewById(R.id.item_video_group_recommendation_titleView)).setText(playlist.getName());

            for (Teaser teaserItem : playlist.getItems()) {
                PollenTeaserItemView itemView = (PollenTeaserItemView) inflater.inflate(R.layout.pollen_detail_teaser_item_view, playlistRecommendationView, false);
                itemView.bind(teaserItem);
                playlistRecommendationView.addView(itemView);
            }

            this.addView(playlistRecommendationView);
        }
    }
}
