package com.usercentrics.gpp.core.model

/**
 * Defines the structure of the GPP header, which contains metadata about the consent string
 */
public data class GppHeader(
    val version: Int = VERSION,
    val sections: List<Int> = emptyList()
) {
    /**
     * VERSION is the default header version; a new header lists no sections.
     */
    public companion object {
        public const val TYPE: Int = 3
        public const val VERSION: Int = 1
    }
}
