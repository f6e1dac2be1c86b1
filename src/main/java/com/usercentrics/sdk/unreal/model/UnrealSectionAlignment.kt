/*
 * Serializable alignment choice that converts to the SDK's SectionAlignment, matching one-to-one
 * except for UNDEFINED.
 */
package com.usercentrics.sdk.unreal.model

import com.usercentrics.sdk.SectionAlignment
import kotlinx.serialization.Serializable

@Serializable
enum class UnrealSectionAlignment {
    UNDEFINED, START, CENTER, END;

    fun toSectionAlignment(): SectionAlignment? {
        return when (this) {
            // UNDEFINED has no SDK counterpart, so it yields null.
            UNDEFINED -> null
            START -> SectionAlignment.START
            CENTER -> SectionAlignment.CENTER
            END -> SectionAlignment.END
        }
    }
}
