package com.sysato.billing.uimodel

enum class PurchaseState {
    /**
     * The purchase state is purchased.
     */
    PURCHASED,
    PENDING,
    /**
     * Neither purchased nor pending, so treat it as not completed.
     */
    UNKNOWN;
}
