/*
 * Turns billing products into shop row states, deriving the row's flags, a non-null price and an
 * optional saving.
 */
package com.sysato.androidclient.shop.mappers

import com.sysato.androidclient.shop.ProductState
import com.sysato.billing.uimodel.Product
import com.sysato.billing.uimodel.ProductType
import com.sysato.billing.util.toSavingPercentageMap

fun List<Product>.toProductStateList(): List<ProductState> = map {
    ProductState(
        isSubscription = it.type == ProductType.SUBSCRIPTION,
        isYearly = it.purchasePeriod.years > 0,
        trialPeriod = it.trialPeriod,
        price = it.priceString ?: "",
        savingPercentage = this.toSavingPercentageMap()[it]?.takeIf { it > 0 },
        product = it,
    )
}
