package com.sysato.data.util

import com.sysato.data.uimodel.premium.PremiumReceipt

/**
 * Keeps the full response returned with this voucher error for callers.
 */
data class InvalidVoucherError(val response: PremiumReceipt) : VoucherError()
