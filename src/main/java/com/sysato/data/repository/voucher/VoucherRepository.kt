package com.sysato.data.repository.voucher

import com.sysato.data.error.ApiException
import com.sysato.data.error.BaseNetworkException
import com.sysato.data.service.premium.PremiumApiService
import com.sysato.data.uimodel.premium.PremiumReceipt
import com.sysato.data.util.DataFetchVoucherError
import com.sysato.data.util.DataFetchVoucherIOError
import com.sysato.data.util.DataFetchVoucherTimeoutError
import com.sysato.data.util.DataFetchVoucherUnknownError
import com.sysato.data.util.DataFetchingError
import com.sysato.data.util.VoucherError

/**
 * Checks a voucher code with the server. A receipt is a success, whether the voucher is active or
 * not; a failed request is a [VoucherError].
 */
class VoucherRepository(private val premiumApiService: PremiumApiService) {

    suspend fun validateVoucher(voucherCode: String): Result<PremiumReceipt> =
        premiumApiService.premiumVoucherCodeGet(voucherCode).recoverCatching { throw it.toVoucherError() }

    private fun Throwable.toVoucherError(): VoucherError {
        val cause = (this as? BaseNetworkException)?.cause ?: this
        if (this is ApiException) return DataFetchVoucherError(DataFetchingError.fromResponseCode(this.cause.code()))
        return when (val error = DataFetchingError.tryCreateFrom(cause)) {
            null -> DataFetchVoucherUnknownError
            DataFetchingError.ERROR_NETWORK_TIMEOUT -> DataFetchVoucherTimeoutError
            DataFetchingError.ERROR_NETWORK_IO -> DataFetchVoucherIOError
            else -> DataFetchVoucherError(error)
        }
    }
}
