/*
 * Maps an integer slot index to one of three ad positions, and from there to the matching
 * rectangle ad slot type.
 */
package com.sysato.ads.uimodel

import com.sysato.data.uimodel.AdSlotType

enum class AdsPositions(
    val pos: Int
) {
    FIRST(0),
    SECOND(1),
    THIRD(2);

    companion object {
        @JvmStatic
        fun get(pos: Int): AdsPositions {
            AdsPositions.values().forEach {
                if (it.pos == pos) return it
            }
            // Any index without a match, such as -1 or 5, falls back to FIRST, so
            // getRectangleFromPos(5) yields RECTANGLE_1.
            return FIRST
        }

        @JvmStatic
        fun getRectangleFromPos(pos: Int): AdSlotType {
            return when (get(pos)) {
                FIRST -> AdSlotType.RECTANGLE_1
                SECOND -> AdSlotType.RECTANGLE_2
                THIRD -> AdSlotType.RECTANGLE_3
            }
        }
    }
}
