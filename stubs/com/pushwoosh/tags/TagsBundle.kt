// Stand-in for Pushwoosh's tag set (the push SDK is not on Maven Central): the tags of one
// upload, with the keys to be cleared on the server.
package com.pushwoosh.tags

import org.json.JSONArray
import org.json.JSONObject

class TagsBundle internal constructor(
    val map: Map<String, Any>,
    internal val removedKeys: Set<String>,
) {

    fun toJson(): JSONObject {
        val json = JSONObject()
        map.forEach { (key, value) -> json.put(key, if (value is List<*>) JSONArray(value) else value) }
        removedKeys.forEach { json.put(it, JSONObject.NULL) }
        return json
    }

    override fun toString(): String = toJson().toString()

    class Builder {
        private val values = linkedMapOf<String, Any>()
        private val removed = linkedSetOf<String>()

        private fun put(key: String, value: Any?): Builder {
            if (value == null) return remove(key)
            values[key] = value
            removed.remove(key)
            return this
        }

        fun putInt(key: String, value: Int): Builder = put(key, value)

        fun putBoolean(key: String, value: Boolean): Builder = put(key, value)

        fun putString(key: String, value: String?): Builder = put(key, value)

        fun putList(key: String, value: List<String>?): Builder = put(key, value?.toList())

        fun remove(key: String): Builder {
            values.remove(key)
            removed.add(key)
            return this
        }

        fun build(): TagsBundle = TagsBundle(LinkedHashMap(values), LinkedHashSet(removed))
    }
}
