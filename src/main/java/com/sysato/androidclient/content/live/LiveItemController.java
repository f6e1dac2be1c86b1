/*
 * Binds one livecam tile: it loads a rounded thumbnail with Picasso, sizes the thumbnail group,
 * sets the title and wires taps to an OnItemClickListener. Callers first point the controller at a
 * tile's views, either by copying them from a RowHolder through bindHolder or by looking them up
 * under a root view through bindView, and bindItem then works on those stored fields. Each bind
 * overwrites the fields, so one controller can serve many tiles in turn but holds only the last
 * tile's views.
 */
package com.sysato.androidclient.content.live;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.R;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.utils.CornerRadiusTransform;
import com.sysato.androidclient.utils.DisplayUtils;
import com.sysato.androidclient.webservices.model.LiveItem;

import javax.inject.Inject;

public class LiveItemController {

    public interface OnItemClickListener {
        public void onItemClick(LiveItem liveItem);
    }

    @Inject
    Picasso picasso;

    /**
     * Set by copyHolder or initViews; bindItem dereferences them, so calling it first throws a
     * NullPointerException.
     */
    private ImageView thumbImage;
    private TextView title;
    private View teaserView;
    private View thumbGroup;

    /**
     * getDimension returns pixels as a float and the cast truncates, e.g. 6.75 becomes 6.
     */
    public static int getDimenPixels(Context context, int dimenId) {
        return (int) context.getResources().getDimension(dimenId);
    }

    public LiveItemController() {
        Injector.inject(this);
    }

    public void bindHolder(LiveItemAdapter.RowHolder holder, LiveItem liveItem, OnItemClickListener listener) {
        copyHolder(holder);
        bindItem(liveItem, listener);
    }

    public void bindView(View view, LiveItem liveItem, OnItemClickListener listener) {
        initViews(view);
        bindItem(liveItem, listener);
    }

    protected void loadThumbnailSized(ImageView imageView, String url, int radius, Point thumbnailSize) {
        // An empty or null url skips loading, leaving whatever image the view already shows.
        if (!TextUtils.isEmpty(url)) {
            // Resizes to the target size before center-cropping, then rounds the corners of the
            // cropped bitmap.
            picasso
                    .load(url)
                    .resize(thumbnailSize.x, thumbnailSize.y)
                    .centerCrop()
                    .transform(new CornerRadiusTransform(radius))
                    .into(imageView);
        }
    }

    protected void loadThumbnail(ImageView imageView, String url, int radius) {
        if (!TextUtils.isEmpty(url)) {
            picasso
                    .load(url)
                    .transform(new CornerRadiusTransform(radius))
                    .into(imageView);
        }
    }

    protected void bindItem(final LiveItem liveItem, final OnItemClickListener listener) {
        // INVISIBLE keeps the tile's slot, so the other tile in a pair stays in place.
        if (liveItem == null) {
            teaserView.setVisibility(View.INVISIBLE);
        } else {
            teaserView.setVisibility(View.VISIBLE);
            loadThumbnail(thumbImage, liveItem.getThumbnailMedium(), getDimenPixels(teaserView.getContext(), R.dimen.corner_radius_small));
            DisplayUtils.resizeView(teaserView.getContext(), thumbGroup, DisplayUtils.getThumbSize(teaserView.getContext()));
            title.setText(liveItem.getName());
            thumbGroup.setContentDescription(liveItem.getName());

            // One listener instance serves both title and thumbnail, so either tap reports the
            // same item; a null listener turns taps into no-ops.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(liveItem);
                    }
                }
            };
            title.setOnClickListener(clickListener);
            thumbGroup.setOnClickListener(clickListener);
        }
    }

    protected void copyHolder(LiveItemAdapter.RowHolder holder) {
        // Only references are copied; the views still belong to the holder's layout.
        teaserView = holder.teaserView;
        thumbGroup = holder.thumbGroup;
        title = holder.title;
        thumbImage = holder.thumbImage;
    }

    protected void initViews(View root) {
        // Does the same lookups as the RowHolder constructor, including selecting the title, for
        // callers that have no cached holder.
        teaserView = root;
        thumbGroup = root.findViewById(R.id.group_thumb);
        title = root.findViewById(R.id.txt_location_temperature);
        title.setSelected(true);
        thumbImage = root.findViewById(R.id.img_thumb);
    }

}
