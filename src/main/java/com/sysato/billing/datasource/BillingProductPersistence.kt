/*
 * Read-write store for in-app and subscription product lists.
 */
package com.sysato.billing.datasource

import com.sysato.billing.uimodel.Product

interface BillingProductPersistence {
    var inApps: List<Product>?
    var subs: List<Product>?
}
