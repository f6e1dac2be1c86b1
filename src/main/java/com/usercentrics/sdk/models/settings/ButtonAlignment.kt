/*
 * Maps an alignment string onto a button layout, with DEFAULT as the fallback.
 */
package com.usercentrics.sdk.models.settings

import java.util.Locale

public enum class ButtonAlignment {
    HORIZONTAL,
    VERTICAL,
    DEFAULT;
    
    public companion object {
        
        /**
         * Case is ignored through Locale.ROOT, so "vertical" gives VERTICAL, while null or unknown
         * text gives DEFAULT.
         */
        public fun from(value: String?): ButtonAlignment =
            when (value?.toUpperCase(Locale.ROOT)) {
                HORIZONTAL.name -> HORIZONTAL
                VERTICAL.name -> VERTICAL
                else -> DEFAULT
            }
    }
}
