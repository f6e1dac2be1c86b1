package de.daltalix.lib.iomb

/**
 * A screen view event; the identifier is always ID and the type sets the state.
 */
class IOLViewEvent @JvmOverloads constructor(
    type: IOLViewEventType,
    category: String? = null,
    comment: String? = null,
    customParams: Map<String, Any?>? = null
) : IOLEvent(ID, category, type.state, comment, customParams) {

    enum class IOLViewEventType(val state: String) {
        Appeared("appeared"),
        Refreshed("refreshed"),
        Disappeared("disappeared")
    }

    companion object {
        const val ID = "view"
    }
}
