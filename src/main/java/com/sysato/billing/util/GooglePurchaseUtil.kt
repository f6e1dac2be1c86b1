/*
 * Estimates the latest expiry across purchases, starting from each purchase time. Subscription
 * items walk their product's price phases, or roll their active period past now; other items add
 * the period once. Grace days are added per purchase, the latest result wins, and the default is
 * now.
 */
package com.sysato.billing.util

import com.sysato.billing.uimodel.PricePhase
import com.sysato.billing.uimodel.Product
import com.sysato.billing.uimodel.Purchase
import com.sysato.billing.uimodel.RecurrenceMode
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.toOffsetDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.Period

/**
 * Phases apply in list order: a one-week non-recurring phase then an infinite monthly one yields
 * purchase plus one week, then monthly steps until past now.
 */
private fun addAllPhasePeriods(
    time: OffsetDateTime,
    phases: List<PricePhase>
): OffsetDateTime {
    var res = time
    for (phase in phases) {
        when (phase.recurrenceMode) {
            RecurrenceMode.NON_RECURRING -> {
                res = res.plus(phase.billingPeriod)
            }
            RecurrenceMode.FINITE_RECURRING -> {
                // A null recurrence count adds nothing.
                for (i in 1..(phase.recurrenceCount ?: 0)) {
                    res = res.plus(phase.billingPeriod)
                }
            }
            RecurrenceMode.INFINITE_RECURRING -> {
                res = autoRefill(res, phase.billingPeriod)
            }
        }
    }
    return res
}

private fun addGraceDays(time: OffsetDateTime, graceDays: Int?): OffsetDateTime {
    return graceDays?.let { time.plusDays(it.toLong()) } ?: time
}

/**
 * With a positive period, steps at least once and stops at the first value strictly after now;
 * e.g. purchased 70 days ago with P30D returns 20 days ahead.
 */
private fun autoRefill(
    time: OffsetDateTime,
    period: Period
): OffsetDateTime {
    if (time >= time + period) return time // period is negative or zero, automatic refill impossible.
    var res = time
    while (true) {
        res += period
        if (res > OffsetDateTime.now()) {
            return res
        }
    }
}

/**
 * @return OffsetDateTime Could be the current datetime instead of max expiry
 */
fun List<Purchase>.getMaxExpiryDate(
    subsProducts: List<Product>?,
    graceDays: Int?
): OffsetDateTime {
    var maxExpiry: OffsetDateTime? = null

    forEach { purchase ->
        val time = purchase.purchaseTime.toOffsetDateTime()
        val purchaseMaxExpiry =
            purchase.items.maxOfOrNull { item ->
                if (purchase.autoRenewing) {
                    // With no product list, both this and the fallback tracking below fire.
                    if (subsProducts == null) {
                        WeatherExceptionHandler.trackException("Purchase expiry date: subscription, no products")
                    }
                    (subsProducts?.firstOrNull { it.id == item.id }?.subPricePhases)
                        ?.let { addAllPhasePeriods(time, it) }
                        ?: run {
                            WeatherExceptionHandler.trackException("Purchase expiry date: use backup product list")
                            // Also reached when the product exists but has no price phases.
                            autoRefill(time, item.activePeriod)
                        }
                } else {
                    time.plus(item.activePeriod)
                }
            }?.let {
                // Grace days apply once to the item maximum; a purchase with no items yields now
                // without grace.
                addGraceDays(it, graceDays)
            } ?: OffsetDateTime.now()

        // The local copy allows a smart cast of the var captured by the lambda.
        val currentMax = maxExpiry
        if (currentMax == null || currentMax < purchaseMaxExpiry) {
            maxExpiry = purchaseMaxExpiry
        }
    }

    return maxExpiry ?: OffsetDateTime.now()
}
