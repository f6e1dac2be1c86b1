/*
 * Fills one video tile's views from a VideoItem. It first points its view fields at a tile, either
 * copied from a row holder by bindRow or looked up under a root view by bindView. bindVideoItem
 * then shows or hides the tile, loads the thumbnail through the injected Picasso, sets the texts,
 * and wires taps that call the listener and send a tracking event. The view fields are shared
 * state reused across calls, so each bind overwrites the previous tile's references, and the two
 * steps must run together in that order. The tracking action name comes from the
 * TrackingNameProvider given at construction.
 */
package com.sysato.androidclient.content.video;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.R;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.CornerRadiusTransform;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.DisplayUtils;
import com.sysato.androidclient.utils.DurationFormatter;
import com.sysato.androidclient.webservices.model.VideoItem;

import javax.inject.Inject;

/**
 * Binds a {@link VideoItem} to teaser views.
 */
public class TeaserItemController {

    private View root;
    private View thumbGroup;
    private TextView title;
    private TextView dateView;
    private TextView durationView;
    private ImageView thumbView;
    @Inject DayTimeUtils dayTimeUtils;
    @Inject Picasso picasso;
    @Inject TrackingInterface trackingInterface;

    /**
     * Truncates the float dimension toward zero, e.g. 4.7 px becomes 4.
     */
    public static int getDimensionPixelSize(Context context, int dimenId) {
        return (int)context.getResources().getDimension(dimenId);
    }
    
    public interface OnVideoClickListener {
        void onVideoClick(VideoItem video);
    }
    
    /**
     * Supplies the event action for click tracking; it is asked at click time, not at bind time.
     */
    private TrackingNameProvider trackingNameProvider;
    
    public TeaserItemController(TrackingNameProvider trackingNameProvider) {
        // Injection runs first so picasso, dayTimeUtils and trackingInterface are set before any
        // bind call uses them.
        Injector.inject(this);
        this.trackingNameProvider = trackingNameProvider;
    }

    public void bindRow(TeaserItemAdapter.VideoRowViewHolder viewHolder, VideoItem video, OnVideoClickListener clickListener) {
        copyRowViews(viewHolder);
        bindVideoItem(video, clickListener);
    }

    public void bindView(View view, VideoItem video, OnVideoClickListener clickListener) {
        bindViews(view);
        bindVideoItem(video, clickListener);
    }

    /**
     * Does nothing for a null or empty URL; otherwise it scales the image to exactly sizePixels,
     * crops the overflow from the centre, then rounds the corners by roundCorners pixels.
     */
    protected void loadThumbnailResized(ImageView target, String resId, int roundCorners, Point sizePixels) {
        if (!TextUtils.isEmpty(resId)) {
            picasso
                    .load(resId)
                    .resize(sizePixels.x, sizePixels.y)
                    .centerCrop()
                    .transform(new CornerRadiusTransform(roundCorners))
                    .into(target);
        }
    }

    protected void loadThumbnail(ImageView target, String resId, int roundCorners) {
        if (!TextUtils.isEmpty(resId)) {
            picasso
                    .load(resId)
                    .transform(new CornerRadiusTransform(roundCorners))
                    .into(target);
        }
    }

    /**
     * Fill the view with the data of a single Video.
     *
     * @param video         The video to bind
     * @param clickListener callback
     */
    protected void bindVideoItem(final VideoItem video, final OnVideoClickListener clickListener) {
        if (video == null) {
            // INVISIBLE keeps the tile's space in the layout, so a row holding only one video
            // keeps room for the other slot.
            root.setVisibility(View.INVISIBLE);
        } else {
            root.setVisibility(View.VISIBLE);
            loadThumbnail(thumbView, video.getThumbnailMedium(),
                    getDimensionPixelSize(root.getContext(), R.dimen.corner_radius));
            DisplayUtils.applySize(root.getContext(), thumbGroup,
                    DisplayUtils.getThumbnailSize(root.getContext()));

            durationView.setText(DurationFormatter.formatDuration(video.getDuration()));
            title.setText(video.getTitle());
            thumbGroup.setContentDescription(video.getTitle() + root.getContext().getString(R.string.tap_on_video_to_open));
            dateView.setText(dayTimeUtils.formatDate(video.getDate()));

            View.OnClickListener onClick = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onVideoClick(video);
                        // The label joins the title and the teaser number with a slash, e.g.
                        // "News/3".
                        String label = video.getTitle() + "/" + video.getTeaserNumber();
                        trackingInterface.trackEvent("navigation",
                                trackingNameProvider.getTrackingName(),
                                label);
                    }
                }
            };
            // Title and thumbnail share one listener, so a tap on either reports the same click.
            title.setOnClickListener(onClick);
            thumbGroup.setOnClickListener(onClick);
        }
    }

    /**
     * Copies the views from the {@link TeaserItemAdapter.VideoRowViewHolder}
     *
     * @param holder The source holder
     */
    protected void copyRowViews(TeaserItemAdapter.VideoRowViewHolder holder) {
        this.root = holder.root;
        this.thumbGroup = holder.thumbGroup;
        this.title = holder.title;
        this.durationView = holder.durationView;
        this.thumbView = holder.thumbView;
        dateView = holder.dateView;
    }

    /**
     * Looks up the views under root afresh on each call, unlike copyRowViews, which reuses the
     * holder's cached views.
     */
    protected void bindViews(View root) {
        this.root = root;
        this.thumbGroup = root.findViewById(R.id.group_thumb);
        this.title = root.findViewById(R.id.txt_title);
        this.dateView = root.findViewById(R.id.txt_date);
        this.durationView = root.findViewById(R.id.txt_duration);
        this.thumbView = root.findViewById(R.id.img_thumb);
    }

    public interface TrackingNameProvider {
        String getTrackingName();
    }
}
