package com.sysato.billing.source

/**
 * Product list kept in the app: the ad-free passes are one-time purchases, premium is a
 * subscription.
 */
class LocalProductSource : ProductSource {
    override val inAppList: List<BillingItem> =
        listOf(BillingItem.ADFREE_1_MONTH, BillingItem.ADFREE_12_MONTHS)

    override val subscriptionList: List<BillingItem> =
        listOf(BillingItem.PREMIUM_MONTHLY, BillingItem.PREMIUM_YEARLY)
}
