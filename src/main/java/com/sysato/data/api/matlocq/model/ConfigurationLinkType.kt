package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * How a menu item opens: a native screen of the app or a web page.
 *
 * Values: native, web
 */
enum class ConfigurationLinkType(val value: String) {
    @Json(name = "native")
    native("native"),

    @Json(name = "web")
    web("web");

    override fun toString(): String = value
}
