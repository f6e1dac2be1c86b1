/*
 * Pairs a purchase, which may be null, with an optional expiry time and optional trial and
 * purchase Period lengths.
 */
package com.sysato.billing.uimodel

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.Period

data class PurchasedProduct(
    val purchase: Purchase?,
    val expireDateTime: OffsetDateTime?,
    val trialPeriod: Period?,
    val purchasePeriod: Period?
)
