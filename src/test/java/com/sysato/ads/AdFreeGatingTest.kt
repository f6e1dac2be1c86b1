package com.sysato.ads

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.sysato.ads.abtest.AbTestSessionManager
import com.sysato.ads.adfree.AdFreePreferences
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.ads.manager.AdManagerImpl
import com.sysato.billing.preferences.PremiumPersistence
import com.sysato.billing.preferences.VoucherPreference
import com.sysato.billing.repository.BillingRepository
import com.sysato.billing.repository.PurchaseRepository
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.billing.service.BillingResponse
import com.sysato.billing.service.BillingResponseType
import com.sysato.billing.service.GoogleBillingConnectionProvider
import com.sysato.billing.service.GoogleBillingUpdateListener
import com.sysato.billing.source.BillingItem
import com.sysato.billing.uimodel.Product
import com.sysato.billing.uimodel.Purchase
import com.sysato.billing.uimodel.PurchaseState
import com.sysato.billing.uimodel.response.ProductListResponse
import com.sysato.billing.uimodel.response.PurchaseListResponse
import com.sysato.billing.uimodel.response.PurchaseResponse
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.privacy.consent.LimitedAdsConsent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.OffsetDateTime

/** Ads are off for premium users and need the ads consent; premium comes from the store. */
@RunWith(RobolectricTestRunner::class)
class AdFreeGatingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private class Store(var purchases: List<Purchase> = emptyList()) : BillingRepository {
        private val ok = BillingResponse(BillingResponseType.OK, OffsetDateTime.now(), null)
        override suspend fun getAllProducts() = ProductListResponse(emptyList(), false, ok)
        override suspend fun getAllPurchases() = PurchaseListResponse(purchases, false, ok)
        override suspend fun getInAppProducts() = getAllProducts()
        override suspend fun getSubsProducts() = ProductListResponse(emptyList<Product>(), false, ok)
        override suspend fun getInAppPurchases() = getAllPurchases()
        override suspend fun getSubsPurchases() = getAllPurchases()
    }

    private object NoProcessing : PurchaseRepository {
        override suspend fun purchaseProduct(activity: Activity, product: Product): PurchaseResponse =
            throw UnsupportedOperationException()

        override fun processPurchases(purchases: List<Purchase>) = Unit
    }

    private val store = Store()
    private val premiumRepository = PremiumRepository(
        store,
        NoProcessing,
        PremiumPersistence(context),
        VoucherPreference(context.getSharedPreferences("voucher", Context.MODE_PRIVATE), Dispatchers.Unconfined),
        GoogleBillingConnectionProvider(context, GoogleBillingUpdateListener()),
        Dispatchers.Unconfined,
    )
    private val adFreePreferences = AdFreePreferences(PreferenceManager.getDefaultSharedPreferences(context), context)
    private val adFreeRepository = AdFreeRepository(adFreePreferences, premiumRepository, AppSessionPreferences(context))
    private val adsConsent = LimitedAdsConsent(context)

    private fun adManager() = AdManagerImpl(
        context,
        adFreeRepository,
        object : AbTestSessionManager {
            override fun initSession() = Unit
        },
        premiumRepository,
        adsConsent,
        Dispatchers.Unconfined,
    )

    private fun buyPremium() = runBlocking {
        store.purchases = listOf(
            Purchase(
                orderId = "order",
                token = "token",
                purchaseTime = System.currentTimeMillis(),
                purchaseState = PurchaseState.PURCHASED,
                acknowledged = true,
                autoRenewing = false,
                purchaseDateTime = OffsetDateTime.now(),
                items = listOf(BillingItem.ADFREE_12_MONTHS),
                signature = "",
                originalJson = "",
            ),
        )
        premiumRepository.fetchPremium(true)
    }

    @Test
    fun `ads show with consent and without premium`() = runBlocking {
        adsConsent.setAccepted(true)
        val adManager = adManager()

        adManager.initialize()

        assertFalse(adFreeRepository.isAdFree())
        assertTrue(adManager.isAdDisplayReady())
    }

    @Test
    fun `premium turns ads off and is kept in the ad-free preference`() = runBlocking {
        adsConsent.setAccepted(true)
        buyPremium()
        val adManager = adManager()

        adManager.initialize()

        assertTrue(adFreeRepository.isAdFree())
        assertTrue(adFreePreferences.adFree)
        assertFalse(adManager.isSdkInitialized())
        assertFalse(adManager.isAdDisplayReady())
    }

    @Test
    fun `without the ads consent the ad SDK is not started`() = runBlocking {
        adsConsent.setAccepted(false)
        val adManager = adManager()

        adManager.initialize()

        assertFalse(adManager.isSdkInitialized())
    }
}
