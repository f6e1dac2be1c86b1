/*
 * Splits Purchase records into in-app and subscription lists, matching the layout of Products.
 */
package com.sysato.billing.uimodel

data class Purchases(
    val inApps: List<Purchase>,
    val subs: List<Purchase>
)
