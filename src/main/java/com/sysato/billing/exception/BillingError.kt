/*
 * Root of the billing error hierarchy, optionally carrying a numeric code.
 */
package com.sysato.billing.exception

sealed class BillingError(val errorCode: Int? = null)
