package com.sysato.shared.url

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.sysato.shared.theme.ThemeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class WetterUrlBuilderTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun styled(theme: String): Uri {
        ThemeHelper.applyTheme(theme)
        return Uri.parse(WetterUrlBuilder(context).appendStyleParams("https://www.weather-portal.example/page?x=1"))
    }

    @Test
    fun chosenThemeIsPassedToWebPages() {
        val modern = styled("modern")
        assertEquals("android-modern", modern.getQueryParameter("style"))
        assertEquals("modern", modern.getQueryParameter("theme"))
        assertEquals("1", modern.getQueryParameter("x"))

        val classic = styled("classic")
        assertEquals("android-classic", classic.getQueryParameter("style"))
        assertNull(classic.getQueryParameter("theme"))
    }

    @Test
    @Config(qualifiers = "night")
    fun systemDefaultFollowsTheNightModeOfTheDevice() {
        val url = styled("default")
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertEquals("android-classic", url.getQueryParameter("style"))
    }

    @Test
    fun unknownThemeNameFallsBackToTheSystemDefault() {
        assertEquals(ThemeHelper.Themes.THEME_SYSTEM_DEFAULT, ThemeHelper.Themes.getByThemeName("Modern"))
        assertEquals("android-modern", styled("Modern").getQueryParameter("style"))
    }
}
