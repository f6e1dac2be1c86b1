/*
 * Voucher error that carries an expiry date-time as an OffsetDateTime.
 */
package com.sysato.androidclient.content.voucher

import org.threeten.bp.OffsetDateTime

data class ValidExpiredVoucherError(
    val expiredDate: OffsetDateTime
) : VoucherError
