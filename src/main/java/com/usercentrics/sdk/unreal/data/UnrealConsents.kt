/*
 * Wraps a list of service consents in one serializable object.
 */
package com.usercentrics.sdk.unreal.data

import kotlinx.serialization.Serializable

@Serializable
internal data class UnrealConsents(
    val consents: List<UnrealServiceConsent>
)
