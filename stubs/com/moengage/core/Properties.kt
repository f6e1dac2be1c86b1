// Stand-in for the MoEngage SDK (not on Maven Central): the attributes of one tracked event.
package com.moengage.core

class Properties {
    val attributes: MutableMap<String, Any?> = linkedMapOf()

    fun addAttribute(name: String, value: Any?): Properties {
        attributes[name] = value
        return this
    }

    override fun toString(): String = attributes.toString()
}
