package com.sysato.androidclient.content.voucher

import com.sysato.androidclient.webservices.model.VoucherResponse

/**
 * Keeps the full response returned with this voucher error for callers.
 */
data class InvalidVoucherError(val response: VoucherResponse) : VoucherError
