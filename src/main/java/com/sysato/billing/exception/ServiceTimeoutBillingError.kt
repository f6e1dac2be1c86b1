package com.sysato.billing.exception

/**
 * Error that occured because there was no response
 */
object ServiceTimeoutBillingError : BillingError()
