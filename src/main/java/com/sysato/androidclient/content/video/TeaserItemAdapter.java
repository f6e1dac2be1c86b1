package com.sysato.androidclient.content.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.DurationFormatter;
import com.sysato.androidclient.utils.DisplayUtils;
import com.sysato.androidclient.webservices.model.VideoItem;

import java.util.List;

import javax.inject.Inject;

/**
 * Adapter for Teaserlist.
 */
public class TeaserItemAdapter extends ArrayAdapter<CategoryFragment.VideoRow> {

    @Inject
    DayTimeUtils dayTimeUtils;
    @Inject
    TrackingInterface trackingInterface;
    private TeaserItemController.OnVideoClickListener videoClickListener;
    private TeaserItemController controller;


    public TeaserItemAdapter(Context context, List<CategoryFragment.VideoRow> rows,
                             TeaserItemController.OnVideoClickListener videoClickListener) {
        // The -1 layout id is never used, because getView inflates its own layouts for every row.
        super(context, -1, rows);
        // Injection fills dayTimeUtils and trackingInterface before the first getView, which reads
        // both.
        Injector.inject(this);
        this.videoClickListener = videoClickListener;
        // One controller is shared by all two-video rows. It keeps only the views of the item it
        // last bound, so every bindRow call has to copy the views and bind them together.
        controller = new TeaserItemController(new TeaserTrackingNameProvider());
    }

    /**
     * Creates the view for a position depending on the row mode: a single teaser (mode 0) or a row of two videos.
     *
     * @param position    The current list position.
     * @param convertView A recyclable view holding the infos.
     * @param parent      The {@code AdapterView}'s {@link ViewGroup} parent.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryFragment.VideoRow row = getItem(position);
        // Mode 0 shows video 0 as one large teaser. Any other mode shows videos 0 and 1 side by
        // side.
        if (row.getMode() == 0) {
            return bindTeaser(convertView, parent, row.getVideo(0));
        }
        return bindVideoRow(convertView, parent, position);
    }

    public void bindVideo(VideoItem video, VideoRowViewHolder holder) {
        controller.bindRow(holder, video, videoClickListener);
    }

    /**
     * With no context this returns 0, so the thumbnail gets square corners. getDimension returns a
     * float and the cast truncates it, so 7.9px becomes 7.
     */
    protected int getDimensionPixels(int resourceId) {
        if (getContext() == null) {
            return 0;
        } else {
            return (int) getContext().getResources().getDimension(resourceId);
        }
    }

    /**
     * Fill the view with the data of a single Video.
     *
     * @param convertView A recycled view
     * @param parent      The current {@code AdapterView}'s parent {@link ViewGroup}
     * @param video       The video to bind
     * @return The filled view
     */
    protected View bindTeaser(View convertView, ViewGroup parent, final VideoItem video) {

        View rowView = convertView;

        // Both row layouts can come back as convertView. Only a view tagged with a
        // TeaserViewHolder is reused here; a two-video row view is replaced by a new inflation.
        if (convertView == null || convertView.getTag(R.id.teaser_main) == null) {
            rowView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_video_teaser, parent, false);
            rowView.setTag(R.id.teaser_main, new TeaserViewHolder(rowView));
        }

        TeaserViewHolder holder = (TeaserViewHolder)rowView.getTag(R.id.teaser_main);

