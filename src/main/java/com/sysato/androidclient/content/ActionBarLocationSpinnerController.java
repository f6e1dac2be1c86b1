/*
 * Fills the action bar's list-navigation spinner with the user's saved locations and reports which
 * entry was picked. setupSpinner loads the list from MyFavoriteBO, optionally adding one extra
 * entry, and hands it to a local adapter together with the shared navigation listener. The same
 * list backs both the rows shown and the listener's position-to-item lookup. selectFavorite moves
 * the selection by type and identifier, so setupSpinner must run first or it does nothing.
 */
package com.sysato.androidclient.content;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.sysato.androidclient.R;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.injection.Injector;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.utils.SpinnerItemAdapter;

import java.util.List;

import javax.inject.Inject;

public class ActionBarLocationSpinnerController {

    /**
     * Set by setupSpinner and read by the navigation listener and selectFavorite; stays null until
     * setupSpinner runs.
     */
    private List<MyFavorite> favorites;

    @Inject
    Context context;
    @Inject
    MyFavoriteBO favoriteBO;
    private final ActionBar.OnNavigationListener navigationListener;
    private LocationSelectedListener locationListener;

    public interface LocationSelectedListener {
        void onLocationSelected(int position, MyFavorite myFavorite);
    }

    public ActionBarLocationSpinnerController() {
        // Injection runs in the constructor, so context and favoriteBO are set before setupSpinner
        // or loadFavorites use them.
        Injector.inject(this);
        navigationListener = new NavigationItemListener();
    }

    public void setupSpinner(ActionBar actionBar, MyFavorite exceptThisEntry) {
        favorites = loadFavorites(exceptThisEntry);

        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        actionBar.setListNavigationCallbacks(new LocationSpinnerAdapter(favorites, context), navigationListener);
    }

    public void setLocationListener(LocationSelectedListener locationListener) {
        this.locationListener = locationListener;
    }

    public void selectFavorite(ActionBar actionBar, int type, String identifier) {
        if (favorites == null || favorites.size() == 0 || TextUtils.isEmpty(identifier)
                || actionBar == null) {
            return;
        }

        // A result of -1 means no entry of that type carries the identifier, and the current
        // selection is then left unchanged.
        int index = indexOfFavorite(favorites, type, identifier);

        if (index >= 0) {
            actionBar.setSelectedNavigationItem(index);
        }
    }

    // Puts the given entry at the top of the list if it is not among the stored favorites
    List<MyFavorite> loadFavorites(MyFavorite exceptThisEntry) {
        List<MyFavorite> result = favoriteBO.getFavorites();

        if (exceptThisEntry != null) {
            int indexOfException = indexOfFavorite(result, exceptThisEntry.getFavoriteType(),
                    MyFavoriteBO.getIdentifier(exceptThisEntry));

            if (indexOfException < 0) {
                // Inserting at index 0 changes the list returned by getFavorites and shifts every
                // stored entry down one; e.g. with two stored favorites the extra entry becomes
                // position 0 and the former first one position 1.
                result.add(0, exceptThisEntry);
            }
        }

        return result;
    }

    // type 0 matches by city code, type 1 by netatmo device id
    int indexOfFavorite(List<MyFavorite> favorites, int type, String identifier) {
        if (favorites == null || favorites.size() == 0 || TextUtils.isEmpty(identifier)) {
            return -1;
        }

        // Returns the first match in list order; entries of other types never match, and neither
        // does any type other than 0 or 1.
        for (int i = 0; i < favorites.size(); ++i) {
            if (type != favorites.get(i).getFavoriteType()) {
                continue;
            }

            if ((type == 0 && identifier.equals(favorites.get(i).getCityCode())) ||
                    (type == 1 && identifier.equals(favorites.get(i).getNetatmoDeviceId()))) {
                return i;
            }
        }

        return -1;
    }

    private class NavigationItemListener implements ActionBar.OnNavigationListener {

        @Override
        public boolean onNavigationItemSelected(int itemPosition, long itemId) {
            if (locationListener != null) {
                // itemPosition indexes straight into favorites, the same list given to the
                // adapter, so positions line up with the displayed rows.
                locationListener.onLocationSelected(itemPosition, favorites.get(itemPosition));
            }
            // The navigation event is reported as handled even when no listener is set.
            return true;
        }
    }

    private static class LocationSpinnerAdapter extends SpinnerItemAdapter {

        private final Context context;

        public LocationSpinnerAdapter(List<MyFavorite> items, Context context) {
            super(items, R.layout.actionbar_location_spinner_item, android.R.id.text1, android.R.id.text2);
            this.context = context;
        }

        @Override
        public CharSequence getTitle(Object item) {
            return getName((MyFavorite) item);
        }

        @Override
        public CharSequence getSecondaryText(Object item) {
            return getSubtitle((MyFavorite) item);
        }

        public CharSequence getSubtitle(MyFavorite item) {
            // Type 1 entries show a fixed string resource; others show the region, falling back to
            // the country when the region is null or empty.
            if (1 == item.getFavoriteType()) {
                return context.getString(R.string.netatmo_station);
            } else {
                return !TextUtils.isEmpty(item.getRegion()) ? item.getRegion() : item.getCountry();
            }
        }

        public CharSequence getName(MyFavorite item) {
            return item.getName();
        }
    }
}
