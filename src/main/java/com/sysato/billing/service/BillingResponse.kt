/*
 * Outcome of a billing request: its type, request time, optional raw store result and optional
 * error.
 */
package com.sysato.billing.service

import com.android.billingclient.api.BillingResult
import org.threeten.bp.OffsetDateTime

data class BillingResponse(
    val type: BillingResponseType,
    val requestTime: OffsetDateTime,
    val originalResult: BillingResult?,
    val throwable: Throwable? = null)