        // INVISIBLE hides the teaser but keeps its space in the list.
        if (video == null) {
            holder.root.setVisibility(View.INVISIBLE);
            rowView.setOnClickListener(null);
        } else {
            holder.root.setVisibility(View.VISIBLE);

            // The image is resized to the teaser size and the group view gets the same size, so
            // the picture fills its frame exactly.
            controller.loadThumbnailResized(holder.thumbView, video.getThumbnailBig(),
                    getDimensionPixels(R.dimen.corner_radius_small), DisplayUtils.getTeaserSize(getContext()));
            DisplayUtils.applySize(getContext(), holder.groupView,
                    DisplayUtils.getTeaserSize(getContext()));

            holder.title.setText(video.getTitle());
            // The title and the hint are joined with no separator, so any space between them must
            // come from the string resource.
            holder.groupView.setContentDescription(video.getTitle() + getContext().getString(R.string.tap_on_video_to_open));
            holder.durationView.setText(DurationFormatter.formatDuration(video.getDuration()));
            holder.dateView.setText(dayTimeUtils.formatDate(video.getDate()));
            // A new listener is set on each bind, so a recycled view opens the video it currently
            // shows.
            rowView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // With no listener a tap does nothing, and no tracking event is sent either.
                    if (videoClickListener != null) {
                        videoClickListener.onVideoClick(video);
                        // For a title of "Storm" and teaser number 3, the label is "Storm/3".
                        String label = video.getTitle() + "/" + video.getTeaserNumber();
                        trackingInterface.trackEvent("navigation", "navigation_teaser_videos", label);
                    }

                }
            });
        }
        return rowView;
    }

    /**
     * Fill a row item with the data of two videos.
     *
     * @param convertView A recycled view
     * @param parent      The current {@code AdapterView}'s parent {@link ViewGroup}
     * @param position    The current position in the adapter
     * @return The filled view
     */
    protected View bindVideoRow(View convertView, ViewGroup parent, int position) {

        View rowView = convertView;
        // A view is reused only if it carries both side holders, which setupRowHolders attaches.
        if (convertView == null
                || convertView.getTag(R.id.teaser_left) == null
                || convertView.getTag(R.id.teaser_right) == null) {
            rowView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_video_row, parent, false);

            VideoRowViewHolder.setupRowHolders(rowView);
        }
        CategoryFragment.VideoRow videoRow = getItem(position);

        bindVideo(videoRow.getVideo(0), (VideoRowViewHolder)rowView.getTag(R.id.teaser_left));
        // The controller hides a side whose video is null.
        bindVideo(videoRow.getVideo(1), (VideoRowViewHolder)rowView.getTag(R.id.teaser_right));

        return rowView;
    }

    /**
     * Provides the event action for clicks handled by the controller. It is the same action that
     * bindTeaser tracks directly.
     */
    private static class TeaserTrackingNameProvider implements TeaserItemController.TrackingNameProvider {
        @Override
        public String getTrackingName() {
            return "navigation_teaser_videos";
        }
    }

    /**
     * Caches the views for each row. Saves a findViewById() call.
     */
    public static class VideoRowViewHolder {

        /**
         * Finds the views for the {@code VideoRowViewHolder} object.
         *
         * @param convertView The inflated view.
         */
        public static void setupRowHolders(View convertView) {
            // Each holder is stored as a tag on the row view under its side's id. bindVideoRow
            // checks these tags to decide whether a view can be reused.
            View viewLeft = convertView.findViewById(R.id.teaser_left);
            convertView.setTag(R.id.teaser_left, new VideoRowViewHolder(viewLeft));

            View viewRight = convertView.findViewById(R.id.teaser_right);
            convertView.setTag(R.id.teaser_right, new VideoRowViewHolder(viewRight));
        }

        View root;
        View thumbGroup;
        TextView title;
        TextView durationView;
        ImageView thumbView;
        TextView dateView;

        public VideoRowViewHolder(View root) {
            this.root = root;
            thumbGroup = root.findViewById(R.id.group_thumb);
            title = root.findViewById(R.id.txt_title);
            dateView = root.findViewById(R.id.txt_date);
            durationView = root.findViewById(R.id.txt_duration);
            thumbView = root.findViewById(R.id.img_thumb);
        }
    }


    /**
     * Caches the views for each teaser. Saves a findViewById() call.
     */
    protected static class TeaserViewHolder {
        final View root;
        final TextView title;
        final TextView dateView;
        final TextView durationView;
        final ImageView thumbView;
        final View groupView;

        public TeaserViewHolder(View root) {
            // Here root is the teaser_main child, not the inflated view, so visibility changes in
            // bindTeaser affect only that child.
            this.root = root.findViewById(R.id.teaser_main);
            this.title = root.findViewById(R.id.txt_title);
            this.dateView = root.findViewById(R.id.txt_date);
            this.durationView = root.findViewById(R.id.txt_duration);
            this.thumbView = root.findViewById(R.id.img_thumb);
            this.groupView = root.findViewById(R.id.group_teaser);
        }
    }
}
