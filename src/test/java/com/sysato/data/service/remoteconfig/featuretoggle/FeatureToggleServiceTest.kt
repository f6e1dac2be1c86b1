package com.sysato.data.service.remoteconfig.featuretoggle

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sysato.data.di.dataModule
import com.sysato.shared.di.dispatcherModule
import com.sysato.shared.di.sharedModule
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's feature toggles from the data Koin modules, over the shipped remote config
 * defaults, with the device's toggle settings (developer screen) on top.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureToggleServiceTest {

    private lateinit var koin: Koin

    @Before
    fun start() {
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(dataModule, sharedModule, dispatcherModule)
        }.koin
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `a toggle the remote config leaves unset has its default state`() {
        val service = koin.get<FeatureToggleService>()

        assertTrue(service.getState(FeatureToggle.POLLEN_BUTTON))
        assertFalse(service.getState(FeatureToggle.LOG_LOCATION))
    }

    @Test
    fun `a toggle set on the device wins over the remote default`() {
        LocalFeatureToggleService(koin.get()).setState(FeatureToggle.POLLEN_BUTTON, false)

        assertFalse(koin.get<FeatureToggleService>().getState(FeatureToggle.POLLEN_BUTTON))
    }
}
