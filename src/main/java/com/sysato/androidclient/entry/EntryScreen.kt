package com.sysato.androidclient.entry

import android.content.Context
import android.content.Intent
import com.sysato.androidclient.content.privacy.newscreen.ConsentActivity
import com.sysato.androidclient.content.releasenotes.ReleaseNotesActivity
import com.sysato.androidclient.inappmessage.InAppMessageActivity
import com.sysato.androidclient.onboarding.OnboardingActivity
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.utils.onboarding.ForecastNavigation
import com.sysato.shared.session.AppOpenType

/**
 * The screens of the start flow, in the order [AppEntryNavigationManager] may pick them.
 */
sealed class EntryScreen {
    /** The launcher itself; the flow starts after it. */
    object Entry : EntryScreen()
    object InAppMessage : EntryScreen()
    object Onboarding : EntryScreen()
    object Consent : EntryScreen()
    object ReleaseNotes : EntryScreen()

    /** The main screen; with a location chosen during onboarding it opens that forecast. */
    data class Main(val location: ForecastNavigation? = null) : EntryScreen()
}

private const val EXTRA_APP_OPEN_TYPE = "app_open_type"

/**
 * The intent that starts [entryScreen]; each carries the app open type the session tracking reads.
 */
fun getEntryScreenIntent(entryScreen: EntryScreen, context: Context): Intent = when (entryScreen) {
    EntryScreen.Entry -> EntryActivity.createIntent(context)
    EntryScreen.InAppMessage -> InAppMessageActivity.createIntent(context)
    EntryScreen.Onboarding -> OnboardingActivity.createIntent(context)
        .putExtra(EXTRA_APP_OPEN_TYPE, AppOpenType.BOARDING)
    EntryScreen.Consent -> Intent(context, ConsentActivity::class.java)
        .putExtra(EXTRA_APP_OPEN_TYPE, AppOpenType.BOARDING_OPT_IN)
    EntryScreen.ReleaseNotes -> ReleaseNotesActivity.createIntent(context)
        .putExtra(EXTRA_APP_OPEN_TYPE, AppOpenType.RELEASE_NOTES)
    is EntryScreen.Main -> when (val location = entryScreen.location) {
        is ForecastNavigation.CityCode -> IntentUtils.buildForecastIntent(context, location.code)
        is ForecastNavigation.Coordinates -> IntentUtils.buildForecastIntent(context, location.lat, location.lon)
        else -> IntentUtils.buildInitialContentIntent(context, null)
    }.putExtra(EXTRA_APP_OPEN_TYPE, AppOpenType.APP_START_COLD)
}

@JvmName("entryScreenIntent")
fun EntryScreen.getEntryScreenIntent(context: Context): Intent = getEntryScreenIntent(this, context)
