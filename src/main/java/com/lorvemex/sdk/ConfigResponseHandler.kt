package com.lorvemex.sdk

import core.MainThread
import core.RequestCallback
import core.ResolvedConfig
import java.net.URL

/**
 * Parses a downloaded CDN config and resolves it with the session's random value; the outcome
 * reaches the callback on the main thread.
 */
internal class ConfigResponseHandler(
    private val configUrl: URL,
    private val completion: RequestCallback,
) : ResponseHandler {

    override fun handle(response: Result<String, LorvemexError>) {
        val resolved: Result<ResolvedConfig, LorvemexError> = when (response) {
            is Result.Success -> try {
                JsonCodec.json().decodeFromString(ConfigCDN.ToInApp.serializer(), response.value)
                    .resolveConfig(Lorvemex.sessionSeed)
            } catch (e: Exception) {
                Result.Failure(LorvemexError.ConfigCDNRetrievalError(configUrl, e.message.orEmpty()))
            }
            is Result.Failure ->
                Result.Failure(LorvemexError.ConfigCDNRetrievalError(configUrl, response.error.description.orEmpty()))
        }
        MainThread.post { completion.done(resolved) }
    }
}
