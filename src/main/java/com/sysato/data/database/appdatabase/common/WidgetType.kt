/*
 * Widget size kinds with a string identifier and a numeric code, and a factory for identifiers.
 */
package com.sysato.data.database.appdatabase.common

enum class WidgetType(val identifier: String) {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large"),
    RESIZABLE("resizeable"),
    LIVECAM("live"),
    UNKNOWN("unknown");

    /**
     * Codes skip 3, so fromInt(toInt()) returns the same constant for every value.
     */
    fun toInt(): Int {
        return when (this) {
            SMALL -> 0
            MEDIUM -> 1
            LARGE -> 2
            RESIZABLE -> 4
            LIVECAM -> 5
            UNKNOWN -> -1
        }
    }

    /**
     * The returned identifier reads id and this constant on every access; for example MEDIUM with
     * id 7 gives uniqueId "medium_7".
     */
    fun createWidgetIdentifier(id: Int): WidgetIdentifier {
        return object : WidgetIdentifier {
            override val widgetId: Int
                get() = id

            override val type: WidgetType
                get() = this@WidgetType

            override val uniqueId: String
                get() = this@WidgetType.buildUniqueIdentifier(id)
        }
    }

    private fun buildUniqueIdentifier(id: Int) = "${this.identifier}_$id"

    /**
     * Gives, for example, "WidgetType.LIVECAM" instead of the bare constant name.
     */
    override fun toString(): String = "${WidgetType::class.java.simpleName}.$name"

    companion object {
        @JvmStatic
        fun fromInt(value: Int?): WidgetType {
            // A null or unmatched code, such as 3 or -1, yields UNKNOWN.
            return when (value) {
                0 -> SMALL
                1 -> MEDIUM
                2 -> LARGE
                // 6 is also read as RESIZABLE
                4, 6 -> RESIZABLE
                5 -> LIVECAM
                else -> UNKNOWN
            }
        }
    }
}
