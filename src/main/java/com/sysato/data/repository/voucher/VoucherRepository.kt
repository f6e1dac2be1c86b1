package com.sysato.data.repository.voucher

import com.sysato.data.service.premium.PremiumApiService
import com.sysato.data.uimodel.premium.PremiumReceipt
import com.sysato.data.util.DataFetchVoucherError
import com.sysato.data.util.DataFetchingError

/**
 * Checks a voucher code with the premium service; a failed request becomes a VoucherError.
 */
class VoucherRepository(
    private val premiumApiService: PremiumApiService,
) {
    suspend fun validateVoucher(voucherCode: String): Result<PremiumReceipt> =
        premiumApiService.premiumVoucherCodeGet(voucherCode)
            .recoverCatching { throw DataFetchVoucherError(DataFetchingError.createFrom(it)) }
}
