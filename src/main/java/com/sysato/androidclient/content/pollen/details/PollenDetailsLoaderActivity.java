/*
 * Turns a pollen region id from the launching intent into a stored favorite. It then fetches that
 * favorite's forecast through the injected service and starts the pollen details screen with the
 * forecast's health data and the favorite. A missing region id, an unknown favorite or a fetch
 * error each end in onLoadingFailed instead. The favorite found in loadFromIntent is kept in a
 * field because the asynchronous callback needs it later, when it builds the details intent.
 */
package com.sysato.androidclient.content.pollen.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.logging.Logger;
import com.sysato.androidclient.AppComponentProvider;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.LoaderActivity;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.favorites.FavoriteRepository;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.webservices.ForecastService;
import com.sysato.androidclient.webservices.model.Health;
import com.sysato.androidclient.webservices.model.v2.ForecastWeather;

import javax.inject.Inject;

/**
 * Loads the latest weather data that is necessary for starting the PollenDetails and
 * starts them from here.
 */
public class PollenDetailsLoaderActivity extends LoaderActivity {

    private static final String KEY_POLLEN_REGION_ID = "PollenDetailsLoaderActivity.PollenRegionId";

    @Inject
    ForecastService forecastService;
    @Inject
    FavoriteRepository myFavoriteBO;

    private MyFavorite myFavorite;


    /**
     * Puts the region id in the intent under a key private to this class, so getRegionId is the
     * way to read it back. setFlags replaces any flags already on the intent with
     * FLAG_ACTIVITY_NO_ANIMATION, which suppresses the opening transition.
     */
    public static Intent createIntent(@NonNull final Context context,
                                      @NonNull final String pollenRegionId) {
        final Intent intent = new Intent(context, PollenDetailsLoaderActivity.class);
        intent.putExtra(KEY_POLLEN_REGION_ID, pollenRegionId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the service and repository fields are already
        // set when the base class's onCreate runs.
        AppComponentProvider.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns null for a null intent or for one without the extra, and loadFromIntent treats both
     * as a failed load.
     */
    public static String getRegionId(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getStringExtra(KEY_POLLEN_REGION_ID);
    }

    @Override
    protected void loadFromIntent(Intent intent) {
        final String pollenRegionId = getRegionId(intent);
        if (pollenRegionId == null) {
            onLoadingFailed();
            return;
        }

        // Stored in a field rather than a local because startDetailsActivity reads it after the
        // asynchronous fetch returns.
        myFavorite = myFavoriteBO.findByRegionId(pollenRegionId);

        if (myFavorite == null) {
            onLoadingFailed();
            return;
        }

        // Only the favorite's city code is sent to the forecast service. The region id is used
        // just to find the favorite.
        fetchForecastWeather(myFavorite.getCityCode());
    }

    @Override
    protected String getLoadingMessage() {
        return getResources().getString(R.string.loading_pollen_details);
    }

    @Override
    protected String getErrorMessage() {
        return getResources().getString(R.string.error_loading_pollen_details);
    }

    private void fetchForecastWeather(final String cityCode) {
        Logger.v("fetchForecastWeather()");
        // On success the callback hands only the forecast's health part to the details screen. On
        // error it logs and reports failure the same way as a missing favorite.
        forecastService.fetch(cityCode, false, new com.sysato.androidclient.dataservices.DataCallback<ForecastWeather>() {
            @Override
            public void onSuccess(ForecastWeather data) {
                onWeatherLoaded(data);
            }

            @Override
            public void onError(final DataFetchingError error) {
                Logger.w("fetchForecastWeather failed!");
                onLoadingFailed();
            }

            public void onWeatherLoaded(final ForecastWeather forecastWeather) {
                Logger.v("fetchForecastWeather successful!");
                startDetailsActivity(forecastWeather.getHealth());
            }
        });
    }

    private void startDetailsActivity(final Health healthData) {
        // Started for a result, so the details screen's result comes back to this activity. The
        // intent carries both the health data and the stored favorite.
        startActivityForResult(PollenDetailsIntents.createIntent(getApplicationContext(), healthData, myFavorite), 459);
    }

}
