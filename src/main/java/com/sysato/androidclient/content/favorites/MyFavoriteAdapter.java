/*
 * Backs the favorites list with one shared list of Wrappers and hands each row to one of two
 * ItemAdapters, chosen by the favorite's type. Both ItemAdapters report delete, pin and unpin
 * actions to a single FavoriteActions listener. That listener changes the list or the pin flags,
 * records a tracking event, refreshes the view, and posts an EventBus event so listeners elsewhere
 * learn of the change. The ArrayAdapter item methods are overridden to read and write the wrappers
 * list directly.
 */
package com.sysato.androidclient.content.favorites;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.sysato.androidclient.events.FavoriteDeletedEvent;
import com.sysato.androidclient.events.FavoritesChangedEvent;
import com.sysato.androidclient.injection.Injector;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.AnimationConstants;
import com.sysato.androidclient.utils.model.Wrapper;
import com.sysato.androidclient.webservices.model.CurrentWeather;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * Uses adapters to display favorite list item view
 */
public class MyFavoriteAdapter extends ArrayAdapter<Wrapper<MyFavorite, CurrentWeather>> implements AnimationConstants {

    private final List<Wrapper<MyFavorite, CurrentWeather>> wrappers;
    private ItemAdapter[] adapters;
    @Inject TrackingInterface trackingInterface;

    public MyFavoriteAdapter(final Context context, final List<Wrapper<MyFavorite, CurrentWeather>> wrappers) {
        // Row views come from getView below, not from ArrayAdapter's resource-based inflation.
        super(context, -1, -1, wrappers);
        // Injected before createAdapters so that trackingInterface is set before any action can
        // fire.
        Injector.inject(this);
        this.wrappers = wrappers;
        createAdapters(context);
    }

    @Override
    public Wrapper<MyFavorite, CurrentWeather> getItem(final int position) {
        return getWrapper(position);
    }

    @Override
    public void insert(final Wrapper<MyFavorite, CurrentWeather> wrapper, final int index) {
        insertWrapper(wrapper, index);
    }

    @Override
    public void remove(final Wrapper<MyFavorite, CurrentWeather> wrapper) {
        removeWrapper(wrapper);
    }

    public Wrapper<MyFavorite, CurrentWeather> getWrapper(final int position) {
        return wrappers.get(position);
    }

    public List<Wrapper<MyFavorite, CurrentWeather>> getItems() {
        return wrappers;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final Wrapper<MyFavorite, CurrentWeather> wrapper = getWrapper(position);
        final int favoriteType = wrapper.getItem().getFavoriteType();
        // Type 0 selects the location adapter and type 1 the station adapter, per createAdapters;
        // the type must be one of these two indexes.
        return adapters[favoriteType].createView(wrapper, convertView, parent);
    }

    public void insertWrapper(final Wrapper<MyFavorite, CurrentWeather> wrapper, final int index) {
        // Neither insert nor remove calls notifyDataSetChanged; callers such as deleteFavorite and
        // stickFavorite do that themselves.
        wrappers.add(index, wrapper);
    }

    public void removeWrapper(final Wrapper<MyFavorite, CurrentWeather> wrapper) {
        // Removes the first element equal to the wrapper, and does nothing if the wrapper is
        // absent.
        wrappers.remove(wrapper);
    }

    private void deleteFavorite(final Wrapper<MyFavorite, CurrentWeather> wrapper) {
        // Removal comes first, so the view refresh and the deleted event reflect a list without
        // this favorite.
        removeWrapper(wrapper);
        trackingInterface.trackEvent("function", "function_delete_favorites", getTrackingCityCode(wrapper.getItem()));
        notifyDataSetChanged();
        EventBus.getDefault().post(FavoriteDeletedEvent.create(wrapper.getItem()));
    }

    private String getTrackingCityCode(final MyFavorite favorite) {
        // Favorites without a city code are tracked under a fixed station label.
        return TextUtils.isEmpty(favorite.getCityCode()) ? "netatmo-station" : favorite.getCityCode();
    }


    private void createAdapters(final Context context) {
        // The index order must match the favorite type values used in getView.
        adapters = new ItemAdapter[2];
        FavoriteActions favoriteActions = new FavoriteActions();

        ItemAdapter locationItemAdapter = new LocationItemAdapter(context);
        ItemAdapter stationItemAdapter = new StationItemAdapter(context);

        locationItemAdapter.setActionListener(favoriteActions);
        stationItemAdapter.setActionListener(favoriteActions);

        adapters[0] = locationItemAdapter;
        adapters[1] = stationItemAdapter;
    }

    private class FavoriteActions implements ItemAdapter.ItemActionListener {
        @Override
        public void onDelete(final Wrapper<MyFavorite, CurrentWeather> wrapper) {
            deleteFavorite(wrapper);
        }

        @Override
        public void onPin(final Wrapper<MyFavorite, CurrentWeather> wrapper) {
            stickFavorite(wrapper);
        }

        @Override
        public void onUnpin(final Wrapper<MyFavorite, CurrentWeather> wrapper) {
            unstickFavorite(wrapper);
        }
    }

    private void stickFavorite(final Wrapper<MyFavorite, CurrentWeather> wrapper) {
        // Moves the wrapper to the top and makes it the only pinned favorite. For example, pinning
        // C in [A, B, C] yields [C, A, B] with A and B unpinned, and the event then spans indexes
        // 0 to 2.
        removeWrapper(wrapper);
        insertWrapper(wrapper, 0);
        wrapper.getItem().setIsPinned(true);
        for (int i = 1; i < getCount(); i++) {
            Wrapper<MyFavorite, CurrentWeather> otherWrapper = getWrapper(i);
            otherWrapper.getItem().setIsPinned(false);
        }

        trackingInterface.trackEvent("function", "function_stick_favorites", getTrackingCityCode(wrapper.getItem()));
        notifyDataSetChanged();
        EventBus.getDefault().post(FavoritesChangedEvent.create(0, getCount() - 1));
    }

    private void unstickFavorite(final Wrapper<MyFavorite, CurrentWeather> wrapper) {
        // Only the flag changes and the favorite keeps its position, but the event still covers
        // the whole list from 0 to count minus one.
        wrapper.getItem().setIsPinned(false);
        trackingInterface.trackEvent("function", "function_unstick_favorites", getTrackingCityCode(wrapper.getItem()));
        notifyDataSetChanged();
        EventBus.getDefault().post(FavoritesChangedEvent.create(0, getCount() - 1));
    }
}
