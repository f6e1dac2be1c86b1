/*
 * The billing period lengths a purchase can have: monthly or annual.
 */
package com.sysato.billing.uimodel

enum class PurchasePeriod {
    MONTHLY,
    ANNUAL,
}
