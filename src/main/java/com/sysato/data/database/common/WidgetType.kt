/*
 * Maps widget kinds to a string identifier and an integer code, and decodes codes back into kinds.
 */
package com.sysato.data.database.common

enum class WidgetType {
    SMALL, MEDIUM, LARGE, RESIZABLE, LIVECAM, UNKNOWN;

    val identifier: String get() = when(this) {
        SMALL -> "small"
        MEDIUM -> "medium"
        LARGE -> "large"
        // Spelled "resizeable", so unique ids read like "resizeable_7".
        RESIZABLE -> "resizeable"
        LIVECAM -> "live"
        else -> "unknown"
    }

    fun toInt(): Int = when(this) {
        SMALL -> 0
        MEDIUM -> 1
        LARGE -> 2
        RESIZABLE -> 4
        LIVECAM -> 5
        else -> -1
    }

    fun createWidgetIdentifier(widgetId: Int): WidgetIdentifier =
        WidgetIdentifier.from(widgetId, buildUniqueIdentifier(widgetId), this)

    private fun buildUniqueIdentifier(id: Int): String = "${identifier}_$id"

    /**
     * Prints "WidgetType.SMALL" rather than just "SMALL".
     */
    override fun toString() = "${WidgetType::class.java.simpleName}.$name"

    companion object {
        @JvmStatic
        fun fromInt(value: Int?) = when (value) {
            0 -> SMALL
            1 -> MEDIUM
            2 -> LARGE
            // Codes 4 and 6 both decode to RESIZABLE, but toInt gives 4, so 6 does not round-trip;
            // null or unknown codes give UNKNOWN, which encodes as -1.
            4, 6 -> RESIZABLE
            5 -> LIVECAM
            else -> UNKNOWN
        }
    }
}
