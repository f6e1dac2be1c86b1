package com.sysato.privacy.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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
import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import com.sysato.data.service.remoteconfig.pur.PURRemoteConfigService
import com.sysato.privacy.consent.ConsentSet
import com.sysato.privacy.consent.LimitedAdsConsent
import com.sysato.privacy.consent.pushwoosh.PushwooshConsent
import com.sysato.privacy.preferences.ConsentPersistence
import com.sysato.privacy.preferences.ConsentResurfacePreferences
import com.sysato.privacy.repository.ConsentRepositoryImpl
import com.sysato.privacy.service.UsercentricsConsentService
import com.sysato.privacy.tcstring.ConsentTcStringManager
import com.sysato.privacy.tcstring.IabTcfTcStringDecoder
import com.sysato.shared.util.locale.AppLocaleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentRulesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var remoteConfigProvider: RemoteConfigProvider

    /** The store answers with the purchases this test sets; none unless set. */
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

    @Before
    fun startRemoteConfig() {
        startKoin {
            androidContext(context)
            modules(module { single { RemoteConfigProvider() } })
        }
        remoteConfigProvider = RemoteConfigProvider()
    }

    @After
    fun stop() {
        scope.cancel()
        stopKoin()
    }

    /** Runs the block off the main thread while the main looper serves the SDK callbacks. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val result = scope.async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.getCompleted()
    }

    private fun resurfaceManager() = ConsentResurfaceManager(
        AppSettingsConfigService(remoteConfigProvider),
        AppSessionPreferences(context),
        ConsentResurfacePreferences(context),
        ConsentTcStringManager(context.getSharedPreferences("tc", Context.MODE_PRIVATE)),
        IabTcfTcStringDecoder(),
    )

    private fun consentManager(store: Store): ConsentManager {
        val premium = PremiumRepository(
            store,
            NoProcessing,
            PremiumPersistence(context),
            VoucherPreference(context.getSharedPreferences("voucher", Context.MODE_PRIVATE), Dispatchers.Unconfined),
            GoogleBillingConnectionProvider(context, GoogleBillingUpdateListener()),
            Dispatchers.Unconfined,
        )
        await { premium.fetchPremium(true) }
        val purStateManager = PURStateManager()
        val repository = ConsentRepositoryImpl(
            context,
            UsercentricsConsentService(context),
            resurfaceManager(),
            AppLocaleManager(context, context.getSharedPreferences("locale", Context.MODE_PRIVATE)),
            ConsentPersistence(context),
            premium,
            purStateManager,
            Dispatchers.Unconfined,
        )
        val purManager = PURManager(purStateManager, premium, PURRemoteConfigService(remoteConfigProvider), repository, scope, Dispatchers.IO)
        return ConsentManager(context, repository, purManager).also { manager ->
            val consents = ConsentSet(emptyList(), listOf(LimitedAdsConsent(context)), emptyList(), listOf(PushwooshConsent(context)), emptyList())
            await { manager.initialize(consents, emptyList()) }
        }
    }

    private fun yearlyPurchase() = OffsetDateTime.now().minusMonths(1).let { time ->
        Purchase("order", "token", time.toInstant().toEpochMilli(), PurchaseState.PURCHASED, true, false, time,
            listOf(BillingItem.ADFREE_12_MONTHS), "", "")
    }

    @Test
    fun `a new user is asked, and denying consent asks to pay unless premium`() {
        val manager = consentManager(Store())
        assertEquals(ConsentDisplayReason.APP_INSTALL, await { manager.shouldShowConsentWithReason() }.getOrThrow())

        assertTrue(await { manager.denyAll() }.getOrThrow())
        assertFalse(PushwooshConsent(context).accepted)
        assertNull(await { manager.shouldShowConsentWithReason() }.getOrThrow())
    }

    @Test
    fun `accepting all or being premium needs no payment`() {
        val manager = consentManager(Store())
        assertFalse(await { manager.acceptAll() }.getOrThrow())
        assertTrue(PushwooshConsent(context).accepted)
        assertTrue(LimitedAdsConsent(context).accepted)

        val premiumManager = consentManager(Store(listOf(yearlyPurchase())))
        assertFalse(await { premiumManager.denyAll() }.getOrThrow())
    }

    @Test
    fun `consent resurfaces without a recorded action and when the TC string is over 13 months old`() {
        val manager = resurfaceManager()
        assertEquals(ConsentDisplayReason.FUNKE_CONSENT_TRANSITION_FEB_2026, manager.shouldForceConsentResurface())

        manager.recordConsentAction()
        assertNull(manager.shouldForceConsentResurface())

        manager.lastConsentActionDate = OffsetDateTime.now().minusMonths(14)
        assertEquals(ConsentDisplayReason.TC_STRING_EXPIRED, manager.shouldForceConsentResurface())
    }
}
