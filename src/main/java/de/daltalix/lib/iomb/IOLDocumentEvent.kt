/*
 * Builds a document event with the fixed ID and a state string taken from the chosen type, Open,
 * Edit or Close; other arguments pass unchanged to IOLEvent.
 */
package de.daltalix.lib.iomb

import kotlin.ReplaceWith

class IOLDocumentEvent @JvmOverloads constructor(
    type: IOLDocumentEventType,
    category: String? = null,
    comment: String? = null,
    customParams: Map<String, Any?>? = null
) : IOLEvent(ID, category, type.state, comment, customParams) {

    enum class IOLDocumentEventType(val state: String) {
        Open("open"),
        Edit("edit"),
        Close("close")
    }

    companion object {
        const val ID = "document"

        /**
         * Deprecated alias holding the same value as ID.
         */
        @Deprecated(message = "Use ID property", replaceWith = ReplaceWith(expression = "IOLDocumentEvent.ID"))
        const val eventIdentifier = ID
    }
}
