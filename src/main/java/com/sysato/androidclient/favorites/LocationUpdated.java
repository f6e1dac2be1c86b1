/*
 * Event raised when the current location's position changes, carrying the stored MyFavorite and
 * its new MyFavoriteBO.
 */
package com.sysato.androidclient.favorites;

import androidx.annotation.NonNull;

import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;

/**
 * The position of current location has changed
 */
public class LocationUpdated extends LocationEvent {

    /**
     * Package-private, so only code in the favorites package can raise this event.
     */
    LocationUpdated(@NonNull MyFavorite oldLocation, @NonNull MyFavoriteBO newLocation) {
        super(oldLocation, newLocation);
    }
}
