package com.sysato.billing.repository.premium

import com.sysato.billing.preferences.PremiumPersistence
import com.sysato.billing.preferences.VoucherPreference
import com.sysato.billing.repository.BillingRepository
import com.sysato.billing.repository.PurchaseRepository
import com.sysato.billing.service.BillingResponseType
import com.sysato.billing.service.GoogleBillingConnectionProvider
import com.sysato.billing.uimodel.Premium
import com.sysato.billing.uimodel.Purchase
import com.sysato.billing.uimodel.PurchaseState
import com.sysato.billing.uimodel.PurchasedProduct
import com.sysato.billing.uimodel.UserPremium
import com.sysato.billing.util.getMaxExpiryDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * Premium means a store purchase or a redeemed voucher that has not yet expired. The purchase
 * state is read from the store by [fetchPremium] and kept in [PremiumPersistence], so [isPremium]
 * answers without the store; with nothing stored the answer is false.
 */
class PremiumRepository(
    private val billingRepository: BillingRepository,
    private val purchaseRepository: PurchaseRepository,
    private val premiumPersistence: PremiumPersistence,
    private val voucherPreference: VoucherPreference,
    private val connectionProvider: GoogleBillingConnectionProvider,
    private val dispatcherIO: CoroutineDispatcher,
) {
    private val _billingConnectedStateFlow = MutableStateFlow(false)
    val billingConnectedStateFlow: StateFlow<Boolean> = _billingConnectedStateFlow.asStateFlow()

    val isBillingConnected: Boolean
        get() = _billingConnectedStateFlow.value

    fun isPremium(): Boolean {
        val now = System.currentTimeMillis()
        val purchased = (premiumPersistence.premium?.expiryTimeMillis ?: 0L) > now
        val voucher = voucherPreference.expireDate?.isAfter(OffsetDateTime.now()) == true
        return purchased || voucher
    }

    /**
     * Reads the purchases from the store unless they were read less than [CACHE_MILLIS] ago;
     * [force] always reads them. Returns the premium state; the purchase is known only after a
     * read.
     */
    suspend fun fetchPremium(force: Boolean = false): UserPremium = withContext(dispatcherIO) {
        val lastUpdate = premiumPersistence.premium?.updateTimeMillis ?: 0L
        if (!force && System.currentTimeMillis() - lastUpdate < CACHE_MILLIS) return@withContext currentPremium(null)

        connectionProvider.connect()
        val longest = getLongestPurchaseExpiryDate()
        val expiry = longest.expireDateTime
        if (expiry != null) {
            premiumPersistence.premium = Premium(
                expiryTimeMillis = expiry.toInstant().toEpochMilli(),
                updateTimeMillis = System.currentTimeMillis(),
            )
        }
        currentPremium(longest.purchase)
    }

    /**
     * The purchase that expires last with its expiry, or nulls when the store could not be read.
     * With no purchase the expiry is now.
     */
    suspend fun getLongestPurchaseExpiryDate(): PurchasedProduct = withContext(dispatcherIO) {
        val response = billingRepository.getAllPurchases()
        _billingConnectedStateFlow.value = response.response.type == BillingResponseType.OK
        if (response.fallback) return@withContext PurchasedProduct(null, null, null, null)

        val purchases = response.purchases.orEmpty().filter { it.purchaseState == PurchaseState.PURCHASED }
        purchaseRepository.processPurchases(purchases)
        val subsProducts = billingRepository.getSubsProducts().products
        val longest = purchases.maxByOrNull { listOf(it).getMaxExpiryDate(subsProducts, null) }
        PurchasedProduct(longest, purchases.getMaxExpiryDate(subsProducts, null), null, null)
    }

    /**
     * The later of the stored purchase expiry and the voucher expiry.
     */
    private fun currentPremium(purchase: Purchase?): UserPremium {
        val purchaseExpiry = premiumPersistence.premium?.expiryTimeMillis?.let {
            OffsetDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())
        }
        val expireDate = listOfNotNull(purchaseExpiry, voucherPreference.expireDate).maxOrNull()
        val isVoucherActive = voucherPreference.expireDate?.isAfter(OffsetDateTime.now()) == true
        return UserPremium(
            isPremium = isPremium(),
            isVoucherActive = isVoucherActive,
            expireDate = expireDate,
            purchase = purchase,
        )
    }

    private companion object {
        const val CACHE_MILLIS = 60 * 60 * 1000L
    }
}
