/*
 * Numbers the three ad positions from zero and maps a position to its rectangle slot type.
 */
package com.sysato.androidclient.ads

import com.sysato.data.uimodel.AdSlotType

enum class AdsPositions(val pos: Int) {
    FIRST(0),
    SECOND(1),
    THIRD(2);

    companion object {
        /**
         * Any number outside 0 to 2 falls back to FIRST, so getRectangleFromPos(5) yields
         * RECTANGLE_1.
         */
        @JvmStatic
        fun get(pos: Int) = values().firstOrNull { it.pos == pos } ?: FIRST

        @JvmStatic
        fun getRectangleFromPos(pos: Int): AdSlotType =
            when (get(pos)) {
                FIRST -> AdSlotType.RECTANGLE_1
                SECOND -> AdSlotType.RECTANGLE_2
                THIRD -> AdSlotType.RECTANGLE_3
            }
    }
}
