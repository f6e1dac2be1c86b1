/*
 * Treats a billing response as successful only when its type is OK.
 */
package com.sysato.billing.service

fun BillingResponse.success(): Boolean = type == BillingResponseType.OK
