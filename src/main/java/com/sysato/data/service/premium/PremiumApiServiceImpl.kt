/*
 * Redeems a premium voucher code through the network API. Each call reads the current token,
 * application id, user agent, language and A/B test variant from the header manager, sends them
 * with the code, and maps the response body to the receipt UI model. The request runs inside
 * apiRequest, which is inherited from BaseNetworkService, and that base class is given the context
 * and IO dispatcher.
 */
package com.sysato.data.service.premium

import android.content.Context
import com.sysato.data.api.matlocq.PremiumApi
import com.sysato.data.mapper.toUIModel
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.premium.PremiumReceipt
import com.sysato.data.util.HeaderManager
import kotlinx.coroutines.CoroutineDispatcher

internal class PremiumApiServiceImpl(
    context: Context,
    private val premiumApi: PremiumApi,
    private val headerManager: HeaderManager,
    dispatcherIO: CoroutineDispatcher,
) : BaseNetworkService(context, dispatcherIO), PremiumApiService {

    override suspend fun premiumVoucherCodeGet(code: String): Result<PremiumReceipt> = apiRequest {
        // The body is mapped only after getBodyOrThrow, so the mapping step never sees a missing
        // body.
        premiumApi.premiumVoucherCodeGet(
            token = headerManager.token,
            xApplicationId = headerManager.xApplicationId,
            userAgent = headerManager.userAgent,
            acceptLanguage = headerManager.acceptLanguage,
            code = code,
            testVariant = headerManager.abTestVariant,
        ).getBodyOrThrow().toUIModel()
    }
}
