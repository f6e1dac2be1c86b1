/*
 * Runs a one-shot privacy settings flow on a screen with no content of its own. On creation it
 * hides the banner ad and starts a lifecycle-bound coroutine that asks the consent manager to open
 * its settings. It then records the user's choice and leaves the screen by triggering back, on
 * both success and failure. The three managers are resolved lazily from Koin on first use. View
 * tracking happens separately, on each resume.
 */
package com.sysato.androidclient.content.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.analytics.tracking.manager.ConsentTrackingManager
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentActivityController
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.SimpleContentActivityController
import com.sysato.androidclient.content.privacy.newscreen.ConsentActivity
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.privacy.manager.ConsentManager
import com.sysato.privacy.uistate.UserInteraction
import com.sysato.tracking.db.ViewTrackingDataBase
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Handles the Privacy Settings screen navigation using ConsentManager
 * 
 * 1. Opens ConsentManager's privacy settings
 * 2. Opens ConsentActivity if ConsentManager asks for it
 * 3. Returns to the previous screen afterwards
 */
class PrivacySettingsActivityController : SimpleContentActivityController(), KoinComponent {

    private var loadingView: View? = null

    /**
     * Lookup is deferred until first access, so no Koin resolution happens when the controller is
     * constructed.
     */
    private val trackingManager: TrackingManager by inject()
    private val consentManager: ConsentManager by inject()
    private val consentTracking: ConsentTrackingManager by inject()

    override fun getContentType(): ContentConstants.Type {
        return ContentConstants.Type.PRIVACY_SETTINGS
    }

    companion object {
        /**
         * Lets Java callers invoke this on the class directly, without going through Companion.
         */
        @JvmStatic
        fun buildPrivacySettingsIntent(context: Context): Intent {
            // The ref type set here is the same value getContentType returns, so the intent and
            // the controller describe the same content type.
            return ContentActivityController.buildNavigationItemIntent(
                context,
                NavigationItemBuilder()
                    .setMenuType(ContentConstants.Menu.DEFAULT)
                    .setRefType(ContentConstants.Type.PRIVACY_SETTINGS)
                    .build()
            )
        }
    }

    override fun hasChildren(): Boolean {
        return false
    }

    override fun getContentView(): Int {
        return R.layout.privacy_settings
    }

    override fun getTitle(): String {
        return getString(R.string.ab_title_privacy_settings)
    }

    override fun onCreate(savedInstance: Bundle?, mainActivity: MainActivity) {
        super.onCreate(savedInstance, mainActivity)
        activity.bannerAdView.hide()

        // initialize progress view
        val rootView = activity.findViewById<ViewGroup>(R.id.container)
        loadingView = activity.findViewById(R.id.progress_sun)

        Timber.d("onCreate")

        // The coroutine is tied to lifecycleScope, so it is cancelled when the lifecycle is
        // destroyed and its callbacks do not run afterwards.
        lifecycleScope.launch {
            // On success, the result is destructured into a nullable flag and the interaction.
            // Comparing with true treats null as false. Both branches end with onBackPressed, so
            // the screen closes once the call completes.
            consentManager.openPrivacySettings(activity).fold(
                onSuccess = { (privacySdkOpened, interaction) ->
                    track(interaction)
                    if (privacySdkOpened == true) {
                        Timber.d("Opening ConsentActivity from manual settings")
                        ConsentActivity.startActivity(activity, true)
                    }
                    activity.onBackPressed()
                },
                onFailure = { exception ->
                    consentTracking.trackError(exception, "privacy-settings")
                    activity.onBackPressed()
                }
            )
        }
    }

    private fun track(interaction: UserInteraction) {
        // Any interaction other than these three sends no event.
        when (interaction) {
            UserInteraction.ACCEPT_ALL -> consentTracking.trackLayer2AcceptAll()
            UserInteraction.DENY_ALL -> consentTracking.trackLayer2DenyAll()
            UserInteraction.GRANULAR -> consentTracking.trackLayer2AcceptSelected()
            else -> Unit
        }
    }

    override fun onResumeCustom() {
        super.onResumeCustom()
        // This runs on every resume, not only the first, so one visit can log more than one view.
        trackingManager.trackView(ViewTrackingDataBase("privacy-settings"))
    }
}
