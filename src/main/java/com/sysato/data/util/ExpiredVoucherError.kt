package com.sysato.data.util

/**
 * Carries no data, so one shared instance serves every occurrence.
 */
object ExpiredVoucherError : VoucherError()
