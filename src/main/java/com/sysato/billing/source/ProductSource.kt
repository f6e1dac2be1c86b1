package com.sysato.billing.source

/**
 * The products that are queried from the store, split by store product type.
 */
interface ProductSource {
    val inAppList: List<BillingItem>
    val subscriptionList: List<BillingItem>
}
