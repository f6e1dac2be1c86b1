/*
 * Builds a background-task event with the fixed ID and a state string taken from the chosen type,
 * Start or End. Other arguments pass straight to IOLEvent, and JvmOverloads lets Java callers omit
 * trailing defaults.
 */
package de.daltalix.lib.iomb

import kotlin.ReplaceWith

class IOLBackgroundTaskEvent @JvmOverloads constructor(
    type: IOLBackgroundTaskEventType,
    category: String? = null,
    comment: String? = null,
    customParams: Map<String, Any?>? = null
) : IOLEvent(ID, category, type.state, comment, customParams) {

    enum class IOLBackgroundTaskEventType(val state: String) {
        Start("start"),
        End("end")
    }

    companion object {
        const val ID = "backgroundTask"

        @Deprecated(
            message = "Use ID property",
            replaceWith = ReplaceWith(expression = "IOLBackgroundTaskEvent.ID")
        )
        const val eventIdentifier = ID
    }
}
