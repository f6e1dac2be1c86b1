/*
 * Layout shapes read by UnrealButtonLayout; UNDEFINED, its default, gives no layout.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Serializable

@Serializable
enum class UnrealButtonLayoutType {
    UNDEFINED,
    COLUMN,
    ROW,
    GRID,
}
