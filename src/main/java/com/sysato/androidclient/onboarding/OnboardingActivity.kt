/*
 * Hosts the onboarding flow as a Compose screen and forwards each lifecycle callback to the
 * session manager. The view model's screen actions are collected here, and a request to open
 * location search launches the search widget. A place picked there comes back through
 * onLocationSelected, linking the Compose screens and the search widget through the shared view
 * model.
 */
package com.sysato.androidclient.onboarding

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.annotation.RequiresApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.content.search.LocationSearchWidgetManager
import com.sysato.androidclient.onboarding.action.OnboardingOpenSearchLocation
import com.sysato.androidclient.onboarding.screen.OnboardingNavHost
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.base.activity.BaseActivity
import com.sysato.shared.session.AppSessionManager
import com.sysato.shared.theme.WetterComTheme
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingActivity : BaseActivity() {
    private val appSessionManager: AppSessionManager by inject()
    private val locationPermissionManager: LocationPermissionManager by inject()
    internal val locationSearchWidgetManager: LocationSearchWidgetManager by inject()

    internal val onboardingViewModel: OnboardingViewModel by viewModel()

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Session setup runs right after super.onCreate and before anything else, so it sees the
        // launching intent and any saved state first.
        appSessionManager.onCreate(this, intent, savedInstanceState)

        // Both hooks are set up before the content exists, so search results and screen actions
        // are handled from the first frame.
        registerLocationSearchManager()
        listenOnboardingActions()

        enableEdgeToEdge()

        setContent {
            WetterComTheme {
                Surface(
                    color = MaterialTheme.colorScheme.surfaceVariant,
                ) {
                    OnboardingNavHost(
                        locationPermissionManager = locationPermissionManager,
                        onboardingViewModel = onboardingViewModel
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        appSessionManager.onResume(this)
    }

    override fun onPause() {
        super.onPause()

        appSessionManager.onPause()
    }

    override fun onDestroy() {
        // Teardown comes before super.onDestroy, the reverse of onCreate, where setup follows the
        // super call.
        appSessionManager.onDestroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The session manager's onNewIntent is called inside a coroutine tied to lifecycleScope,
        // which cancels it if the activity is destroyed first.
        lifecycleScope.launch {
            appSessionManager.onNewIntent(this@OnboardingActivity, intent)
        }
    }

    private fun listenOnboardingActions() {
        lifecycleScope.launch {
            // Collection lasts as long as lifecycleScope, and only OnboardingOpenSearchLocation is
            // acted on here.
            onboardingViewModel.screenActionSharedFlow.collect { screenAction ->
                when (screenAction) {
                    is OnboardingOpenSearchLocation -> {
                        // A null placeId with allowCurrentLocation true opens a fresh search that
                        // also offers the device location.
                        locationSearchWidgetManager.launch(
                            placeId = null,
                            allowCurrentLocation = true
                        )
                    }
                    // Navigation, permission and clipboard actions are handled by OnboardingActionHandler.
                    else -> Unit
                }
            }
        }
    }


    private fun registerLocationSearchManager() {
        locationSearchWidgetManager.register(this) { pickup ->
            lifecycleScope.launch {
                // A null pickup, or one without a location, is ignored, so nothing reaches the
                // view model when no place is returned.
                pickup?.location?.let {
                    onboardingViewModel.onLocationSelected(
                        location = it
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }
}
