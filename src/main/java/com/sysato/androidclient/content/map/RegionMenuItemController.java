/*
 * Manages two checkable options-menu items on a map screen, "show location" and "current
 * location". Each flag is kept in memory, in SharedPreferences and on its MenuItem, and each
 * change is reported to an optional MenuActionListener and to the tracking interface. The
 * constructor injects its dependencies and loads both flags, defaulting to true, and
 * onCreateOptionsMenu must run before the menu callbacks that use currentLocationItem without a
 * null check. If current location is switched on while the location provider is unavailable, a
 * warning dialog opens, and dismissing it switches the option back off.
 */
package com.sysato.androidclient.content.map;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.location.LocationProvider;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.AlertDialogs;
import com.sysato.androidclient.utils.NetworkUtils;

import javax.inject.Inject;

public class RegionMenuItemController implements MenuController {

    @Inject LocationProvider locationProvider;

    @Inject SharedPreferences sharedPreferences;

    @Inject TrackingInterface trackingInterface;

    private final Activity activity;

    /**
     * Null until onCreateOptionsMenu runs. setCurrentLocation and clearCurrentLocation check for
     * null, but onPrepareOptionsMenu and the current-location case of onOptionsItemSelected do
     * not.
     */
    private MenuItem currentLocationItem;

    private boolean showLocation;

    private boolean currentLocation;

    private MenuActionListener callback;

    public RegionMenuItemController(Activity activity) {
        // Injection must happen first, because the preference reads below use the injected
        // sharedPreferences.
        Injector.inject(this);
        this.activity = activity;
        showLocation = sharedPreferences.getBoolean("show_location", true);
        currentLocation = sharedPreferences.getBoolean("current_location", true);
        // Without a network, a stored true is dropped: "current_location"=true read offline leaves
        // currentLocation false and removes the key, so the next start falls back to the default
        // true again. With a network, the value read is written back through setCurrentLocation,
        // which also persists the default if the key was absent.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            setCurrentLocation(currentLocation);
        } else if (currentLocation) {
            clearCurrentLocation();
        }
    }

    private void clearCurrentLocation() {
        if (currentLocationItem != null) {
            currentLocationItem.setChecked(false);
        }
        currentLocation = false;
        sharedPreferences.edit().remove("current_location").apply();
    }

    @Override
    public void toggleCurrentLocation() {
        // Tracking runs before the flip, so the label names the state being left: toggling from
        // off to on sends "off".
        trackCurrentLocationToggle();
        setCurrentLocation(!currentLocation);
        // When the option was just switched on but no location is available, the listener is not
        // told now. The warning's dismiss handler later switches it off and calls
        // onCurrentLocationOff instead.
        if (currentLocation && !locationProvider.isAvailable()) {
            showCurrentLocationWarning();
        } else if (callback != null) {
            if (currentLocation) {
                callback.onCurrentLocationOn();
            } else {
                callback.onCurrentLocationOff();
            }
        }
    }

    @Override
    public boolean isCurrentLocation() {
        return currentLocation;
    }

    @Override
    public void setCurrentLocation(boolean currentLocation) {
        if (currentLocationItem != null) {
            currentLocationItem.setChecked(currentLocation);
        }
        this.currentLocation = currentLocation;
        sharedPreferences.edit().putBoolean("current_location", this.currentLocation).apply();
    }

    @Override
    public boolean isShowLocation() {
        return showLocation;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.map_region, menu);
        MenuItem showLocationItem = menu.findItem(R.id.action_show_location);
        currentLocationItem = menu.findItem(R.id.action_current_location);
        showLocationItem.setChecked(showLocation);
        currentLocationItem.setChecked(currentLocation);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.action_show_location:
                // Show-location needs no network check. It is tracked after the flip, so unlike
                // current location its label is the new state.
                showLocation = !showLocation;
                item.setChecked(showLocation);
                sharedPreferences.edit().putBoolean("show_location", showLocation).apply();
                trackShowLocationToggle();
                if (callback != null) {
                    if (showLocation) {
                        callback.onShowLocationOn();
                    } else {
                        callback.onShowLocationOff();
                    }
                }
                break;
            case R.id.action_current_location:
                // Switching off is always allowed, but switching on needs a network. Otherwise a
                // message is shown through the activity, which must therefore be a BaseActivity.
                if (currentLocationItem.isChecked() || NetworkUtils.isNetworkAvailable(activity)) {
                    toggleCurrentLocation();
                } else {
                    ((BaseActivity) activity).showMessage(NetworkUtils.noNetworkMessage);
                }
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Re-syncs the check mark before each display, because currentLocation can change outside
        // the menu, for example through setCurrentLocation or the warning dialog.
        currentLocationItem.setChecked(currentLocation);
    }

    @Override
    public void setMenuActionListener(MenuActionListener callback) {
        this.callback = callback;
    }

    protected void showCurrentLocationWarning() {
        AlertDialogs.show(activity, new AlertDialogs.DismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setCurrentLocation(false);
                if (callback != null) {
                    callback.onCurrentLocationOff();
                }
            }
        });
    }

    protected void trackCurrentLocationToggle() {
        String category = "menu";
        String action = "menu_currentlocation_warnings_main";
        String label = !currentLocation ? "off" : "on";
        trackingInterface.trackEvent(category, action, label);
    }

    protected void trackShowLocationToggle() {
        String category = "menu";
        String action = "menu_locations_warnings_main";
        String label = !showLocation ? "off" : "on";
        trackingInterface.trackEvent(category, action, label);
    }

}
