package com.sysato.androidclient.content.webapp

import com.google.gson.annotations.SerializedName

/**
 * Represents event data received from webview JavaScript calls in the
 * WebviewJscriptInterface.
 *
 * The data class includes the event type, additional data associated with the event, and an
 * optional URL.
 *
 * The nested data class contains an ID and sponsoring information for the web app.
 */
data class WebviewJsEventData(
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: Data,
    @SerializedName("url")
    val url: String?,
) {
    /**
     * Gson fills fields by reflection without Kotlin null checks, so a payload lacking "data"
     * leaves this null despite the non-null type.
     */
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("sponsoring")
        val sponsoring: Sponsoring,
    ) {
        /**
         * Read only for the ski area data event; other event types need not send it.
         */
        data class Sponsoring(
            @SerializedName("isSponsored")
            val isSponsored: Boolean,
        )
    }
}
