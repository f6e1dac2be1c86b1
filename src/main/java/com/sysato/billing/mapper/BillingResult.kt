package com.sysato.billing.mapper

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.sysato.billing.service.BillingResponse
import com.sysato.billing.service.BillingResponseType
import org.threeten.bp.OffsetDateTime

/**
 * A missing result means the client was not connected.
 */
fun BillingResult?.toBillingResponse(): BillingResponse =
    BillingResponse(
        type = when (this?.responseCode) {
            null -> BillingResponseType.BILLING_DISCONNECTED
            BillingResponseCode.OK -> BillingResponseType.OK
            BillingResponseCode.ITEM_ALREADY_OWNED -> BillingResponseType.ITEM_ALREADY_OWNED
            BillingResponseCode.SERVICE_UNAVAILABLE -> BillingResponseType.SERVICE_UNAVAILABLE
            BillingResponseCode.SERVICE_DISCONNECTED -> BillingResponseType.SERVICE_DISCONNECTED
            BillingResponseCode.USER_CANCELED -> BillingResponseType.USER_CANCELLED
            BillingResponseCode.ERROR -> BillingResponseType.ERROR
            BillingResponseCode.NETWORK_ERROR -> BillingResponseType.NETWORK_ERROR
            else -> BillingResponseType.OTHER
        },
        requestTime = OffsetDateTime.now(),
        originalResult = this,
    )
