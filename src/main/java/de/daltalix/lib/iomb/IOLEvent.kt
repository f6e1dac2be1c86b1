package de.daltalix.lib.iomb

/**
 * One measured event: what happened (identifier and state) and where (category), with an
 * optional comment and custom parameters.
 */
open class IOLEvent(
    val identifier: String,
    val category: String?,
    val state: String,
    val comment: String?,
    val customParams: Map<String, Any?>?
) {
    override fun toString(): String = "IOLEvent($identifier.$state, category=$category)"
}
