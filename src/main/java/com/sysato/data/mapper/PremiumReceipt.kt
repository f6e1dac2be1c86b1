/*
 * Maps a premium receipt between the API and UI models in both directions.
 */
package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.PremiumReceipt
import com.sysato.data.uimodel.premium.PremiumReceipt as PremiumReceiptModel

/**
 * A missing active flag becomes false, and every other field is copied as it is.
 */
internal fun PremiumReceipt.toUIModel() =
    PremiumReceiptModel(
        code = code,
        active = active ?: false,
        validTo = validTo,
        type = type,
        error = error
    )

internal fun PremiumReceiptModel.toApiModel() =
    PremiumReceipt(
        code = code,
        active = active,
        validTo = validTo,
        type = type,
        error = error
    )
