package com.sysato.androidclient.shop

/**
 * Specifies the state of the purchase.
 */
@Suppress("MagicNumber")
class PurchaseStateGoogle {
    /**
     * The numbering differs from PurchaseStateHuawei, where 0 means purchased; never mix the two.
     */
    companion object {
        const val UNSPECIFIED_STATE = 0 // Purchase state is unspecified.
        const val PURCHASED = 1 // The purchase has been completed successfully.
        const val PENDING = 2 // The purchase is pending and requires additional action to complete the transaction.
    }
}
