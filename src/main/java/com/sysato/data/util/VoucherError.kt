package com.sysato.data.util

import com.sysato.data.uimodel.premium.PremiumReceipt
import org.threeten.bp.OffsetDateTime

/**
 * Why a voucher could not be redeemed. The errors are exceptions, so a failed Result can carry
 * them.
 */
sealed interface VoucherError

/**
 * The voucher service could not be reached or answered with an error.
 */
data class DataFetchVoucherError(val dataError: DataFetchingError) : Exception(), VoucherError

/**
 * The request failed for a reason not known here.
 */
object DataFetchVoucherUnknownError : Exception(), VoucherError

/**
 * The voucher has expired.
 */
object ExpiredVoucherError : Exception(), VoucherError

/**
 * The service knows the code but it is not active.
 */
data class InvalidVoucherError(val response: PremiumReceipt) : Exception(), VoucherError

/**
 * The voucher was valid but its premium time is over.
 */
data class ValidExpiredVoucherError(val expiredDate: OffsetDateTime) : Exception(), VoucherError
