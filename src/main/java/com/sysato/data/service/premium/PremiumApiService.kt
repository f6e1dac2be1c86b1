/*
 * Contract for redeeming a premium voucher code into a receipt.
 */
package com.sysato.data.service.premium

import com.sysato.data.uimodel.premium.PremiumReceipt

interface PremiumApiService {
    suspend fun premiumVoucherCodeGet(code: String): Result<PremiumReceipt>
}
