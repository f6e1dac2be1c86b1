package com.sysato.androidclient.shop

/**
 * Holds a billing response code together with its optional debug message.
 */
data class BillingResultWetter(
    val debugMessage: String?,
    val responseCode: Int
)
