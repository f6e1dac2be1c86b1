package com.sysato.ads.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sysato.ads.di.bidderModule
import com.sysato.data.di.dataModule
import com.sysato.data.uimodel.AdSlotType
import com.sysato.shared.di.dispatcherModule
import com.sysato.shared.di.sharedModule
import com.sysato.shared.helper.EnvironmentHelper
import com.sysato.stubs.matlocq.MatlocqServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The ad slot configuration as the ads' Koin module builds it: the country's built-in slots first,
 * then the slots of the local weather API (stubs/com/sysato/stubs/matlocq).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "de-rDE")
class AdConfigManagerTest {

    private val server = MatlocqServer()
    private lateinit var koin: Koin

    @Before
    fun start() {
        server.start(0)
        val environment = module {
            single { EnvironmentHelper(androidContext(), get(), server.baseUrl(), server.baseUrl()) }
        }
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(dataModule, sharedModule, dispatcherModule, environment, bidderModule)
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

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
