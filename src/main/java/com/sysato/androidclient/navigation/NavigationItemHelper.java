/*
 * Builds the ordered list of navigation drawer entries: a few stored favorites first, then the
 * favorites footer, then the weather and more sections supplied by the dynamic menu. The
 * constructor must run member injection before anything else, because favorites are read through
 * the injected myFavoriteBO when the menu callback fires. getNavigationItems starts a menu load
 * and reports back through NavigationItemLoadingCallback. It passes either the combined list or an
 * error.
 */
package com.sysato.androidclient.navigation;

import android.app.Activity;

import com.sysato.androidclient.App;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.navigation.rwds.RwdsMenuController;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * helper to create all items of the navigation drawer
 */
public class NavigationItemHelper implements ContentConstants {

    /**
     * the maximum number of consecutive favorites displayed in navigation drawer main menu
     */
    private static final int NAVIGATION_DRAWER_FAVORITES_COUNT = 3;

    /**
     * Set by App.getInjector().inject in the constructor and null until then.
     */
    @Inject
    MyFavoriteBO myFavoriteBO;
    private final Activity activity;

    private final RwdsMenuController rwdsMenuController;

    /**
     * Injection runs first so myFavoriteBO is set before the menu load can call back into
     * buildNavigationItems.
     */
    NavigationItemHelper(final Activity activity) {
        App.getInjector().inject(this);
        rwdsMenuController = new RwdsMenuController(activity);
        this.activity = activity;
    }

    /**
     * @return the default navigation item
     */
    public static NavigationItem getDefaultNavigationItem(final Activity activity) {
        // The same item is inserted right after the favorites in every list built by
        // buildNavigationItems.
        return NavigationItemBuilder.getFavoritesFooter(activity);
    }

    /**
     * loads the menu and builds the navigation items from it
     *
     * @param callback listener to react on loading error or success
     */
    void getNavigationItems(final NavigationItemLoadingCallback callback) {
        // Nothing is returned here; the result arrives later through the callback. error() is
        // passed on unchanged, and the sections given to menuLoaded are combined by
        // buildNavigationItems.
        rwdsMenuController.loadMenu(new RwdsMenuController.MenuLoadingCallback() {

            @Override
            public void error() {
                callback.error();
            }

            @Override
            public void menuLoaded(final Activity activity, final List<NavigationItem> weatherSection,
                    final List<NavigationItem> moreSection) {
                callback.menuLoaded(buildNavigationItems(weatherSection, moreSection));
            }
        });
    }

    /**
     * Appends one item per favorite, using a single builder for all of them; a favorite whose type
     * matches none of the three cases is skipped. Location favorites also get the city code, the
     * user-location flag and the FAVORITE section, while Netatmo and tourist region favorites get
     * the external id.
     */
    private void addingFavorites(List<NavigationItem> navigationItems, NavigationItemBuilder navigationItemBuilder) {

        List<MyFavorite> dataFromDB = getDataFromDB();

        for (MyFavorite favorite : dataFromDB) {
            switch (favorite.getFavoriteType()) {
                case TYPE_LOCATION:
                    navigationItems.add(navigationItemBuilder.setMyFavorite(favorite)
                            .setMenuType(Menu.FAVORITE_LOCATION)
                            .setRefType(Type.LOCATION_FORECAST)
                            .setCityCode(favorite.getCityCode())
                            .setIsUserLocation(favorite.isUserLocation())
                            .setSection(NavigationItem.FAVORITE)
                            .build());
                    break;
                case TYPE_NETATMO_DEVICE:
                    navigationItems.add(navigationItemBuilder.setMyFavorite(favorite)
                            .setMenuType(Menu.FAVORITE_NETATMO)
                            .setRefType(Type.NETATMO_DETAIL)
                            .setExternalId(favorite.getExternalId())
                            .build());
                    break;
                case TYPE_TOURIST_REGION:
                    navigationItems.add(navigationItemBuilder.setMyFavorite(favorite)
                            .setMenuType(Menu.FAVORITE_TOURIST_REGION)
                            .setRefType(Type.TOURIST_REGION_DETAIL)
                            .setExternalId(favorite.getExternalId())
                            .build());
                    break;
            }
        }
    }

    /**
     * The result is ordered as favorites, default item, weather section, more section. A null
     * section is skipped rather than failing, so with no favorites and both sections null the list
     * holds only the default item.
     */
    private List<NavigationItem> buildNavigationItems(final List<NavigationItem> weatherSection,
            final List<NavigationItem> moreSection) {
        final List<NavigationItem> navigationItemsNew = new ArrayList<>();
        addingFavorites(navigationItemsNew, new NavigationItemBuilder());
        navigationItemsNew.add(getDefaultNavigationItem(activity));
        if (weatherSection != null) {
            navigationItemsNew.addAll(weatherSection);
        }
        if (moreSection != null) {
            navigationItemsNew.addAll(moreSection);
        }
        return navigationItemsNew;
    }

    /**
     * Keeps at most NAVIGATION_DRAWER_FAVORITES_COUNT entries of the sorted list: 5 favorites give
     * indices 0 to 2, 2 favorites give both, none give an empty list. The subList view is copied
     * into a new ArrayList so the result no longer depends on the source list.
     */
    private List<MyFavorite> getDataFromDB() {
        final List<MyFavorite> favorites = myFavoriteBO.getSortedFavorites(true);
        return new ArrayList<>(favorites.subList(0, Math.min(favorites.size(), NAVIGATION_DRAWER_FAVORITES_COUNT)));
    }

    /**
     * Receives the outcome of getNavigationItems; menuLoaded gets the full combined list, not just
     * the dynamic sections.
     */
    interface NavigationItemLoadingCallback {

        void error();

        void menuLoaded(List<NavigationItem> items);
    }
}
