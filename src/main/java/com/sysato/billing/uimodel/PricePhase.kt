package com.sysato.billing.uimodel

import org.threeten.bp.Period

/**
 * One pricing phase of a subscription offer; [priceAmount] is in micro units.
 */
data class PricePhase(
    val formattedPrice: String,
    val priceAmount: Long,
    val billingPeriod: Period,
    val recurrenceMode: RecurrenceMode,
    val recurrenceCount: Int?,
)
