/*
 * Adapts a consume result to a BillingResponse using only its BillingResult.
 */
package com.sysato.billing.mapper

import com.android.billingclient.api.ConsumeResult
import com.sysato.billing.service.BillingResponse

fun ConsumeResult.toBillingResponse(): BillingResponse =
        billingResult.toBillingResponse()
