/*
 * Shows one section header of the location detail list: the day, the sunrise, sunset, moonrise and
 * moonset texts of a HeaderForecastItem, and a rectangle ad slot. The constructor inflates the
 * layout and looks up each view once. bind refills the texts every time the holder is reused,
 * after it hands the ad callback and ad view to the base class.
 */
package com.sysato.androidclient.content.locationdetail.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysato.ads.AdCallback;
import com.sysato.ads.rectangle.RectangleAdContainer;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.list.model.HeaderForecastItem;
import com.sysato.androidclient.content.locationdetail.list.model.ItemType;

import org.jetbrains.annotations.Nullable;

/**
 * View holder for the section header in location detail list.
 */
class LocationDetailListHeaderViewHolder extends LocationDetailsListItemView {
    private final View rootView;
    private final Context context;
    private final TextView day;
    private final TextView sunrise;
    private final TextView sunset;
    private final TextView moonrise;
    private final TextView moonset;
    private final RectangleAdContainer adContainer;

    LocationDetailListHeaderViewHolder(final Context context, final ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the view is not
        // added to it here.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_detail_header, parent, false);
        this.context = context;
        day = rootView.findViewById(R.id.txt_day);
        sunrise = rootView.findViewById(R.id.txt_sunrise);
        sunset = rootView.findViewById(R.id.txt_sunset);
        moonrise = rootView.findViewById(R.id.txt_moonrise);
        moonset = rootView.findViewById(R.id.txt_moonset);
        adContainer = rootView.findViewById(R.id.item_detail_header_adContainer);
    }

    public void bind(final HeaderForecastItem hourForecastItem, AdCallback adCallback, View adView) {
        // The ad is bound through the base class before any text is set.
        super.bind(adCallback, adView);
        day.setText(hourForecastItem.getDay());
        sunrise.setText(hourForecastItem.getSunrise());
        sunset.setText(hourForecastItem.getSunset());
        moonrise.setText(hourForecastItem.getMoonrise());
        moonset.setText(hourForecastItem.getMoonset());
    }

    @Nullable
    @Override
    public RectangleAdContainer getAdContainer() {
        // The slot found in item_detail_header, so this holder can carry an ad, unlike the loading
        // row.
        return adContainer;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public ItemType getType() {
        // HEADER lets list code tell this holder apart from other row types such as LOADING.
        return ItemType.HEADER;
    }
}
