package com.sysato.billing.preferences

import com.sysato.billing.uimodel.Product

/**
 * Persistence for preferences related to billing
 */
interface BillingProductPersistence {

    /**
     * available in apps
     */
    var inApps: List<Product>?

    /**
     * available subs
     */
    var subs: List<Product>?

}
