/*
 * The controller ignores error and expireDate while isLoading is true, and checks error before
 * expireDate.
 */
package com.sysato.androidclient.content.voucher

import com.sysato.data.util.VoucherError

import org.threeten.bp.OffsetDateTime

data class VoucherUiState(
    val isLoading : Boolean = false,
    val autoRenewing : Boolean = false,
    val expireDate : OffsetDateTime? = null,
    val error: VoucherError? = null,
)
