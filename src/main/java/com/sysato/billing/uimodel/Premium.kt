package com.sysato.billing.uimodel

/**
 * Stored premium state: premium lasts until [expiryTimeMillis]; [updateTimeMillis] is when it was
 * last read from the store.
 */
data class Premium(
    val expiryTimeMillis: Long,
    val updateTimeMillis: Long,
)
