/*
 * Holds fixed storage key names for GPP header fields, the version constant, a list of known
 * section ids, and per-section key building.
 */
package com.usercentrics.gpp.core

enum class IABGPPKeys(val key: String) {
    HDR_VERSION("IABGPP_HDR_Version"),
    HDR_GPP_STRING("IABGPP_HDR_GppString"),
    HDR_SECTIONS("IABGPP_HDR_Sections"),
    GPP_SID("IABGPP_GppSID");

    companion object {
        const val GPP_VERSION: String = "1.1"
        val KNOWN_SECTION_IDS = listOf(
            7,
            13
        )

        /**
         * Puts the id between fixed parts of the key, so 7 gives "IABGPP_7_String"; any Int is
         * accepted, not only known ids.
         */
        fun sectionStringKey(sectionId: Int): String = "IABGPP_${sectionId}_String"
    }
}
