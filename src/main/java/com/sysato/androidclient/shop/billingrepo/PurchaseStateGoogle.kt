/*
 * Integer constants for unspecified, purchased and pending purchase states.
 */
package com.sysato.androidclient.shop.billingrepo

class PurchaseStateGoogle {
    companion object {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
