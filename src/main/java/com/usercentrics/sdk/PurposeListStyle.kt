/*
 * A serializable choice of two list styles, BOXED or FLAT.
 */
package com.usercentrics.sdk

import kotlinx.serialization.Serializable

@Serializable
public enum class PurposeListStyle {
    BOXED, FLAT
}
