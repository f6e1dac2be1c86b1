/*
 * Media list of videos that inflates a video item view as its header and names the video row
 * layout for the parent list to use.
 */
package com.sysato.androidclient.content.media.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.MediaItemList;
import com.sysato.androidclient.content.media.MediaItemView;
import com.sysato.androidclient.webservices.model.VideoItem;

public class VideoItemList extends MediaItemList<VideoItem> {

    /**
     * Passes null attributes straight to the parent rather than chaining through the
     * three-argument constructor.
     */
    public VideoItemList(final Context context) {
        super(context, null);
    }

    public VideoItemList(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoItemList(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflated with attachToRoot false, so the parent list decides where the header is added,
     * while this list still provides the layout parameters.
     */
    @Override
    protected MediaItemView inflateHeader() {
        return (MediaItemView) LayoutInflater.from(getContext()).inflate(R.layout.media_item_video, this, false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.media_row_video;
    }
}
