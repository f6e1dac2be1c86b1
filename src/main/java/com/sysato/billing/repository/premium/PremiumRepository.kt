package com.sysato.billing.repository.premium

import com.sysato.billing.preferences.PremiumPersistence
import com.sysato.billing.preferences.VoucherPreference
import com.sysato.billing.repository.BillingRepository
import com.sysato.billing.repository.PurchaseRepository
import com.sysato.billing.service.BillingResponseType
import com.sysato.billing.service.GoogleBillingConnectionProvider
import com.sysato.billing.uimodel.Premium
import com.sysato.billing.uimodel.PurchaseState
import com.sysato.billing.util.getMaxExpiryDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime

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
     * [force] always reads them.
     */
    suspend fun fetchPremium(force: Boolean) = withContext(dispatcherIO) {
        val lastUpdate = premiumPersistence.premium?.updateTimeMillis ?: 0L
        if (!force && System.currentTimeMillis() - lastUpdate < CACHE_MILLIS) return@withContext

        connectionProvider.connect()
        val expiry = getLongestPurchaseExpiryDate()
        if (expiry != null) {
            premiumPersistence.premium = Premium(
                expiryTimeMillis = expiry.toInstant().toEpochMilli(),
                updateTimeMillis = System.currentTimeMillis(),
            )
        }
    }

    /**
     * Latest expiry of all purchased items, or null when the store could not be read. With no
     * purchase the result is now.
     */
    suspend fun getLongestPurchaseExpiryDate(): OffsetDateTime? = withContext(dispatcherIO) {
        val response = billingRepository.getAllPurchases()
        _billingConnectedStateFlow.value = response.response.type == BillingResponseType.OK
        if (response.fallback) return@withContext null

        val purchases = response.purchases.orEmpty().filter { it.purchaseState == PurchaseState.PURCHASED }
        purchaseRepository.processPurchases(purchases)
        val subsProducts = billingRepository.getSubsProducts().products
        purchases.getMaxExpiryDate(subsProducts, null)
    }

    private companion object {
        const val CACHE_MILLIS = 60 * 60 * 1000L
    }
}
