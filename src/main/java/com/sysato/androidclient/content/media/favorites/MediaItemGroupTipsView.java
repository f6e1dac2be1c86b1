/*
 * Layout for one tips group, made of a title and a container of media views. onFinishInflate looks
 * up both child views, and bind then sets the title and lets the video or live group fill the
 * container. bind therefore only works after the view has been inflated from XML with those two
 * ids.
 */
package com.sysato.androidclient.content.media.favorites;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysato.androidclient.R;

public class MediaItemGroupTipsView extends LinearLayout {

    private TextView groupTitle;
    private LinearLayout videoContainer;

    public MediaItemGroupTipsView(Context context) {
        super(context);
    }

    public MediaItemGroupTipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaItemGroupTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These lookups run only at the end of XML inflation, so they stay null for views built
        // with the constructors alone.
        groupTitle = findViewById(R.id.media_tips_group_title);
        videoContainer = findViewById(R.id.media_tips_group_container);
    }

    /**
     * The two bind overloads do the same work; which one runs depends on the group type passed in.
     */
    void bind(VideoTipsGroup group) {
        groupTitle.setText(group.getTitle());
        group.fillLayout(videoContainer);
    }

    void bind(LiveTipsGroup group) {
        groupTitle.setText(group.getTitle());
        group.fillLayout(videoContainer);
    }
}
