/*
 * Handles a chosen tourist region suggestion. It shows a loading overlay, parses the suggestion
 * from the intent's data string as JSON, tracks a navigation event, and stores the region as a
 * favorite off the main thread. It then opens the region's detail screen and finishes. A failed
 * save is tracked and closes the activity without opening the detail screen. Failures during setup
 * are only tracked, and the spinner stays visible.
 */
package com.sysato.androidclient.content.tourist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.utils.SpinnerOnClickListener;
import com.sysato.data.repository.tourist.TouristRegionFavoriteRepository;
import com.sysato.data.uimodel.tourist.TouristRegionSuggestion;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.tracking.GenericEventTrackingData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class TouristRegionSuggestionActivityController extends SimpleContentActivityController {

    /**
     * Both dependencies are resolved from Koin on their first getValue call.
     */
    Lazy<TouristRegionFavoriteRepository> touristRegionFavoriteRepository = KoinJavaComponent.inject(TouristRegionFavoriteRepository.class);
    Lazy<TrackingManager> trackingManager = KoinJavaComponent.inject(TrackingManager.class);

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.SEARCH_TOURIST_REGION_SUGGESTION;
    }

    @Override
    public void onCreate(final Bundle savedInstance, @NonNull MainActivity activity) {
        super.onCreate(savedInstance, activity);
        try {
            View loadingView = this.activity.findViewById(R.id.loading);
            // The spinner is never hidden here; it stays visible until the activity finishes.
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setOnClickListener(new SpinnerOnClickListener());

            final Intent intent = this.activity.getIntent();

            Timber.v("onCreate() - pre tourist suggestion parsing");
            Gson gson = new Gson();
            // The whole data string must be the JSON form of a TouristRegionSuggestion; malformed
            // JSON throws and is caught by the outer block.
            TouristRegionSuggestion touristRegionSuggestion = gson.fromJson(intent.getDataString(), TouristRegionSuggestion.class);

            Timber.v("onCreate() - pre tracking");
            trackingManager.getValue().trackEvent(
                    new GenericEventTrackingData("navigation", "navigation_autosuggest_region", null)
            );

            Timber.v("onCreate() - pre activity start");
            // Persisting runs on the IO scheduler, and results come back on the main thread, where
            // the activity calls below must run.
            touristRegionFavoriteRepository.getValue()
                    .persistRx(touristRegionSuggestion)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        // The error is wrapped and tracked, then the activity is closed;
                        // onErrorComplete afterwards swallows the error, so subscribe sees no
                        // unhandled failure.
                        WeatherExceptionHandler.trackException(new Exception(throwable));
                        activity.finish();
                    })
                    .onErrorComplete()
                    .doOnSuccess(ignore -> {
                        // The detail screen is opened with the suggestion's origin id. Finishing
                        // afterwards removes this intermediate screen from the back stack.
                        activity.startActivity(TouristRegionDetailActivityController
                                .buildTouristRegionDetailIntent(activity.getApplicationContext(), touristRegionSuggestion.getOriginId())
                        );

                        activity.finish();
                    })
                    .subscribe();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.ab_title_search_results);
    }

    @Override
    public int getContentView() {
        return R.layout.view_search_list;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

}
