// Stand-in for Pushwoosh's push message (the push SDK is not on Maven Central): a view of the
// push payload bundle. "header" is the notification title, "title" its text, "custom" the custom
// data JSON; every other key of the payload stays in the bundle.
package com.pushwoosh.notification

import android.os.Bundle
import org.json.JSONObject

class PushMessage(bundle: Bundle) {

    private val bundle = Bundle(bundle)

    val header: String? get() = bundle.getString("header")
    val message: String? get() = bundle.getString("title")
    val customData: String? get() = bundle.getString("custom")
    val tag: String? get() = bundle.getString("tag")
    val sound: String? get() = bundle.getString("sound")
    val ticker: String? get() = bundle.getString("ticker") ?: message

    fun toBundle(): Bundle = Bundle(bundle)

    fun toJson(): JSONObject {
        val json = JSONObject()
        for (key in bundle.keySet()) {
            @Suppress("DEPRECATION")
            json.put(key, bundle.get(key)?.toString() ?: JSONObject.NULL)
        }
        return json
    }

    override fun toString(): String = "PushMessage${toJson()}"
}
