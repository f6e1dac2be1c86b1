/*
 * Holds a nullable purchase list plus a fallback flag.
 */
package com.sysato.billing.repository

import com.sysato.billing.uimodel.Purchase

data class PurchaseResponse(val purchases: List<Purchase>?, val fallback: Boolean)
