/*
 * Shop screen types with their offered product types: all in-app, only subscriptions during
 * onboarding.
 */
package com.sysato.androidclient.shop.pur

import com.sysato.billing.uimodel.ProductType

enum class ShopScreenType(val productTypes: Set<ProductType>) {
    InApp(productTypes = ProductType.entries.toSet()),
    InOnboarding(
        productTypes = setOf(ProductType.SUBSCRIPTION)
    )
}
