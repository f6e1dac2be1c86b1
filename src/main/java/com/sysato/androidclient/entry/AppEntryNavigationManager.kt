package com.sysato.androidclient.entry

import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.androidclient.utils.onboarding.ForecastNavigation
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.preferences.InAppMessagePreferences
import com.sysato.data.service.remoteconfig.inappmessage.InAppMessageConfigService
import com.sysato.privacy.manager.ConsentManager
import com.sysato.shared.app.OnboardingFlowManager
import com.sysato.shared.util.locale.AppLocaleManager

/**
 * Picks the screen that follows each screen of the start flow: in-app message, onboarding,
 * consent, release notes, then the main screen. In Germany consent comes before onboarding.
 * Each screen asks for its successor when it closes, so a screen that is not needed is skipped.
 */
class AppEntryNavigationManager(
    private val inAppMessageConfigService: InAppMessageConfigService,
    private val inAppMessagePreferences: InAppMessagePreferences,
    private val onboardingPreferences: OnboardingPreferences,
    private val onboardingFlowManager: OnboardingFlowManager,
    private val consentManager: ConsentManager,
    private val releaseNotesPreference: ReleaseNotesPreference,
    private val appLocaleManager: AppLocaleManager,
    private val appSessionPreferences: AppSessionPreferences,
) {

    // Set by onboarding, read once when the main screen is chosen.
    private var pendingLocation: ForecastNavigation? = null

    fun setPendingLocationData(location: ForecastNavigation?) {
        pendingLocation = location
    }

    /**
     * Returns the first screen after [current] that has to be shown.
     */
    suspend fun getNextScreen(current: EntryScreen): EntryScreen {
        if (current == EntryScreen.Onboarding) onboardingFlowManager.isOnboardingActive = false
        val order = if (appLocaleManager.isCountryGermany) {
            listOf(EntryScreen.InAppMessage, EntryScreen.Consent, EntryScreen.Onboarding, EntryScreen.ReleaseNotes)
        } else {
            listOf(EntryScreen.InAppMessage, EntryScreen.Onboarding, EntryScreen.Consent, EntryScreen.ReleaseNotes)
        }
        // Entry (and Main) are not in the list, so indexOf gives -1 and the whole list is checked.
        val next = order.drop(order.indexOf(current) + 1).firstOrNull { shouldShow(it) }
        if (next != null) return next

        val location = pendingLocation
        pendingLocation = null
        return EntryScreen.Main(location)
    }

    private suspend fun shouldShow(screen: EntryScreen): Boolean = when (screen) {
        EntryScreen.InAppMessage -> shouldShowInAppMessage()
        EntryScreen.Onboarding -> shouldShowOnboarding()
        EntryScreen.Consent -> shouldShowConsent()
        EntryScreen.ReleaseNotes -> releaseNotesPreference.shouldShowReleaseNotes()
        else -> false
    }

    private fun shouldShowInAppMessage(): Boolean {
        val config = inAppMessageConfigService.config
        // Stored on every check; a new update date resets the display counter.
        inAppMessagePreferences.setUpdateDate(config.updateDate ?: "")
        return config.shouldShowScreen &&
            (config.displayCount == -1 || config.displayCount > inAppMessagePreferences.getDisplayCounter())
    }

    private fun shouldShowOnboarding(): Boolean {
        if (onboardingPreferences.isOnboardingComplete()) return false
        onboardingFlowManager.isOnboardingActive = true
        // The onboarding replaces this version's release notes.
        releaseNotesPreference.editWhichVersionIsShown()
        return true
    }

    private suspend fun shouldShowConsent(): Boolean {
        val show = consentManager.shouldShowConsent().getOrDefault(false)
        if (show) appSessionPreferences.cmpPresentedInThisSession = true
        return show
    }
}
