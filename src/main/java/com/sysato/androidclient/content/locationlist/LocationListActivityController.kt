package com.sysato.androidclient.content.locationlist

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.DeeplinkActivityController
import com.sysato.androidclient.content.locationlist.screen.LocationListScreen
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.location.preferences.LocationPreferences
import com.sysato.shared.theme.WetterComTheme
import com.sysato.shared.util.setToolbarClickListener
import com.sysato.shared.util.setToolbarLogo
import com.sysato.tracking.performance.registerForPerformanceMetrics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Content FAVORITES, the main screen's default: the saved places in the Compose
 * [LocationListScreen], which registers its own permission and location observers and handles its
 * own actions (LocationListScreenActionHandler).
 */
class LocationListActivityController : DeeplinkActivityController(), KoinComponent {

    override fun getContentType(): ContentConstants.Type = ContentConstants.Type.FAVORITES

    override fun getTitle(): String = activity.getString(R.string.ab_title_favs)

    private val locationPreferences: LocationPreferences by inject()

    private val appSessionPreferences: AppSessionPreferences by inject()

    private val favoriteDataSource: FavoriteDataSource by inject()

    private var searchExpandedOnce: Boolean = false

    override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstance, activity)
        activity.findViewById<ComposeView>(R.id.content)?.setContent {
            WetterComTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                ) {
                    LocationListScreen()
                }
            }
        }
    }

    override fun onCreateOptionsMenu() {
        super.onCreateOptionsMenu()
        // The search bar auto-expands once per controller in the first or second session while the
        // user location is inactive and the list holds only its one row. An intent carrying
        // EXTRA_CAN_SEARCH_EXPAND expands it on every menu creation, whatever searchExpandedOnce holds.
        val canSearchExpand = activity.intent.hasExtra(LocationForecastActivityController.EXTRA_CAN_SEARCH_EXPAND)
        if ((!searchExpandedOnce &&
                    appSessionPreferences.isFirstOrSecondSession() && !locationPreferences.isUserLocationActive())
            || canSearchExpand
        ) {
            activity.lifecycleScope.launch {
                // The expansion runs 50 ms later on a coroutine, after onCreateOptionsMenu has
                // returned.
                delay(EXPAND_SEARCH_BAR_DELAY)
                // The list's rows: the saved places and, while it is visible, the user location's.
                val rows = favoriteDataSource.getSortedFavorites().size + if (locationPreferences.isUserLocationVisible()) 1 else 0
                if (canSearchExpand || rows == 1) activity?.expandSearch()
            }
            // Set before the delayed expansion runs, so a second menu creation during the delay
            // does not schedule another one through the session branch.
            searchExpandedOnce = true
        }
    }

    override fun onStartCustom() {
        super.onStartCustom()
        activity?.let {
            it.registerForPerformanceMetrics(SCREEN_PERFORMANCE_TAG)
            it.setToolbarLogo()
            it.setToolbarClickListener { _ ->
                it.expandSearch()
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.screen_compose
    }

    override fun hasChildren(): Boolean {
        return false
    }

    companion object {
        /**
         * Tag under which this screen's performance metrics are recorded.
         */
        private const val SCREEN_PERFORMANCE_TAG = "locations_new"
        private const val EXPAND_SEARCH_BAR_DELAY = 50L
    }
}
