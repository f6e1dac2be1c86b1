/*
 * Serializable result of the predefined UI: an interaction code, the service consents and a
 * controller id.
 */
package com.usercentrics.sdk.unreal.data

import kotlinx.serialization.Serializable

@Serializable
data class UnrealPredefinedUIResponse(
    val userInteraction: Int,
    val consents: List<UnrealServiceConsent>,
    val controllerId: String,
)
