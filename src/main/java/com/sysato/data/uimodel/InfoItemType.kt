/*
 * Maps each item kind to its lowercase string value; NULL is an ordinary constant.
 */
package com.sysato.data.uimodel

enum class InfoItemType(val value: String) {
    WARNING("warning"),
    RAIN("rain"),
    VIDEO("video"),
    LIVECAM("livecam"),
    NULL("null"),
    OTHER("other")
}
