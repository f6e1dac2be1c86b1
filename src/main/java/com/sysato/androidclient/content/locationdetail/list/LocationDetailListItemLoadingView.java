package com.sysato.androidclient.content.locationdetail.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.sysato.ads.rectangle.RectangleAdContainer;
import com.sysato.androidclient.content.locationdetail.list.model.ItemType;

import org.jetbrains.annotations.Nullable;

/**
 * ViewHolder for the loading item.
 */
public class LocationDetailListItemLoadingView extends LocationDetailsListItemView {

    private final View rootView;

    /**
     * Wraps a view that is already inflated; this holder inflates nothing itself.
     */
    LocationDetailListItemLoadingView(final View convertView) {
        rootView = convertView;
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    @Override
    public ItemType getType() {
        return ItemType.LOADING;
    }

    @Nullable
    @Override
    public RectangleAdContainer getAdContainer() {
        // The loading item never hosts an ad, so every ad hook below does nothing.
        return null;
    }

    @Override
    public void showAdView() {
        // do nothing, no ad in loading item
    }

    @Override
    public void removeAdView() {
        // do nothing, no ad in loading item
    }

    @Override
    public void onAdFailed() {
        // do nothing, no ad in loading item
    }

    @Override
    public boolean setAdView(final View adView) {
        // false tells the caller that the ad view was not placed.
        return false; // no ad in loading item
    }
}
