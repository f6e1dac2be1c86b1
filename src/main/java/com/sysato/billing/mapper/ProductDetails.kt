/*
 * Converts Play Billing product details into the app's Product model, deriving price, price
 * phases, trial period and purchase period. The price and formatted price come from the one-time
 * offer when there is one. Otherwise they come from the first paid phase of the subscription offer
 * with the most phases. The purchase period comes from the caller's ProductSource rather than from
 * Play data.
 */
package com.sysato.billing.mapper

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.sysato.billing.source.ProductSource
import com.sysato.billing.uimodel.PricePhase
import com.sysato.billing.uimodel.Product
import com.sysato.billing.uimodel.RecurrenceMode
import org.threeten.bp.Period

/**
 * Play prices are in micros, a millionth of a currency unit, so dividing by 10,000 gives cents:
 * 4,990,000 micros becomes 499.
 */
private const val MICROCURRENCY_IN_CENTS = 10000f

fun ProductDetails.toProduct(productType: String,
                             productSource: ProductSource,
                             isActive: Boolean): Product {
    val pricePhases = toPricePhases()
    // Zero-priced phases are skipped, so after a free trial the following paid phase supplies the
    // price; the value is null when there is neither a one-time offer nor a paid phase.
    val priceAmount = oneTimePurchaseOfferDetails?.priceAmountMicros
            ?: pricePhases?.firstOrNull { it.priceAmount > 0L }?.priceAmount

    val formattedPrice = oneTimePurchaseOfferDetails?.formattedPrice
            ?: pricePhases?.firstOrNull { it.priceAmount > 0L }?.formattedPrice

    // priceInCents is truncated toward zero by toInt after the float division.
    return Product(
            id = productId,
            name = name,
            type = productType.toProductType(),
            description = description,
            purchasePeriod = purchasePeriod(productSource, productId),
            trialPeriod = toTrialPeriod(),
            priceInCents = priceAmount?.let { (it / MICROCURRENCY_IN_CENTS).toInt() },
            priceString = formattedPrice,
            oneTimePrice = toOneTimePrice(),
            subPricePhases = pricePhases,
            isActive = isActive,
            originalGoogleProductDetails = this)
}

private fun ProductDetails.toOneTimePrice() =
        oneTimePurchaseOfferDetails?.formattedPrice

// Uses the offer with the most pricing phases
private fun ProductDetails.toPricePhases() = subscriptionOfferDetails
        ?.maxByOrNull { it.pricingPhases.pricingPhaseList.size }
        ?.pricingPhases?.pricingPhaseList?.map { it.toPricePhase() }

/**
 * billingPeriod is an ISO 8601 period string such as P1M, which is parsed into a threeten Period.
 */
private fun ProductDetails.PricingPhase.toPricePhase() = PricePhase(
        formattedPrice = formattedPrice,
        priceAmount = priceAmountMicros,
        billingPeriod = Period.parse(billingPeriod),
        recurrenceMode = recurrenceMode.toRecurrenceMode(),
        recurrenceCount = billingCycleCount
)

/**
 * Any code other than infinite or finite recurring maps to NON_RECURRING.
 */
private fun Int.toRecurrenceMode(): RecurrenceMode = when (this) {
    ProductDetails.RecurrenceMode.INFINITE_RECURRING -> RecurrenceMode.INFINITE_RECURRING
    ProductDetails.RecurrenceMode.FINITE_RECURRING -> RecurrenceMode.FINITE_RECURRING
    else -> RecurrenceMode.NON_RECURRING
}

/**
 * Returns a trial only for subscriptions whose first offer begins with a zero-priced phase, and
 * uses that phase's period; it reads the first offer, not the offer that toPricePhases picks.
 */
private fun ProductDetails.toTrialPeriod(): Period {
    if (BillingClient.ProductType.SUBS == productType) {
        val pricePhase = subscriptionOfferDetails
                ?.firstOrNull()
                ?.pricingPhases
                ?.pricingPhaseList
                ?.firstOrNull()

        if (pricePhase != null && pricePhase.priceAmountMicros == 0L) {
            return Period.parse(pricePhase.billingPeriod)
        }
    }

    return Period.ZERO
}

/**
 * Searches in-app items before subscription items, so the first id match wins; Period.ZERO is
 * returned when no item matches.
 */
private fun purchasePeriod(productSource: ProductSource, id: String): Period {
    val billingItem = (productSource.inAppList + productSource.subscriptionList)
            .firstOrNull { it.id == id }
    return billingItem?.activePeriod ?: Period.ZERO
}
