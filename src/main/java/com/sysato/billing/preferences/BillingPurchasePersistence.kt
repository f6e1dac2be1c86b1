package com.sysato.billing.preferences

import com.sysato.billing.uimodel.Purchase

/**
 * Persistence for preferences related to billing
 */
interface BillingPurchasePersistence {

    /**
     * available in apps
     */
    var inApps: List<Purchase>?

    /**
     * available subs
     */
    var subs: List<Purchase>?

}
