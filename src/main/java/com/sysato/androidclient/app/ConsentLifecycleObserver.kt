package com.sysato.androidclient.app

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.LoaderActivity
import com.sysato.androidclient.content.privacy.newscreen.ConsentActivity
import com.sysato.androidclient.onboarding.OnboardingActivity
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.privacy.manager.ConsentDisplayReason
import com.sysato.privacy.manager.ConsentManager
import com.sysato.shared.app.OnboardingFlowManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Observes app resume to check whether the consent banner should be shown.
 *
 * On resume, calls [ConsentManager.shouldShowConsentWithReason]. If a consent reason
 * is returned, [ConsentManager.requestConsentDisplay] is called.
 *
 * For reasons in [IMMEDIATE_RESURFACE_REASONS], ConsentActivity is launched mid-session
 * right away on the current Activity. A pending flag is also set so that the next
 * [ActivityLifecycleCallbackAdapter.onActivityResumed] of a regular Activity launches it
 * again, until ConsentActivity itself is resumed.
 */
internal class ConsentLifecycleObserver(
    private val consentManager: ConsentManager,
    private val appSessionPreferences: AppSessionPreferences,
    private val onboardingFlowManager: OnboardingFlowManager,
    private val onboardingPreferences: OnboardingPreferences,
    private val app: Application,
    private val dispatcherIO: CoroutineDispatcher,
    private val dispatcherMain: CoroutineDispatcher,
) : DefaultLifecycleObserver {

    private var lifecycleScope: CoroutineScope? = null

    private var consentCheckJob: Job? = null

    @Volatile
    private var hasPendingImmediateResurface = false

    @Volatile
    private var currentActivity: Activity? = null

    @Volatile
    private var consentDisplayReason: ConsentDisplayReason? = null

    override fun onCreate(owner: LifecycleOwner) {
        lifecycleScope = owner.lifecycleScope
        app.registerActivityLifecycleCallbacks(activityTracker)
    }

    private val activityTracker = object : ActivityLifecycleCallbackAdapter {
        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
            if (activity is ConsentActivity) {
                // Resuming ConsentActivity counts as delivery, so the pending flag and reason are
                // cleared and later resumes stop relaunching it.
                hasPendingImmediateResurface = false
                consentDisplayReason = null
                return
            }
            if (activity is LoaderActivity) {
                // Skip the loader; the pending resurface stays for the next Activity resume.
                return
            }
            if (hasPendingImmediateResurface) {
                val scope = lifecycleScope
                val reason = consentDisplayReason
                if (scope != null && reason != null) {
                    // The callback has no scope of its own, so the scope captured in onCreate is
                    // used. The stored reason is read first because ConsentActivity's resume may
                    // clear it before the launch runs.
                    scope.launch { launchConsentMidSession(reason) }
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // This only clears when the paused Activity is still the tracked one, so a newer
            // Activity's resume is not overwritten.
            if (currentActivity == activity) {
                currentActivity = null
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        app.unregisterActivityLifecycleCallbacks(activityTracker)
        // With the scope gone, a pending resurface in onActivityResumed does nothing after
        // destroy.
        lifecycleScope = null
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Any earlier check is cancelled so that only one check runs per resume.
        consentCheckJob?.cancel()
        consentCheckJob = owner.lifecycleScope.launch(dispatcherIO) {
            handleConsentCheck()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // A check still running when the app stops is dropped. The next onResume starts a new one.
        consentCheckJob?.cancel()
    }

    private suspend fun handleConsentCheck() {
        // Skip while onboarding is active or incomplete, or after an onboarding consent error
        if (
            onboardingFlowManager.isOnboardingActive == true ||
            !onboardingPreferences.isOnboardingComplete() ||
            onboardingFlowManager.onboardingConsentError
        ) return

        // Skip while a consent-sensitive screen is in the foreground
        if (isOnConsentSensitiveSurface()) {
            Timber.d("Skipping consent check: consent-sensitive surface in foreground")
            return
        }

        // On failure the exception is tracked and no display is requested.
        consentManager.shouldShowConsentWithReason(checkPURTransition = true).onSuccess { reason ->
            onConsentReasonResolved(reason)
        }.onFailure { e ->
            WeatherExceptionHandler.trackException("ConsentLifecycleObserver: consent framework failed", e)
        }
    }

    /**
     * Returns true if the current foreground activity is a consent-sensitive surface
     * where the consent banner should NOT be shown. This covers the consent and onboarding
     * activities and the shop, voucher and privacy content in MainActivity.
     */
    private fun isOnConsentSensitiveSurface(): Boolean {
        val activity = currentActivity ?: return false
        if (activity is OnboardingActivity) return true
        if (activity is ConsentActivity) return true
        // MainActivity with a consent-sensitive tab in the foreground.
        val currentType = (activity as? MainActivity)?.currentContentType
        // Activities other than MainActivity give a null type, which is not in the set, so they
        // count as not sensitive.
        return currentType in CONSENT_SENSITIVE_CONTENT
    }

    private suspend fun onConsentReasonResolved(reason: ConsentDisplayReason?) {
        if (reason == null) return
        // Display is requested for every non-null reason. Only reasons in
        // IMMEDIATE_RESURFACE_REASONS also launch ConsentActivity at once.
        consentManager.requestConsentDisplay()

        if (reason in IMMEDIATE_RESURFACE_REASONS) {
            // The flag and reason are stored before the launch attempt. If that attempt finds no
            // usable Activity, the next regular Activity resume retries it.
            hasPendingImmediateResurface = true
            consentDisplayReason = reason
            launchConsentMidSession(reason)
        }
    }

    private suspend fun launchConsentMidSession(reason: ConsentDisplayReason) {
        // The check runs on dispatcherIO, so starting the Activity switches to dispatcherMain.
        withContext(dispatcherMain) {
            // This is null between one Activity's pause and the next one's resume. The pending
            // flag covers that gap.
            val activity = currentActivity ?: return@withContext
            // Never launch on top of the consent screen itself or the loader
            if (activity is ConsentActivity) return@withContext
            if (activity is LoaderActivity) return@withContext

            Timber.d("Launching ConsentActivity mid-session for reason=%s", reason)
            // Mark the consent screen as presented in this session
            appSessionPreferences.cmpPresentedInThisSession = true
            ConsentActivity.startActivityMidSession(activity)
        }
    }

    companion object {
        private val IMMEDIATE_RESURFACE_REASONS = setOf(
            ConsentDisplayReason.FORCED_RESURFACE,
            ConsentDisplayReason.FUNKE_CONSENT_TRANSITION_FEB_2026,
            // Consent or pay shown and left unanswered (e.g. with Back).
            ConsentDisplayReason.UNFINISHED_PUR,
        )

        private val CONSENT_SENSITIVE_CONTENT = setOf(
            ContentConstants.Type.SHOP,
            ContentConstants.Type.SHOP_FEATURE,
            ContentConstants.Type.VOUCHER,
            ContentConstants.Type.PRIVACY,
            ContentConstants.Type.PRIVACY_SETTINGS,
        )
    }
}
