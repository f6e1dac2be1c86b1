/*
 * Mutable holder for a product ID; since productId defaults to null, the class also has a
 * no-argument constructor.
 */
package com.sysato.billing.uimodel

data class PurchaseOriginalJson(
    var productId: String? = null
)
