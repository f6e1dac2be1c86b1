/*
 * Fills a video's title, expandable description, publish date and duration from a MediaDescriptor.
 * The child views are found in onFinishInflate, so bind only works after inflation. bind reports
 * and returns early for a null or non-VIDEO descriptor, and the views then keep their previous
 * text.
 */
package com.sysato.androidclient.content.media.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.MediaDescriptor;
import com.sysato.androidclient.utils.FormatUtils;
import com.sysato.androidclient.utils.HtmlUtils;
import com.sysato.androidclient.views.ExpandableTextView;
import com.sysato.androidclient.views.utils.ExpandableText;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class VeeplayVideoMetadataView extends LinearLayout {

    private TextView title;

    private ExpandableTextView description;

    private TextView published;

    private TextView duration;

    private View overlayViewGroup;

    public VeeplayVideoMetadataView(final Context context) {
        super(context);
    }

    public VeeplayVideoMetadataView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public VeeplayVideoMetadataView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        title = findViewById(R.id.media_metadata_video_titleView);
        description = findViewById(R.id.media_description_ExpandableTextView);
        // Group handed to ExpandableText together with the description view when a description is
        // bound.
        overlayViewGroup = findViewById(R.id.media_expandable_overlay_view_group_layout);
        published = findViewById(R.id.media_metadata_video_publishView);
        duration = findViewById(R.id.media_metadata_video_durationView);
    }

    public void bind(final MediaDescriptor mediaDescriptor) {

        if (mediaDescriptor == null) {
            WeatherExceptionHandler.trackException("mediaDescriptor == null, aborting");
            return;
        }

        // Only VIDEO descriptors are shown; any other type is reported along with the descriptor's
        // string form.
        if (mediaDescriptor.getVideoType() != MediaDescriptor.VideoType.VIDEO) {
            WeatherExceptionHandler.trackException("mediaDescriptor != VIDEO, aborting | " + mediaDescriptor);
            return;
        }

        // Both format strings come from resources; the publish text gets the date as returned, and
        // the duration text gets it formatted by FormatUtils.formatSeconds.
        String durationFormat = getContext().getResources().getString(R.string.video_duration);
        String pusbilshedFormat = getContext().getResources().getString(R.string.video_published);

        title.setText(mediaDescriptor.getTitle());

        // With a null description the view keeps its earlier text and no expandable is attached;
        // otherwise the HTML is converted and reduced to a plain string, which drops any styling
        // spans.
        if (mediaDescriptor.getDescription() != null) {
            description.setText(HtmlUtils.fromHtmlLegacy(mediaDescriptor.getDescription()).toString());

            ExpandableText.addExpandable(description, overlayViewGroup);
        }

        published.setText(String.format(pusbilshedFormat, mediaDescriptor.getDate()));
        duration.setText(String.format(durationFormat, FormatUtils.formatSeconds(mediaDescriptor.getDuration())));
    }
}
