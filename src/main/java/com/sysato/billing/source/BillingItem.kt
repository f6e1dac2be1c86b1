package com.sysato.billing.source

import org.threeten.bp.Period

/**
 * The store products the app sells. [activePeriod] is how long one purchase of the item lasts;
 * only active items are offered.
 */
enum class BillingItem(
    val id: String,
    val activePeriod: Period,
    val isActive: Boolean,
) {
    ADFREE_1_MONTH("adfree_1month", Period.ofMonths(1), true),
    ADFREE_12_MONTHS("adfree_12months", Period.ofYears(1), true),
    PREMIUM_MONTHLY("premium_monthly", Period.ofMonths(1), true),
    PREMIUM_YEARLY("premium_yearly", Period.ofYears(1), true),
}
