/*
 * Builds teaser sections from an array of groups. For each group it inflates a titled container,
 * adds one PollenTeaserItemView per teaser item and then appends the container. The inflater is
 * set in onFinishInflate, so setGroups must be called after inflation.
 */
package com.sysato.androidclient.content.pollen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.sysato.log.Logger;
import com.sysato.androidclient.R;
import com.sysato.androidclient.webservices.model.TeaserItem;
import com.sysato.androidclient.webservices.model.TeaserItemGroup;

public class PollenTeaserView extends LinearLayout {

    private LayoutInflater inflater;

    public PollenTeaserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PollenTeaserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        this.inflater = LayoutInflater.from(getContext());
    }

    public void setGroups(final TeaserItemGroup[] teaserItemGroup) {
        // A null array is logged as an error and leaves the current sections in place.
        if (teaserItemGroup == null) {
            Logger.e("teaserItemGroup == null");
            return;
        }

        // Clearing first lets setGroups be called again without duplicating sections; an empty
        // array leaves the view empty.
        removeAllViews();

        for (TeaserItemGroup teaserGroup : teaserItemGroup) {
            // Inflating with attachToRoot false applies this view's layout params, and the
            // container is added only once its items are in.
            LinearLayoutCompat layout = (LinearLayoutCompat) this.inflater.inflate(R.layout.item_video_group_recommendation, this, false);
            TextView title = (TextView) layout.findViewById(R.id.item_video_group_recommendation_titleView);
            title.setText(teaserGroup.getName());

            for (TeaserItem teaserItem: teaserGroup.getItems()) {
                PollenTeaserItemView item = (PollenTeaserItemView) this.inflater.inflate(R.layout.pollen_detail_teaser_item_view, layout, false);
                item.bind(teaserItem);
                layout.addView(item);
            }

            addView(layout);
        }
    }

}
