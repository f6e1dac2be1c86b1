// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.core.api.http

import java.io.IOException

/**
 * The SDK's HTTP client. The consent platform's servers can't be had, so no request is sent:
 * every call ends in failure.
 */
class HttpRequests {
    fun get(url: String, success: (String) -> Unit, failure: (Throwable) -> Unit) {
        failure(IOException("No request sent: $url can't be reached."))
    }

    fun post(url: String, body: String, success: (String) -> Unit, failure: (Throwable) -> Unit) {
        failure(IOException("No request sent: $url can't be reached."))
    }
}
