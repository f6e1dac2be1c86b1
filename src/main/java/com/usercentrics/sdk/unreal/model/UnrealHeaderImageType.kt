/*
 * Picks which header image variant UnrealHeaderImageSettings builds; UNDEFINED builds no settings.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Serializable

@Serializable
enum class UnrealHeaderImageType {
    UNDEFINED,
    EXTENDED,
    CUSTOM,
    HIDDEN
}
