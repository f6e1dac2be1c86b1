/*
 * Converts a billing UI Product into a SkuDetailsWetter record, filling it from the product's
 * description, trial period, id and type and from its first paid subscription phase.
 */
package com.sysato.androidclient.tracking.mappers

import com.sysato.billing.database.huawei.skudetails.SkuDetailsWetter
import com.sysato.billing.uimodel.Product

internal fun Product.mapToSkuDetailsWetter(): SkuDetailsWetter {
    // First phase with a positive price, so free trial phases are skipped; null when there are no
    // phases or none is paid, which gives amountMicros -1.
    val subPricePhase = this.subPricePhases?.firstOrNull { it.priceAmount > 0 }

    return SkuDetailsWetter(
        title = description,
        price = trialPeriod.toString(),
        priceCurrencyCode = "",
        priceText = originalGoogleProductDetails.toString(),
        productID = id,
        priceString = oneTimePrice ?: subPricePhase?.formattedPrice ?: "",
        type = type.toString(),
        subscriptionPeriod = subPricePhase?.billingPeriod?.days.toString(),
        amountMicros = subPricePhase?.priceAmount ?: -1
    )
}
