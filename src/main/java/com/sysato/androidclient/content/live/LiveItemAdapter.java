/*
 * Renders a list of live rows, each either one large teaser or a pair of smaller livecam tiles.
 * getView picks the layout by row mode. Teaser rows are bound here through a TeaserHolder cached
 * under the teaser_main tag. Pair rows cache one RowHolder per side under the left and right tags
 * and hand each side to a single shared LiveItemController, whose view fields therefore point at
 * whichever tile was bound last. Taps go to the supplied listener, and teaser taps are also sent
 * to TrackingInterface.
 */
package com.sysato.androidclient.content.live;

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
import com.sysato.androidclient.utils.DisplayUtils;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.model.LiveItem;

import java.util.List;

import javax.inject.Inject;

public class LiveItemAdapter extends ArrayAdapter<LiveCategoryFragment.LiveRow> {

    @Inject
    TrackingInterface trackingInterface;
    @Inject
    WeatherDataUtils weatherDataUtils;

    private LiveItemController.OnItemClickListener clickListener;
    private LiveItemController controller;

    public LiveItemAdapter(Context context, List<LiveCategoryFragment.LiveRow> rows, LiveItemController.OnItemClickListener clickListener) {
        // -1 is passed as the resource id because getView inflates its own layouts and never falls
        // back to ArrayAdapter's default view creation.
        super(context, -1, rows);
        // Injection happens in the constructor so trackingInterface and weatherDataUtils are set
        // before any getView call uses them.
        Injector.inject(this);
        this.clickListener = clickListener;
        controller = new LiveItemController();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiveCategoryFragment.LiveRow row = getItem(position);
        View view;
        // mode 0 shows a single large teaser, any other mode a row of two livecams
        if (row.getMode() == 0) {
            view = bindTeaser(convertView, parent, row.getLivecam(0));
        } else {
            view = bindRow(convertView, parent, position);
        }
        return view;
    }

    private int getDimenPixels(int dimenId) {
        // With no context this returns 0, so the corner radius becomes 0 instead of throwing.
        return getContext() == null ? 0 : (int) getContext().getResources().getDimension(dimenId);
    }

    private View bindTeaser(View convertView, ViewGroup parent, final LiveItem liveItem) {
        View view = convertView;
        TeaserHolder holder;
        // A recycled view is reused only if it carries a TeaserHolder tag; a pair-row view handed
        // in for a teaser position is replaced by a newly inflated teaser layout.
        if (view != null && view.getTag(R.id.teaser_main) != null) {
            holder = (TeaserHolder) view.getTag(R.id.teaser_main);
        } else {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.item_live_teaser, parent, false);
            holder = new TeaserHolder(view);
            view.setTag(R.id.teaser_main, holder);
        }
        // INVISIBLE hides the content but keeps its space in the layout.
        if (liveItem == null) {
            holder.container.setVisibility(View.INVISIBLE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            // The thumbnail and the teaser group are both sized from DisplayUtils.getTeaserSize,
            // so the cropped image matches the group it sits in.
            controller.loadThumbnailSized(holder.thumbImage, liveItem.getThumbnailBig(), getDimenPixels(R.dimen.corner_radius_small), DisplayUtils.getTeaserSize(getContext()));
            DisplayUtils.resizeView(getContext(), holder.teaserGroup, DisplayUtils.getTeaserSize(getContext()));
            String locationTitle = liveItem.getName();
            // Without a temperature the title is just the name; with one, the formatted value is
            // appended after a single space.
            if (liveItem.getTemperature() != null) {
                locationTitle = locationTitle + " " + weatherDataUtils.formatTemperature(liveItem.getTemperature(), 0);
            }

            holder.title.setText(locationTitle);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap does nothing and no event is tracked; the label
                    // joins name and teaser number with a slash, e.g. name Alpha and number 3 give
                    // "Alpha/3".
                    if (clickListener != null) {
                        clickListener.onItemClick(liveItem);
                        String label = liveItem.getName() + "/" + liveItem.getTeaserNumber();
                        trackingInterface.trackEvent("navigation", "navigation_tap_livecam_main", label);
                    }
                }
            });
        }
        return view;
    }

    private View bindRow(View convertView, ViewGroup parent, int position) {
        View view = convertView;
        RowHolder holder;
        // Reuse needs both tags; if either is missing, as with a teaser view recycled into a pair
        // position, a new row layout is inflated.
        if (view == null || view.getTag(R.id.teaser_left) == null || view.getTag(R.id.teaser_right) == null) {
            holder = null;
        } else {
            holder = (RowHolder) view.getTag(R.id.teaser_left);
        }
        if (holder == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.item_live_row, parent, false);
            // bindTeasers stores both holders as tags on the new view, and the lookups below
            // depend on them.
            RowHolder.bindTeasers(view);
        }

        // The row is looked up again by position and is the same item getView fetched.
        LiveCategoryFragment.LiveRow locations = getItem(position);

        RowHolder holderLeft = (RowHolder) view.getTag(R.id.teaser_left);
        // A null livecam on either side makes the controller hide that tile.
        bindItem(locations.getLivecam(0), holderLeft);

        RowHolder holderRight = (RowHolder) view.getTag(R.id.teaser_right);
        bindItem(locations.getLivecam(1), holderRight);

        return view;
    }

    private void bindItem(final LiveItem liveItem, final RowHolder holder) {
        // The controller copies this holder's views into its own fields before binding, so each
        // call fully resets which tile it works on.
        controller.bindHolder(holder, liveItem, clickListener);
    }

    /**
     * Caches the teaser's child views once per inflated layout so recycling avoids repeated
     * findViewById calls.
     */
    protected static class TeaserHolder {

        final View container;
        final TextView title;
        final ImageView thumbImage;
        final View teaserGroup;

        public TeaserHolder(View root) {
            container = root.findViewById(R.id.teaser_main);
            title = root.findViewById(R.id.txt_location_temperature);
            // Selecting the title lets the TextView scroll when its layout uses marquee
            // ellipsizing.
            title.setSelected(true);
            thumbImage = root.findViewById(R.id.img_thumb);
            teaserGroup = root.findViewById(R.id.group_teaser);
        }
    }

    /**
     * Holds the views of one tile in a pair row; each row view carries two of these, one under
     * each side's tag.
     */
    public static class RowHolder {

        View teaserView;
        TextView title;
        ImageView thumbImage;
        View thumbGroup;

        /**
         * Must run on every newly inflated row layout, because bindRow reads both tags straight
         * after inflating.
         */
        public static void bindTeasers(View root) {
            View vLeft = root.findViewById(R.id.teaser_left);
            root.setTag(R.id.teaser_left, new RowHolder(vLeft));
            View vRight = root.findViewById(R.id.teaser_right);
            root.setTag(R.id.teaser_right, new RowHolder(vRight));
        }

        public RowHolder(View teaserView) {
            this.teaserView = teaserView;
            thumbGroup = teaserView.findViewById(R.id.group_thumb);
            title = teaserView.findViewById(R.id.txt_location_temperature);
            title.setSelected(true);
            thumbImage = teaserView.findViewById(R.id.img_thumb);
        }
    }
}
