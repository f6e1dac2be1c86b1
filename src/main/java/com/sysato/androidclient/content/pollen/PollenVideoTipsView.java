/*
 * Shows video recommendations grouped under titles. For each group it inflates a titled container,
 * inflates one MediaItemView per video into it and binds it through a MediaLayoutUtils set for the
 * pollen details tip location at tiny size, then appends the filled container. The inflater comes
 * from onFinishInflate, so showGroups works only after inflation.
 */
package com.sysato.androidclient.content.pollen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.MediaItemView;
import com.sysato.androidclient.content.media.MediaLayoutUtils;
import com.sysato.androidclient.content.media.MediaTeaserLocation;
import com.sysato.androidclient.content.media.MediaTeaserSize;
import com.sysato.androidclient.webservices.model.VideoItem;
import com.sysato.androidclient.webservices.model.VideoItemGroup;

public class PollenVideoTipsView extends LinearLayout {

    private LayoutInflater inflater;

    public PollenVideoTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PollenVideoTipsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        this.inflater = LayoutInflater.from(getContext());
    }

    public void showGroups(final VideoItemGroup[] videoGroups) {
        // A null array leaves the current groups in place and, unlike the teaser view, logs
        // nothing.
        if (videoGroups == null) {
            return;
        }

        // Earlier groups are removed, so repeated calls replace the content instead of adding to
        // it.
        removeAllViews();

        for (VideoItemGroup videoGroup : videoGroups) {
            LinearLayoutCompat layout = (LinearLayoutCompat) this.inflater.inflate(R.layout.item_video_group_recommendation, this, false);
            TextView title = (TextView) layout.findViewById(R.id.item_video_group_recommendation_titleView);
            title.setText(videoGroup.getName());

            for (VideoItem videoItem: videoGroup.getItems()) {
                MediaItemView item = (MediaItemView) this.inflater.inflate(R.layout.media_item_video_in_details, layout, false);
                // A new wrapper is made for each video, pairing it with the location and size that
                // control how the item view lays it out.
                MediaLayoutUtils<VideoItem> tips = new MediaLayoutUtils<>(videoItem, MediaTeaserLocation.POLLEN_DETAILS_VIDEO_TIP, MediaTeaserSize.TINY, getContext());
                item.bind(tips);
                layout.addView(item);
            }

            addView(layout);
        }
    }
}
