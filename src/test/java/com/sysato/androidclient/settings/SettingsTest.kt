package com.sysato.androidclient.settings

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.preference.ListPreference
import android.preference.Preference
import android.preference.TwoStatePreference
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.settings.SettingsFragment
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.push.settings.PushSettingsFragment
import com.sysato.androidclient.push.warnings.WarningLevelsSettingsFragment
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.base.fragment.preference.PreferenceFragment
import com.sysato.location.preferences.LocationPreferences
import com.sysato.notification.push.PushPreferences
import com.sysato.privacy.manager.ConsentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screens the drawer and the push settings deep link open, and what their switches change. */
@RunWith(AppTestRunner::class)
class SettingsTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    private inline fun <reified F : PreferenceFragment> open(type: ContentConstants.Type): F {
        val intent = IntentUtils.buildNavigationItemIntent(app, NavigationItemBuilder().setRefType(type).build())
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** What the framework does when the user picks a value: asks the listener, then stores it. */
    private fun choose(preference: Preference, value: Any) {
        assertTrue(preference.onPreferenceChangeListener.onPreferenceChange(preference, value))
        when (preference) {
            is TwoStatePreference -> preference.isChecked = value as Boolean
            is android.preference.ListPreference -> preference.value = value as String
        }
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun fahrenheitChosenInTheSettingsIsHowTemperaturesAreShown() {
        val settings = open<SettingsFragment>(ContentConstants.Type.SETTINGS)
        val display = GlobalContext.get().get<WeatherDisplayManager>()
        assertEquals("20°", display.getTemperatureString(20))
        assertEquals("W 16 km/h", display.getWindIndicator(16, 270, "W", null).windString)

        choose(settings.findPreference(app.getString(R.string.prefs_key_temperature)), "fahrenheit")

        assertFalse(display.temperatureCelsius)
        assertEquals("68°", display.getTemperatureString(20))
    }

    /** On an en-US device the unit rows show the app's own units, opening them stores no metric unit, and °C is picked there. */
    @Test
    @Config(qualifiers = "en-rUS")
    fun theSettingsOfAnEnUsDeviceKeepItsUnitsUntilCelsiusIsPicked() {
        val settings = open<SettingsFragment>(ContentConstants.Type.SETTINGS)
        val rows = listOf(R.string.prefs_key_temperature, R.string.prefs_key_windspeed, R.string.prefs_key_precipitation)
            .map { settings.findPreference(app.getString(it)) as ListPreference }
        assertEquals(listOf("°F", "mph", "inch"), rows.map { it.summary?.toString() })
        val display = GlobalContext.get().get<WeatherDisplayManager>()
        assertEquals("68°", display.getTemperatureString(20))
        assertEquals("W 10 mph", display.getWindIndicator(16, 270, "W", null).windString)
        assertEquals("1 in", display.getRainVolumeIndicator(100, 25.4f, LocationDetailType.TYPE_7_DAYS).volumeString)

        choose(rows[0], "celsius")
        assertEquals("20°", display.getTemperatureString(20))
    }

    @Test
    fun pushSettingsAskForTheConsentFirstAndSwitchingPushOffIsKept() {
        val warn = app.getString(R.string.pref_key_pushwoosh_permission)
        val withoutConsent = open<PushSettingsFragment>(ContentConstants.Type.PUSH_SETTINGS)
        assertNotNull(withoutConsent.preferenceScreen!!.findPreference(warn))

        runBlocking { GlobalContext.get().get<ConsentManager>().acceptAll() }
        val settings = open<PushSettingsFragment>(ContentConstants.Type.PUSH_SETTINGS)
        assertNull(settings.preferenceScreen!!.findPreference(warn))

        choose(settings.findPreference(app.getString(R.string.pref_key_push_enable)), false)
        assertFalse(GlobalContext.get().get<PushPreferences>().isPushEnabled)
        assertNull(settings.preferenceScreen!!.findPreference(app.getString(R.string.pref_key_push_weather_warnings)))

        // The switch stays on the screen, also when it is opened again, and switches push on again.
        val again = open<PushSettingsFragment>(ContentConstants.Type.PUSH_SETTINGS)
        choose(again.preferenceScreen!!.findPreference(app.getString(R.string.pref_key_push_enable)), true)
        assertTrue(GlobalContext.get().get<PushPreferences>().isPushEnabled)
        val locations = app.getString(R.string.push_prefs_title_locations)
        assertEquals(1, titles(again.preferenceScreen!!).count { it == locations })
        assertNotNull(again.preferenceScreen!!.findPreference(app.getString(R.string.pref_key_push_weather_warnings)))
    }

    private fun titles(group: android.preference.PreferenceGroup): List<String?> = (0 until group.preferenceCount).flatMap {
        val preference = group.getPreference(it)
        listOf(preference.title?.toString()) + if (preference is android.preference.PreferenceGroup) titles(preference) else emptyList()
    }

    @Test
    fun theStickyNotificationSwitchStartsAndStopsTheCurrentLocationJob() {
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.FUSED_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        GlobalContext.get().get<LocationPreferences>().setUserLocationActive()
        GlobalContext.get().get<PushPreferences>().setPushEnabled(true)
        val sticky = open<SettingsFragment>(ContentConstants.Type.SETTINGS)
            .findPreference(app.getString(R.string.prefs_key_notification_widget))

        choose(sticky, true)
        assertNotNull(job().periodicityInfo)

        choose(sticky, false)
        // The periodic job is replaced by the one run that clears the notification.
        assertNull(job().periodicityInfo)
    }

    private fun job(): WorkInfo =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("LocationUpdatePeriodicJob").get().last()

    /** Opening a screen stores each switch's XML default: it must be what the app already does with nothing stored. */
    @Test
    fun openingTheSettingsScreensKeepsWhatTheAppDoesWithNothingStored() {
        val push = GlobalContext.get().get<PushPreferences>()
        val sticky = push.isStickyNotificationEnabled
        val preWarnings = push.isPreWarningsEnabled

        val settings = open<SettingsFragment>(ContentConstants.Type.SETTINGS)
        assertEquals(sticky, (settings.findPreference(app.getString(R.string.prefs_key_notification_widget)) as TwoStatePreference).isChecked)
        assertEquals(sticky, push.isStickyNotificationEnabled)

        val levels = open<WarningLevelsSettingsFragment>(ContentConstants.Type.WARNING_LEVELS_SETTINGS)
        assertEquals(preWarnings, (levels.findPreference(app.getString(R.string.pref_key_push_weather_pre_warnings)) as TwoStatePreference).isChecked)
    }
}
