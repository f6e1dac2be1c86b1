/*
 * Turns the SDK's consent response into the Unreal-facing data object, and a null response stays
 * null.
 */
@file:JvmName("UsercentricsUnrealBannerKt")

package com.usercentrics.sdk.unreal

import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.unreal.data.UnrealPredefinedUIResponse
import com.usercentrics.sdk.unreal.data.UnrealServiceConsent

fun UsercentricsConsentUserResponse?.toUnrealPredefinedUIResponse(): UnrealPredefinedUIResponse? {
    if (this == null) return null
    return UnrealPredefinedUIResponse(
        userInteraction = this.userInteraction.ordinal,
        consents = this.consents.map { UnrealServiceConsent(it) },
        controllerId = this.controllerId,
    )
}
