/*
 * Computes how many percent cheaper each product is than buying the shortest-period priced in-app
 * product repeatedly over the same number of months.
 */
package com.sysato.billing.util

import com.sysato.billing.uimodel.Product
import com.sysato.billing.uimodel.ProductType

private const val FULL_PERCENTAGE = 100

/**
 * The [normalPriceProductGeneratorCandidate] is the product candidate used to calculate the saving percentage
 * and how the normal price amount looks like.
 */
fun List<Product>.toSavingPercentageMap(): Map<Product, Int?> {
    // The reference is null when no priced in-app product exists, and then every product maps to
    // null.
    val normalPriceProductGeneratorCandidate = filter { product -> product.type == ProductType.IN_APP && product.priceInCents != null }.minByOrNull { it.purchasePeriod.toTotalMonths() }
    return associateBy({ it }, { it.toSavingPercentage(normalPriceProductGeneratorCandidate) })
}

private fun Product.toSavingPercentage(normalPriceProduct: Product?): Int? {
    val normalPricePerPeriod = normalPriceProduct?.takeIf { it.periodInMonths() != 0 }?.priceInCents
    return if (normalPricePerPeriod == null || priceInCents == null || periodInMonths() == 0) {
        null
    } else {
        val product = this
        // Example: the reference is 1 month at 1000 cents and the product is 12 months at 9000
        // cents. The factor is 12 and the normalized price is 12000, so 9000/12000*100 is 75 and
        // the result is 25. The reference itself yields 0, toInt truncates toward zero, and a
        // zero-month period or a missing price gives null.
        val factor = product.periodInMonths() / normalPriceProduct!!.periodInMonths().toFloat()
        val normalizedPrice = factor * normalPricePerPeriod
        FULL_PERCENTAGE - (product.priceInCents!! / normalizedPrice * 100).toInt()
    }
}

private fun Product.periodInMonths() = purchasePeriod.toTotalMonths().toInt()
