package com.sysato.data.util

import org.threeten.bp.OffsetDateTime

/**
 * Carries the expiry timestamp, including its UTC offset, for this case.
 */
data class ValidExpiredVoucherError(
    val expiredDate: OffsetDateTime
) : VoucherError()
