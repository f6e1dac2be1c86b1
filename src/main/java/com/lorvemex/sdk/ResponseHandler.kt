package com.lorvemex.sdk

/**
 * Receives the body of a download, or why it failed.
 */
internal fun interface ResponseHandler {
    fun handle(response: Result<String, LorvemexError>)
}
