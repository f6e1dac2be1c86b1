/*
 * Supplies four ShopUiState samples to Compose previews: a non-premium default, then premium
 * variants in trial, monthly and annual periods, each copied from one base state.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.sysato.androidclient.shop.ShopUiState
import com.sysato.billing.uimodel.PurchasePeriod
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.Period

internal class ShopPremiumScreenPreviewParameterProvider : PreviewParameterProvider<ShopUiState> {

    /**
     * Expiry is computed from the current time when the provider is created, so preview dates
     * shift daily; products stay null.
     */
    private val defaultState = ShopUiState(
        products = null,
        expireDate = OffsetDateTime.now().plusDays(30),
        isPremium = false,
        isAutoRenewing = false,
        trialPeriod = Period.ofDays(7)
    )

    override val values =
        sequenceOf(
            defaultState,
            defaultState.copy(isPremium = true, isInTrialPeriod = true),
            defaultState.copy(
                isPremium = true,
                isInTrialPeriod = false,
                purchasePeriod = PurchasePeriod.MONTHLY
            ),
            defaultState.copy(
                isPremium = true,
                isInTrialPeriod = false,
                purchasePeriod = PurchasePeriod.ANNUAL
            ),
        )
}
