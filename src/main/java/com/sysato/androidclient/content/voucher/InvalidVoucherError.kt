/*
 * Voucher error that carries the premium receipt response attached to it.
 */
package com.sysato.androidclient.content.voucher

import com.sysato.data.uimodel.premium.PremiumReceipt as VoucherResponse

data class InvalidVoucherError(val response: VoucherResponse) : VoucherError
