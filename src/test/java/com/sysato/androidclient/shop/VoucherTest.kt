package com.sysato.androidclient.shop

import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.billing.repository.premium.PremiumRepository
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A voucher code from a deep link is redeemed on the voucher screen against the local premium API. */
@RunWith(AppTestRunner::class)
class VoucherTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val premium get() = GlobalContext.get().get<PremiumRepository>()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun redeem(code: String): MainActivity {
        val intent = DeepLinkResolverFactory(app).resolveDeeplink("wettercom://voucher/$code")!!
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(code, main.requireViewById<EditText>(R.id.voucher_edt_enter_code).text.toString())
        main.requireViewById<android.view.View>(R.id.btn_voucher_redeem).performClick()
        return main
    }

    private fun await(condition: () -> Boolean): Boolean {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    @Test
    fun aValidVoucherUnlocksPremiumAndShowsItsExpiry() {
        AppTestRunner.server.addVoucher("J11VALID", OffsetDateTime.now().plusDays(30).toString())
        assertFalse(premium.isPremium())

        val main = redeem("J11VALID")

        assertTrue(await { main.requireViewById<ViewGroup>(R.id.voucher_redeemed_content).childCount > 0 })
        assertTrue(premium.isPremium())
    }

    @Test
    fun anUnknownOrExpiredVoucherShowsTheServersReasonAndUnlocksNothing() {
        redeem("NOSUCHCODE")
        assertTrue(await { ShadowToast.getTextOfLatestToast() != null })
        assertTrue(ShadowToast.getTextOfLatestToast() in setOf("Unknown voucher code", "Unbekannter Gutscheincode"))

        redeem("SUMMER2020")
        assertTrue(await { ShadowToast.getTextOfLatestToast() != null && ShadowToast.shownToastCount() > 1 })
        assertTrue(ShadowToast.getTextOfLatestToast() in setOf("The voucher has expired", "Der Gutschein ist abgelaufen"))
        assertFalse(premium.isPremium())
    }
}
