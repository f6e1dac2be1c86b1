package com.sysato.data.uimodel

/**
 * INTERSTITIAL - Full screen form factor
 * RECTANGLE_1 - Rectangle form factor
 * RECTANGLE_2 - Rectangle form factor
 * RECTANGLE_3 - Rectangle form factor
 * BANNER_1 - Banner form factor
 */
enum class AdSlotType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal values.
     */
    INTERSTITIAL,
    RECTANGLE_1,
    RECTANGLE_2,
    RECTANGLE_3,
    BANNER_1
}
