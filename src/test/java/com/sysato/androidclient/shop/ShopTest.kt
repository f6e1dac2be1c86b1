package com.sysato.androidclient.shop

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.Screen
import com.sysato.androidclient.content.await
import com.sysato.billing.repository.premium.PremiumRepository
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.threeten.bp.OffsetDateTime
import java.time.Duration

/**
 * The shop as the drawer's and the deep link's intent opens it, against the billing stand-in: the
 * store's products for an unpaid user; premium and ad-free only for a purchase the test has the
 * store hold.
 */
@RunWith(AppTestRunner::class)
class ShopTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val premium get() = GlobalContext.get().get<PremiumRepository>()
    private val adFree get() = GlobalContext.get().get<AdFreeRepository>()
    private val products
        get() = listOf(R.string.shop_sub_year, R.string.shop_sub_month, R.string.shop_ticket_year, R.string.shop_ticket_month).map(app::getString)

    private var shop: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The shop's composition ends and its last frames run, so no frame stays scheduled for the next test.
        shop?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        BillingClient.setPurchasesForTest(BillingClient.ProductType.INAPP, emptyList())
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, emptyList())
        stopKoin()
    }

    private fun openShop(): MainActivity {
        // The loading screen's progress indicator runs endlessly: frames follow the test's clock.
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(MainActivity::class.java, ShopActivityController.buildShopIntent(app)).also { shop = it }.setup().get()
    }

    private fun MainActivity.awaitText(text: Int): List<String> =
        await(app.getString(text)) { Screen.texts(this).takeIf { app.getString(text) in it } }

    private fun hold(type: String, productId: String, bought: OffsetDateTime, state: Int, autoRenewing: Boolean) {
        val json = JSONObject().put("orderId", "GPA.$productId").put("productIds", JSONArray(listOf(productId)))
            .put("purchaseTime", bought.toInstant().toEpochMilli()).put("purchaseState", state)
            .put("purchaseToken", "token-$productId").put("autoRenewing", autoRenewing).put("acknowledged", true)
        BillingClient.setPurchasesForTest(type, listOf(Purchase(json.toString(), "")))
    }

    @Test
    fun anUnpaidUserSeesTheStoresProductsAndStaysWithAds() {
        val texts = openShop().awaitText(R.string.shop_sub_year)

        assertTrue(texts.toString(), texts.containsAll(products))
        assertFalse(premium.isPremium())
        assertFalse(adFree.isAdFree())
    }

    @Test
    fun aSubscriptionTheStoreHoldsMakesTheUserPremiumAndAdFree() {
        hold(BillingClient.ProductType.SUBS, "premium_yearly", OffsetDateTime.now().minusMonths(1), Purchase.PurchaseState.PURCHASED, true)

        openShop().awaitText(R.string.shop_you_are_premium)

        assertTrue(premium.isPremium())
        assertTrue(adFree.isAdFree())
    }

    @Test
    fun aPendingPurchaseGivesNoPremium() {
        hold(BillingClient.ProductType.INAPP, "adfree_12months", OffsetDateTime.now(), Purchase.PurchaseState.PENDING, false)

        openShop().awaitText(R.string.shop_ticket_year)

        assertFalse(premium.isPremium())
    }

    @Test
    fun buyingWithoutTheStoreShowsTheShopsErrorAndLeavesTheUserUnpaid() {
        val main = openShop()
        main.awaitText(R.string.shop_sub_now)

        Screen.click(main, app.getString(R.string.shop_sub_now))

        main.awaitText(R.string.shop_error)
        assertFalse(premium.isPremium())
    }
}
