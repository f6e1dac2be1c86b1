/*
 * Feeds the navigation drawer list from weatherItems and hands the drawing of each row to a
 * controller chosen by the item's Menu type, with the default controller as fallback. moreItems is
 * held alongside and is reachable only through its own getters, never as list rows. Items whose
 * reference type is NONE are reported as not enabled, and onDrawerOpened is passed on to the
 * favourite-location controller.
 */
package com.sysato.androidclient.navigation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.sysato.androidclient.content.ContentConstants;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import java.util.List;

class NavigationItemAdapter extends ArrayAdapter<NavigationItem> implements ContentConstants {

    private final List<NavigationItem> moreItems;
    private final List<NavigationItem> weatherItems;
    private final NavigationDrawerFragment fragment;
    private final FavoriteLocationNavigationItemController favoriteLocationNavigationItemController;
    private final ArrayMap<Menu, NavigationItemController> itemAdapterMap;

    NavigationItemAdapter(
        Context context,
        FavoriteLocationNavigationItemController favoriteLocationNavigationItemController,
        NavigationDrawerFragment fragment,
        List<NavigationItem> weatherItems,
        List<NavigationItem> moreItems,
        FeatureToggleService featureToggleService
    ) {
        // Resource ids of -1 are safe because getView, getCount and getItem are all overridden, so
        // ArrayAdapter's own layout and internal list are never used.
        super(context, -1, -1);

        this.weatherItems = weatherItems;
        this.moreItems = moreItems;
        this.fragment = fragment;

        // Capacity is one less than the number of Menu values; four controllers are added, and the
        // map grows if it needs more room.
        itemAdapterMap = new ArrayMap<>(Menu.values().length - 1);

        itemAdapterMap.put(Menu.CAPTION, new CaptionItemController(context));
        this.favoriteLocationNavigationItemController = favoriteLocationNavigationItemController;
        // The same controller instance is also kept in a field so that drawer-open events reach
        // it.
        itemAdapterMap.put(Menu.FAVORITE_LOCATION, favoriteLocationNavigationItemController);
        itemAdapterMap.put(Menu.FAVORITE_TOURIST_REGION, new FavoriteTouristRegionItemController(context));
        itemAdapterMap.put(Menu.DEFAULT, new DefaultItemController(context));

    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        NavigationItem item = getItem(position);
        // Any Menu type without a registered controller falls back to DefaultItemController.
        NavigationItemController adapter = itemAdapterMap.get(item.getType());

        if (adapter == null) {
            adapter = itemAdapterMap.get(Menu.DEFAULT);
        }
        // The fragment is passed as the LifecycleOwner.
        return adapter.getView(position, convertView, parent, item, fragment);
    }

    @Override
    public boolean isEnabled(int position) {
        NavigationItem item = getItem(position);
        // Rows whose reference type is NONE are never clickable, whatever the base class would
        // say.
        if (item.getRefType() == Type.NONE) {
            return false;
        }
        // check for ui elements which are clickable
        return super.isEnabled(position);
    }

    @Override
    public int getCount() {
        // Counts only weatherItems; moreItems never appear as rows here.
        return weatherItems.size();
    }

    @Nullable
    @Override
    public NavigationItem getItem(int position) {
        // Reads weatherItems directly, matching getCount, so every position the list view asks for
        // maps into that list.
        return weatherItems.get(position);
    }

    /**
     * Returns the field itself; changes to it change the adapter's rows.
     */
    public List<NavigationItem> getItems() {
        return weatherItems;
    }

    void onDrawerOpened() {
        favoriteLocationNavigationItemController.onDrawerOpened();
    }

    /**
     * Index into moreItems, the list kept apart from the displayed rows.
     */
    NavigationItem getItemFromMoreList(int index) {
        return moreItems.get(index);
    }

    List<NavigationItem> getItemsFromMoreList() {
        return moreItems;
    }
}
