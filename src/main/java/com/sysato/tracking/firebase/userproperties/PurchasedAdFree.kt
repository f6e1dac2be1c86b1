/*
 * Passes a purchase status string through as the PurchasedAdFree property; the default is the text
 * SHOP_NOT_READY.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class PurchasedAdFree(isPremium: String = "SHOP_NOT_READY") : FirebaseAnalyticsUserProperty {
    override val key: String = "PurchasedAdFree"
    override val value: String = isPremium
}
