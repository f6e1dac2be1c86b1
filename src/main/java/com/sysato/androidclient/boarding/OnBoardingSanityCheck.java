/*
 * Reports leftover state when onboarding starts. Any stored favorite, or a set user location
 * value, is sent to the exception tracker as a message. Nothing is thrown or returned, and one
 * injected instance is shared.
 */
package com.sysato.androidclient.boarding;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.androidclient.location.LocationPreferences;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OnBoardingSanityCheck {

    private final FavoriteDataSource dataSource;
    private final LocationPreferences pref;

    @Inject
    OnBoardingSanityCheck(FavoriteDataSource favoriteDataSource, LocationPreferences locationPreferences) {
        dataSource = favoriteDataSource;
        pref = locationPreferences;
    }

    public void onBoardingRequired(){
        // Waits synchronously for the favorite count. Because of the else, each call sends at most
        // one message, and the location check runs only when no favorite is stored.
        if (dataSource.getFavoriteCount().blockingGet() > 0) {
            WeatherExceptionHandler.trackException("onBoardingRequired() | there should be no locations at this point.");

        } else if(pref.hasUserLocationValue()){
            WeatherExceptionHandler.trackException("onBoardingRequired() | hasUserLocationValue not be set");
        }
    }

}
