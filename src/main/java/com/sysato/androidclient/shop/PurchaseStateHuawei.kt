package com.sysato.androidclient.shop

/**
 * Specifies the state of the purchase.
 */
class PurchaseStateHuawei {
    companion object {
        const val PURCHASED = 0 // Purchased
        const val CANCELED = 1 // Canceled
        const val REFUNDED = 2 // Refunded
        const val PENDING = 3 // Pending
        /**
         * Here -1 is unspecified and 0 is purchased, unlike the Google constants.
         */
        const val UNSPECIFIED_STATE = -1 // Unspecified state.
    }
}
