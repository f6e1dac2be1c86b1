package com.sysato.androidclient.ads

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.voucher.VoucherViewModel
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.ads.AdRequestSource
import com.sysato.ads.banner.BannerAdManager
import androidx.test.core.app.ApplicationProvider
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.privacy.manager.ConsentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The banner the content pages request: requested through the app's ad managers, closed on no fill; never requested for an ad-free user. */
@RunWith(AppTestRunner::class)
class BannerAdTest {

    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theBannerIsRequestedAndClosedWhenTheAdServerHasNoFill() {
        runBlocking { koin.get<ConsentManager>().acceptAll() }
        val main = mainWithPageBanner()
        val container = adContainer(main)
        // Shown (the container was gone), then collapsed to no height: the stand-in SDK has no ad.
        await({ "visibility ${container.visibility}, height ${container.layoutParams.height}" }) {
            container.visibility == View.VISIBLE && container.layoutParams.height == 0
        }
        assertEquals(Lifecycle.State.RESUMED, main.lifecycle.currentState)
    }

    @Test
    fun anAdFreeUserGetsNoBanner() {
        runBlocking { koin.get<ConsentManager>().acceptAll() }
        AppTestRunner.server.addVoucher("ADFREE-J13", "2099-12-31T23:59:59Z")
        koin.get<VoucherViewModel>().validateVoucher("ADFREE-J13")
        await { koin.get<PremiumRepository>().isPremium() }

        val main = mainWithPageBanner()
        settle()
        assertEquals(View.GONE, adContainer(main).visibility)
    }

    /** The main screen with a content page's banner request, as PageFragment.fireBannerAdRequest makes it (the livecams page's). */
    private fun mainWithPageBanner(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildInitialContentIntent(ApplicationProvider.getApplicationContext(), null)).setup().get()
        koin.get<BannerAdManager>().launch(main.bannerAdView, AdRequestSource.build(), "livecams", main)
        return main
    }

    private fun adContainer(main: MainActivity) = main.requireViewById<View>(R.id.bannerAdView).requireViewById<View>(R.id.adContainer)

    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private fun await(state: () -> String = { "" }, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
        error("the condition was not met: ${state()}")
    }
}
