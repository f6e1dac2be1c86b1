/*
 * Renders the ad banner row of the detail list around one ad view that the adapter supplies
 * through setAdView. Each bind detaches that view from whatever parent it had and moves it into
 * the FrameLayout container of the row being bound, because a view can have only one parent. The
 * adapter adds a banner entry only while an ad view is set, so bindView always receives a non-null
 * view.
 */
package com.sysato.androidclient.content.locationdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sysato.androidclient.R;

public class MediumRectangleAdController extends DetailItemController<Void> {

    private View adView = null;

    public MediumRectangleAdController(Context context) {
        super(context);
    }

    public View bindView(View convertView, ViewGroup parentView, Void unused, int position) {

        // Only rows inflated by this controller carry an AdViewHolder under this tag; any other
        // recycled row is replaced by a new ad row.
        if (convertView == null || convertView.getTag(R.id.detail_ad_container) == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_medium_rectangle_ad, parentView, false);
            convertView.setTag(R.id.detail_ad_container, new AdViewHolder(convertView));
        }

        // detach ad view from its current parent
        removeFromParent(adView);

        // bind properties
        AdViewHolder viewHolder = (AdViewHolder) convertView.getTag(R.id.detail_ad_container);
        // Clears the container before adding the ad, so it never holds a stale child.
        viewHolder.container.removeAllViews();
        viewHolder.container.addView(adView);
        viewHolder.container.setVisibility(View.VISIBLE);

        return convertView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    private void removeFromParent(View view) {
        // This removes every child of the old parent, which was the container of an earlier ad
        // row.
        if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeAllViews();
        }
    }

    /**
     * Keeps the container lookup with the row so recycled rows skip findViewById.
     */
    private static class AdViewHolder {
        private final FrameLayout container;

        public AdViewHolder(View view) {
            container = view.findViewById(R.id.medium_rectangle_container);
        }
    }
}
