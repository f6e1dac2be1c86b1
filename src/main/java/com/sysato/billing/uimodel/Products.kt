/*
 * Groups Product entries into separate in-app and subscription lists.
 */
package com.sysato.billing.uimodel

data class Products(
    val inApps: List<Product>,
    val subs: List<Product>
)
