/*
 * Gathers shop-related user properties from three sources and joins them: premium status, the most
 * recent billing error and the full purchase list. Premium status comes from a suspending fetch.
 * When that result carries a purchase, its expire date and purchase details are added. Every
 * recorded billing error is logged, but only the last one, and only if it is under seven days old,
 * becomes a property. Numbered per-purchase properties appear only when there are at least two
 * purchases.
 */
package com.sysato.androidclient.user

import com.sysato.billing.error.BillingErrorRepository
import com.sysato.billing.repository.BillingRepository
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.billing.service.BillingResponseType
import com.sysato.billing.uimodel.Purchase
import com.sysato.shared.userproperty.UserProperty
import com.sysato.shared.userproperty.UserPropertyType
import com.sysato.shared.util.toDateTimeString
import org.threeten.bp.OffsetDateTime
import timber.log.Timber

class PremiumPropertyProvider(
    private val premiumRepository: PremiumRepository,
    private val billingRepository: BillingRepository,
    private val billingErrorRepository: BillingErrorRepository
) {

    suspend fun getProperties(): List<UserProperty> {
        // The result keeps this order: premium status first, then the error properties, then the
        // numbered purchase properties.
        return getPremiumProperties() +
            getLastBillingError() +
            getAllPurchaseProperties()
    }

    private fun getLastBillingError(): List<UserProperty> {
        // Each error becomes a name and time pair. An OTHER type is replaced by "OTHER (message)",
        // and a null throwable or message yields "OTHER (null)".
        val billingErrorDateTimePairs = billingErrorRepository.lastErrorResponses
            .map { response ->
                val type = response.type
                    .takeIf { it != BillingResponseType.OTHER }
                    ?.toString()
                    ?: "OTHER (${response.throwable?.message})"

                return@map type to response.requestTime
            }

        // Log numbering starts at 1, so the first recorded error is logged as entry 1.
        billingErrorDateTimePairs.forEachIndexed { i, (name, time) ->
            Timber.i("LAST_BILLING_ERROR ${i + 1} : $name at ${time.toDateTimeString()}")
        }
        Timber.i("LAST_BILLING_ERROR -----------------------")

        // only show error if its younger than a week
        val lastError = billingErrorDateTimePairs
            .lastOrNull()
            ?.takeIf { (_, time) -> time.plusDays(OLDEST_BILLING_ERROR_DAYS) > OffsetDateTime.now() }

        // listOfNotNull then flatten gives an empty list when there is no recent error, and
        // otherwise exactly two properties. The time is passed as the raw OffsetDateTime, not as a
        // formatted string.
        return listOfNotNull(
            lastError?.let {
                listOf(
                    UserProperty(UserPropertyType.Shop, "lastError", it.first),
                    UserProperty(UserPropertyType.Shop, "lastErrorTime", it.second)
                )
            }
        ).flatten()
    }

    private suspend fun getPremiumProperties(): List<UserProperty> {
        // When the result has no purchase, only the two status properties are returned.
        return premiumRepository
            .fetchPremium(false)
            .let { result ->

                val staticProperties = listOf(
                    UserProperty(UserPropertyType.Shop, "isPremium", result.isPremium),
                    UserProperty(UserPropertyType.Shop, "isVoucherActive", result.isVoucherActive)
                )

                val purchaseProperties = buildList {
                    result.purchase?.let { purchase ->
                        add(UserProperty(UserPropertyType.Shop, "expireDate", "${result.expireDate}"))
                        addAll(getProperties(purchase))
                    }
                }

                return@let staticProperties + purchaseProperties
            }
    }

    /**
     * With no items, ItemId falls back to "none", and a null orderId becomes "null".
     */
    private fun getProperties(purchase: Purchase): List<UserProperty> {
        return listOf(
            UserProperty(UserPropertyType.Shop, "ItemId", purchase.items.firstOrNull() ?: "none"),
            UserProperty(UserPropertyType.Shop, "OrderId", "${purchase.orderId}"),
            UserProperty(UserPropertyType.Shop, "AutoRenewing", purchase.autoRenewing),
            UserProperty(UserPropertyType.Shop, "PurchaseDate", purchase.purchaseDateTime.toDateTimeString()),
            UserProperty(UserPropertyType.Shop, "PurchaseJson", purchase.originalJson)
        )
    }

    private suspend fun getAllPurchaseProperties(): List<UserProperty> {
        // A null, empty or single-element list yields nothing. For example, two purchases give ten
        // properties with suffixes 1 and 2.
        return billingRepository.getAllPurchases()
            .let { response ->
                response.purchases
                    ?.takeUnless { it.isEmpty() || it.size == 1 } // only listed when there is more than one purchase
                    ?.flatMapIndexed { i, purchase ->
                        listOf(
                            UserProperty(UserPropertyType.Purchase, "ItemId${i + 1}", purchase.items.firstOrNull() ?: "none"),
                            UserProperty(UserPropertyType.Purchase, "OrderId${i + 1}", "${purchase.orderId}"),
                            UserProperty(UserPropertyType.Purchase, "AutoRenewing${i + 1}", purchase.autoRenewing),
                            UserProperty(UserPropertyType.Purchase, "PurchaseDate${i + 1}", purchase.purchaseDateTime.toDateTimeString()),
                            UserProperty(UserPropertyType.Purchase, "PurchaseJson${i + 1}", purchase.originalJson)
                        )
                    }
                    .orEmpty()
            }
    }

    companion object {
        /**
         * Sets the age limit for the last error. An error from six days ago is reported, while one
         * from eight days ago is dropped.
         */
        private const val OLDEST_BILLING_ERROR_DAYS = 7L
    }
}
