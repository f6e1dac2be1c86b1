package com.sysato.ads.config

import android.app.Application
import com.sysato.ads.di.bidderModule
import com.sysato.data.di.LocalApiKoinRule
import com.sysato.data.uimodel.AdSlotType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The ad slot configuration as the ads' Koin module builds it: the country's built-in slots first,
 * then the slots of the local weather API (stubs/com/sysato/stubs/matlocq).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "de-rDE")
class AdConfigManagerTest {

    @get:Rule
    val api = LocalApiKoinRule(bidderModule)
    private val koin get() = api.koin

    @Test
    fun `German built-in slots apply until the server answers, then the server's slots replace them`() = runBlocking {
        val manager = koin.get<AdConfigManager>()

        val interstitial = manager.getAdSlotByType(AdSlotType.INTERSTITIAL)!!
        assertEquals("/16486012/wetter_android_interstitial", interstitial.adUnit)
        assertEquals(true, interstitial.isEnabled)
        assertTrue(interstitial.sizes!!.contains("300x250"))

        manager.updateServerConfig()

        assertEquals("/0000/app/banner_1", manager.getAdSlotByType(AdSlotType.BANNER_1)?.adUnit)
        assertEquals(false, manager.getAdSlotByType(AdSlotType.INTERSTITIAL)?.isEnabled)
        assertNull(manager.getAdSlotByType(AdSlotType.RECTANGLE_2))
    }
}
