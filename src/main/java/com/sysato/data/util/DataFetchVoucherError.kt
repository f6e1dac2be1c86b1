package com.sysato.data.util

import androidx.annotation.StringRes

/**
 * Wraps the data-layer failure so callers can inspect the underlying fetch error.
 */
open class DataFetchVoucherError(val dataError: DataFetchingError) : VoucherError() {
    @StringRes
    fun getErrorMessageResId(): Int = dataError.stringResId
}

/** The server could not be reached. */
object DataFetchVoucherIOError : DataFetchVoucherError(DataFetchingError.ERROR_NETWORK_IO)

/** The server did not answer in time. */
object DataFetchVoucherTimeoutError : DataFetchVoucherError(DataFetchingError.ERROR_NETWORK_TIMEOUT)

/** A failure of no known kind. */
object DataFetchVoucherUnknownError : DataFetchVoucherError(DataFetchingError.ERROR_UNKNOWN)
