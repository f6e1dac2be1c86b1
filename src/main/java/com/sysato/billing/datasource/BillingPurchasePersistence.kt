/*
 * Read-write store for in-app and subscription purchase lists.
 */
package com.sysato.billing.datasource

import com.sysato.billing.uimodel.Purchase

interface BillingPurchasePersistence {
    var inApps: List<Purchase>?
    var subs: List<Purchase>?
}
