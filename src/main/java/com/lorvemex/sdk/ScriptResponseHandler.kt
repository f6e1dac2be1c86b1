package com.lorvemex.sdk

import core.ScriptFetchCallback
import java.net.URL

/**
 * Hands a downloaded integration script, or why it could not be had, to the callback.
 */
internal class ScriptResponseHandler(
    private val scriptUrl: URL,
    private val completion: ScriptFetchCallback,
) : ResponseHandler {

    override fun handle(response: Result<String, LorvemexError>) {
        completion.done(
            when (response) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure ->
                    Result.Failure(LorvemexError.IntegrationScriptError(scriptUrl, response.error.description.orEmpty()))
            }
        )
    }
}
