package com.sysato.billing.repository.premium

import android.app.Application
import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sysato.billing.preferences.PremiumPersistence
import com.sysato.billing.preferences.VoucherPreference
import com.sysato.billing.repository.BillingRepository
import com.sysato.billing.repository.PurchaseRepository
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The store answers with the purchases this test sets; none unless set. */
    private class StorePurchases(var purchases: List<Purchase> = emptyList()) : BillingRepository {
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

    private fun repository(store: StorePurchases) = PremiumRepository(
        store,
        NoProcessing,
        PremiumPersistence(context),
        VoucherPreference(context.getSharedPreferences("voucher", Context.MODE_PRIVATE), Dispatchers.Unconfined),
        GoogleBillingConnectionProvider(context, GoogleBillingUpdateListener()),
        Dispatchers.Unconfined,
    )

    private fun yearlyPurchase(purchaseTime: OffsetDateTime) = Purchase(
        orderId = "order",
        token = "token",
        purchaseTime = purchaseTime.toInstant().toEpochMilli(),
        purchaseState = PurchaseState.PURCHASED,
        acknowledged = true,
        autoRenewing = false,
        purchaseDateTime = purchaseTime,
        items = listOf(BillingItem.ADFREE_12_MONTHS),
        signature = "",
        originalJson = "",
    )

    @Test
    fun `without a purchase the user is not premium`() = runBlocking {
        val repository = repository(StorePurchases())

        repository.fetchPremium(true)

        assertFalse(repository.isPremium())
    }

    @Test
    fun `a purchase is premium until its period has passed`() = runBlocking {
        val store = StorePurchases(listOf(yearlyPurchase(OffsetDateTime.now().minusMonths(1))))
        val repository = repository(store)

        repository.fetchPremium(true)
        assertTrue(repository.isPremium())

        store.purchases = listOf(yearlyPurchase(OffsetDateTime.now().minusYears(2)))
        repository.fetchPremium(true)
        assertFalse(repository.isPremium())
    }
}
