/*
 * Hosts the location detail screen. buildLocationDetailIntent packs a Favorite and an optional
 * LocationDetailTimestamp into a navigation intent, and onCreate unpacks both from the activity's
 * intent and renders LocationDetailScreen with Compose. On each resume, the action bar location
 * spinner is set up for the DETAIL page after a short delay, using the favorite read in onCreate,
 * so onCreate must run before resume. The favorite field is the state shared between these steps:
 * when it is null the screen still renders, but spinner setup is skipped.
 */
package com.sysato.androidclient.content.locationdetail.list

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants.Type
import com.sysato.androidclient.content.DeeplinkActivityController
import com.sysato.androidclient.content.locationdetail.list.screen.LocationDetailScreen
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController.LocationPage.DETAIL
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.location.utils.LocationDetailTimestamp
import com.sysato.shared.theme.WetterComTheme

class LocationDetailActivityController : DeeplinkActivityController() {
    /**
     * Set in onCreate from the intent extra; stays null when the extra is missing or is not a
     * Favorite.
     */
    private var favorite: Favorite? = null
    /**
     * Created on first access inside the delayed spinner callback; the non-null assertion throws
     * if activity is still null at that point.
     */
    private val locationSpinnerController by lazy { ActionBarLocationSpinnerController(activity!!) }

    override fun getContentType() = Type.LOCATION_DETAIL

    override fun onCreate(savedInstances: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstances, activity)
        // Android 13 (API 33) and later have the typed getParcelableExtra. Older versions use the
        // untyped form with a safe cast, so a value of another type gives null instead of
        // throwing.
        favorite = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.activity.intent.getParcelableExtra(EXTRA_FAVORITE, Favorite::class.java)
        } else {
            @Suppress("DEPRECATION")
            this.activity.intent.getParcelableExtra<Parcelable>(EXTRA_FAVORITE) as? Favorite
        }
        val timestamp = LocationDetailTimestamp.fromIntent(this.activity.intent)

        // Expects a ComposeView with id content in the inflated layout; the non-null assertion
        // fails otherwise.
        activity.findViewById<ComposeView>(R.id.content)!!.apply {
            setContent {
                WetterComTheme {
                    Surface(modifier = Modifier.fillMaxSize()) {
                        LocationDetailScreen(favorite, timestamp)
                    }
                }
            }
        }
    }

    override fun getContentView() = R.layout.screen_compose

    override fun onResumeCustom() {
        super.onResumeCustom()
        // Runs on every resume, so the spinner is initialized again each time the screen comes
        // back to the foreground.
        initializeFavoriteSpinner()
    }

    override fun getTitle() = ""

    private fun initializeFavoriteSpinner() {
        // Deferred by ACTION_BAR_DELAY (50 ms) on the current thread's looper. The action bar and
        // favorite are checked only when the callback runs, and a missing one skips setup without
        // error.
        Handler().postDelayed({
            activity.supportActionBar?.let { actionBar ->
                favorite?.let { favorite ->
                    locationSpinnerController.initializeActionBar(
                        actionBar,
                        DETAIL,
                        favorite
                    )
                }
            }
        }, ACTION_BAR_DELAY)
    }

    override fun hasBackNavigation() = true

    override fun hasChildren() = false

    override fun onDestroyCustom() {}

    companion object {
        private const val ACTION_BAR_DELAY = 50L
        private const val EXTRA_FAVORITE = "location_detail_favorite"

        @JvmStatic
        fun buildLocationDetailIntent(
            context: Context,
            favorite: Favorite?,
            timestamp: LocationDetailTimestamp?
        ): Intent {
            val intent = buildNavigationItemIntent(
                context,
                NavigationItemBuilder().also { builder ->
                    builder.setRefType(Type.LOCATION_DETAIL)
                }.build()
            )

            // Uses the same key that onCreate reads; a null favorite is stored as a null extra, so
            // the screen then opens with a null favorite.
            intent.putExtra(EXTRA_FAVORITE, favorite)
            // Optional: when timestamp is null nothing is written, and onCreate gets whatever
            // LocationDetailTimestamp.fromIntent returns for an intent without it.
            timestamp?.putInIntent(intent)
            return intent
        }
    }
}
