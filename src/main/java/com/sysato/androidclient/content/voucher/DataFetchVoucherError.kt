/*
 * Wraps a data-layer fetching error so it can be reported as a voucher error.
 */
package com.sysato.androidclient.content.voucher

import com.sysato.data.util.DataFetchingError

data class DataFetchVoucherError(val dataError: DataFetchingError) : VoucherError
