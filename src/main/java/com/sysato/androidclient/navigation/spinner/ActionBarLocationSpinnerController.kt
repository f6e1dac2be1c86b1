package com.sysato.androidclient.navigation.spinner

import android.content.Intent
import android.os.Bundle
import android.view.Gravity.START as GRAVITY_START
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.lifecycleScope
import com.sysato.analytics.data.LocationTrackingData
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.list.LocationDetailActivityController
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.androidclient.content.locationoverview.tracking.AddLocationTracking
import com.sysato.androidclient.content.tourist.TouristRegionDetailActivityController
import com.sysato.androidclient.navigation.NavigationEventTrackingData
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.cityCode
import com.sysato.data.uimodel.getLocationTitle
import com.sysato.location.preferences.LocationPreferences
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.showToast
import com.sysato.androidclient.tracking.FavoriteViewTrackingData
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Controller class responsible for managing the action bar with a location selection spinner.
 * This controller:
 * - Loads the list of favorite locations
 * - Populates the spinner with available locations
 * - Handles location selection and navigation between locations
 * - Configures the action bar appearance and behavior
 */
class ActionBarLocationSpinnerController(
    private val activity: MainActivity,
) : KoinComponent {
    private val favoriteDataSource: FavoriteDataSource by inject()
    private val trackingManager: TrackingManager by inject()
    private val locationPreferences: LocationPreferences by inject()

    // The type of location page
    private var locationPageType: LocationPage? = null

    // The favorite currently selected in the spinner
    private var selectedFavorite: Favorite? = null

    // The layout state
    private var layoutState: Bundle? = null

    // Complete list of all available favorites for the spinner
    private var favorites = emptyList<Favorite>()

    /**
     * Sets up the action bar with a location selection spinner by:
     * - Loading the sorted list of favorites
     * - Creating a custom toolbar view with the spinner
     * - Configuring the adapter and selection listener
     * - Setting up the custom view in the action bar
     */
    @JvmOverloads
    fun initializeActionBar(
        actionBar: ActionBar,
        locationPage: LocationPage?,
        selectedFavorite: Favorite,
        layoutState: Bundle? = null,
    ) {
        // These are stored before launching so that later spinner selections use the page type and
        // layout state passed in here.
        locationPageType = locationPage
        this.selectedFavorite = selectedFavorite
        this.layoutState = layoutState
        // Favorites load asynchronously in the activity's lifecycle scope. The toolbar is replaced
        // only after loading finishes, and the work is cancelled if the activity is destroyed
        // first.
        activity.lifecycleScope.launch {
            favorites = buildSpinnerItems(selectedFavorite)
            setupCustomToolbar(actionBar, selectedFavorite)
        }
    }

    /** Creates and configures the custom toolbar layout with spinner */
    private fun setupCustomToolbar(
        actionBar: ActionBar,
        selectedFavorite: Favorite,
    ) {
        val actionBarLayoutView =
            activity.layoutInflater.inflate(R.layout.toolbar_title_with_location_spinner, null)
        val actionBarTitleSpinner = actionBarLayoutView.findViewById<CustomToolbarSpinner>(R.id.toolbar_spinner)!!
        val adapter = LocationSpinnerAdapter(activity, R.layout.location_spinner_item, favorites)
        actionBarTitleSpinner.adapter = adapter
        // Half the action bar height, e.g. a 56 px bar gives a 28 px drop-down offset.
        actionBarTitleSpinner.dropDownVerticalOffset = actionBar.height / 2
        actionBarTitleSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Skipping index 0 relies on buildSpinnerItems moving the current favorite to
                    // the front, so the initial selection does not relaunch the same page.
                    if (position == 0) {
                        // first item is the currently selected favorite,
                        // position initially set to 0, so no need to handle that here
                        return
                    }
                    handleSpinnerSelection(position, adapter)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        actionBarLayoutView.findViewById<TextView>(R.id.toolbar_title)!!.text = selectedFavorite.getLocationTitle()
        actionBarLayoutView.findViewById<View>(R.id.toolbar_title_container)!!.setOnClickListener {
            // Tapping anywhere in the title area also opens the spinner's drop-down.
            actionBarTitleSpinner.performClick()
        }
        // Custom display must be enabled for the view set below to be shown in the action bar.
        actionBar.setDisplayShowCustomEnabled(true)
        actionBar.setCustomView(actionBarLayoutView, ActionBar.LayoutParams(WRAP_CONTENT, MATCH_PARENT, GRAVITY_START))
    }

    private fun handleSpinnerSelection(
        position: Int,
        adapter: LocationSpinnerAdapter,
    ) {
        // The adapter's add-location row comes right after the favorites, so its index equals
        // favorites.size. Any lower index maps directly into favorites.
        if (adapter.isShowAddLocationEnabled && position == favorites.size) {
            // add location enabled: add button is after favorites
            activity.expandSearch()
            trackingManager.trackEvent(AddLocationTracking(null))
        } else {
            // This proceeds only when initializeActionBar has stored a favorite.
            selectedFavorite?.let {
                handleLocationChange(favorites[position])
            }
        }
    }

    /** Builds the sorted list of favorites for the spinner */
    private suspend fun buildSpinnerItems(selectedFavorite: Favorite) =
        favoriteDataSource.getSortedFavorites(
            includeUserLocation = locationPreferences.isUserLocationActive(),
        ).also {
            Timber.d("buildSpinnerItems: selectedFavorite=$selectedFavorite, allFavorites=$it")
        }.sortedByDescending {
            // A descending sort on a Boolean puts matching entries (true) ahead of the rest. The
            // stable sort keeps the data source order within each group, so the selected favorite
            // lands at index 0. If both city codes are null they also compare equal, so such
            // entries move to the front too.
            it.city?.code == selectedFavorite.city?.code
        }.also {
            Timber.d("buildSpinnerItems: result=$it")
        }

    /**
     * Handles location selection changes based on favorite type
     *
     * When the user selects a different location in the spinner, this method:
     * 1. Creates the appropriate intent based on the favorite type
     * 2. Tracks the navigation event
     * 3. Launches the new activity
     */
    private fun handleLocationChange(favoriteNew: Favorite) {
        // The new favorite is recorded before the intent is built, so it stays selected even when
        // no intent can be created.
        selectedFavorite = favoriteNew
        val intent: Intent? =
            when (favoriteNew.favoriteType) {
                FavoriteType.TYPE_LOCATION -> {
                    // A null page type falls through to the else branch and yields no intent.
                    when (locationPageType) {
                        LocationPage.OVERVIEW ->
                            LocationForecastActivityController.buildLocationOverviewIntent(
                                activity,
                                favoriteNew.cityCode,
                                favoriteNew.isUserLocation,
                                layoutState,
                            )

                        LocationPage.DETAIL ->
                            LocationDetailActivityController.buildLocationDetailIntent(activity, favoriteNew, null)

                        else -> {
                            WeatherExceptionHandler.trackException("Unsupported LocationPageType: $locationPageType")
                            null
                        }
                    }
                }

                FavoriteType.TYPE_TOURIST_REGION -> {
                    TouristRegionDetailActivityController.buildTouristRegionDetailIntent(
                        activity,
                        favoriteNew.externalId,
                    )
                }

                else -> {
                    WeatherExceptionHandler.trackException("Unsupported favorite type: ${favoriteNew.favoriteType}")
                    null
                }
            }

        if (intent != null) {
            // Only track navigation for successful intent creation
            val trackingData =
                NavigationEventTrackingData(
                    trackingListObjectValue = "navigation_spinner_forecast",
                    trackingIdentifier = FavoriteViewTrackingData.buildTrackingIdentifier(favoriteNew),
                    trackingData = LocationTrackingData(favoriteNew),
                )
            trackingManager.trackEvent(trackingData)
            // Spinner launches set this flag to false, because the navigation event has already
            // been tracked just above.
            intent.putExtra("track_navigation_tab_forecast", false)
            activity.startActivity(intent)
        } else {
            // Every unsupported page type or favorite type ends here with a generic error toast.
            activity.applicationContext.showToast(R.string.generic_error, true)
            WeatherExceptionHandler.trackException("Spinner error for $favoriteNew")
        }
    }

    /**
     * Enum defining the types of location pages where the spinner can be used
     */
    enum class LocationPage {
        /** Location overview page */
        OVERVIEW,

        /** Location detail page */
        DETAIL,
    }
}
