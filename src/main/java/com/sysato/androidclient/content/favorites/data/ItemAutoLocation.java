/*
 * Declares the extra operations of a favorites row that follows the device location.
 * ItemListControl forwards location settings changes to every row in its list that implements this
 * interface.
 */
package com.sysato.androidclient.content.favorites.data;

import android.content.Context;

import com.sysato.androidclient.permission.LocationSettingsState;
import com.sysato.shared.location.LocationQuerySource;

public interface ItemAutoLocation extends ItemLocation {

    void onBind(Context context);

    void reloadLocationIfRequired();

    void onLocationSettingsStateChange(LocationSettingsState locationSettingsState);

    boolean isDisabledAutoLocation();

    void disableUserLocation();

    void enabledUserLocation(LocationQuerySource source);

    void hideUserLocation();
}
