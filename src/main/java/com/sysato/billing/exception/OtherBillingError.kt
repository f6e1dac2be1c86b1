/*
 * Billing error type that always carries an integer error code.
 */
package com.sysato.billing.exception

class OtherBillingError(errorCode: Int) : BillingError(errorCode)
