/*
 * Store-independent categories that classify a billing request's outcome inside a BillingResponse.
 */
package com.sysato.billing.service

enum class BillingResponseType {
    OK,
    ITEM_ALREADY_OWNED,
    BILLING_DISCONNECTED,
    SERVICE_UNAVAILABLE,
    SERVICE_DISCONNECTED,
    USER_CANCELLED,
    ERROR,
    NETWORK_ERROR,
    OTHER
}
