/*
 * Handles a tap on an autocomplete suggestion. onCreate shows the loading spinner, reads the place
 * code from the launching intent's data string and resolves it through
 * LocationAutocompleteManager. If a Location comes back, the tap is tracked and
 * persistAndOpenLocationOverview is asked to save it; its callback then opens the forecast screen
 * with the returned code or shows an error. A code that resolves to nothing goes straight to the
 * error path. Both the success path and the error path finish this activity, so the screen exists
 * only while the lookup runs.
 */
package com.sysato.androidclient.content.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController;
import com.sysato.androidclient.content.locationoverview.tracking.TapAutoSuggestionTracking;
import com.sysato.androidclient.di.AppComponent;
import com.sysato.androidclient.optimizely.featuretests.googletest.GooglePlaceApiData;
import com.sysato.androidclient.utils.SpinnerOnClickListener;
import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.data.uimodel.Location;
import com.sysato.data.uimodel.PlaceCode;
import com.sysato.shared.util.ToastUtilKt;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.optimizely.OptimizelyCore;
import com.sysato.tracking.optimizely.OptimizelyFeature;

import javax.inject.Inject;

import timber.log.Timber;

public class LocationSuggestionActivityController extends SimpleContentActivityController {

    @Inject
    FavoriteRepository favoriteRepository;
    @Inject
    TrackingInterface trackingInterface;
    @Inject
    LocationAutocompleteManager locationAutocompleteManager;
    @Inject
    OptimizelyCore optimizelyCore;

    @Override
    protected void injectMembers(@NonNull AppComponent appComponent, @NonNull Context context) {
        appComponent.inject(this);
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.SEARCH_LOCATION_SUGGESTION;
    }

    @Override
    public String getTitle() {
        return getString(R.string.ab_title_search_results);
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState, @NonNull final MainActivity activity) {
        super.onCreate(savedInstanceState, activity);

        // The spinner is never hidden in this class, because each outcome ends by finishing the
        // activity.
        View loadingView = this.activity.findViewById(R.id.loading);
        loadingView.setVisibility(View.VISIBLE);
        // loadingView shows the spinner loading animation; it gets its own click listener.
        loadingView.setOnClickListener(new SpinnerOnClickListener());
        // Android returns null here when the intent has no data URI; the value is passed on
        // unchanged as the place code.
        String clickedAutoSuggestLocation = this.activity.getIntent().getDataString();

        getClickedAutoSuggestLocation(clickedAutoSuggestLocation);
    }

    @Override
    public int getContentView() {
        return R.layout.view_search_list;
    }

    /**
     * Starts the forecast screen with the resolved code, then finishes this activity so it is not
     * left on the back stack behind the forecast.
     */
    private void navigateToLocationOverview(@NonNull final MainActivity activity, String cityCode) {
        activity.startActivity(LocationForecastActivityController.buildLocationOverviewIntent(
            activity.getApplicationContext(), cityCode, false, null));

        Timber.v("SUCCESS | calling finish()");
        activity.finish();

    }

    private void showErrorAndClose(@NonNull final MainActivity activity) {
        ToastUtilKt.showToast(activity.getApplicationContext(), R.string.location_add_to_favorite_error,
                true);
        Timber.v("location_add_to_favorite_error | calling finish()");
        activity.finish();
    }

    /**
     * Branches on the lookup result: a null Location skips tracking and persistence and goes
     * straight to the error toast.
     */
    private void getClickedAutoSuggestLocation(@PlaceCode String pressedLocationCode) {
        Location location = locationAutocompleteManager.getLocationFromCode(pressedLocationCode);

        if (location != null) {
            // Tracking runs before persistence, so a tap is still counted when saving the location
            // fails later.
            trackEvents();

            locationAutocompleteManager.persistAndOpenLocationOverview(
                    location,
                    activity,
                    (locationCode) -> {
                        // A null code from the manager means persisting failed; any other value is
                        // the code used to open the overview.
                        if (locationCode != null) {
                            navigateToLocationOverview(activity, locationCode);
                        } else {
                            showErrorAndClose(activity);
                        }
                        // The callback type requires a return value; none is needed here, so it
                        // returns null.
                        return null;
                    });
        } else {
            showErrorAndClose(activity);
        }
    }

    private void trackEvents() {
        // Tags the event with the fixed label "GoogleTest" and with the variation that
        // OptimizelyCore currently reports for the location-search feature key.
        GooglePlaceApiData placeApiData = new GooglePlaceApiData("GoogleTest",
                optimizelyCore.getVariation(OptimizelyFeature.LOCATION_SEARCH_GOOGLE_API.key));
        trackingInterface.trackEvent(new TapAutoSuggestionTracking(placeApiData));
    }

}
