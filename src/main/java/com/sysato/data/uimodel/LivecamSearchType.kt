/*
 * Lists the two livecam search scopes, each with its lowercase string value.
 */
package com.sysato.data.uimodel

enum class LivecamSearchType(val value: String) {
    COUNTRY("country"),
    REGION("region");
}
