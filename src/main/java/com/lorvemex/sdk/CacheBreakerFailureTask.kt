package com.lorvemex.sdk

import core.RequestCallback
import java.net.URL

/**
 * Reports that the config URL could not be given a cache breaker.
 */
internal class CacheBreakerFailureTask(
    private val completion: RequestCallback,
    private val configUrl: URL,
    private val failure: Result.Failure<URL, LorvemexError>,
) : Runnable {

    override fun run() {
        completion.done(Result.Failure(LorvemexError.ConfigCDNRetrievalError(configUrl, failure.error.description.orEmpty())))
    }
}
