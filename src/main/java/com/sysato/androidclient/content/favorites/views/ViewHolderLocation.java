/*
 * Holder for an ordinary saved location row: it reuses the location row layout and the base
 * weather binding, then swaps the user-location icon for the drag handle.
 */
package com.sysato.androidclient.content.favorites.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.favorites.data.ItemLocation;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.log.Timber;

public class ViewHolderLocation extends ViewHolderLocationBase<ItemLocation> {

    @NonNull
    public static ViewHolderLocation createViewHolder(final ViewGroup parent, @NonNull final WeatherDataUtils weatherDataUtils) {
        Timber.v(false, "createViewHolder()");
        View view = ViewHolderBase.inflateView(parent, R.layout.item_favorite_location);
        return new ViewHolderLocation(view, weatherDataUtils);
    }

    private ViewHolderLocation(final View view, final WeatherDataUtils weatherDataUtils) {
        super(view, weatherDataUtils);
    }

    @Override
    public void bindCustom(final ItemLocation item, final LifecycleOwner lifecycleOwner) {
        super.bindCustom(item, lifecycleOwner);
        // Unlike the auto-location holder, which calls showUserLocationIcon, this hides the
        // user-location icon and shows the drag handle and its touch area.
        hideUserLocationIcon();
    }
}
