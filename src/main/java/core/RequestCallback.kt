package core

import android.util.Log
import com.lorvemex.sdk.Completion
import com.lorvemex.sdk.Lorvemex
import com.lorvemex.sdk.LorvemexError
import com.lorvemex.sdk.Result

/**
 * Applies a fetched config. During initialize the outcome goes to the initialize completion; a
 * failed refresh keeps the current config.
 */
internal class RequestCallback(
    private val lorvemex: Lorvemex,
    private val isInit: Boolean,
    private val completion: Completion<Result<com.lorvemex.sdk.Nothing, LorvemexError>>?,
) : Completion<Result<ResolvedConfig, LorvemexError>> {
    override fun done(value: Result<ResolvedConfig, LorvemexError>) {
        when (value) {
            is Result.Success -> Lorvemex.updateConfig(lorvemex, value.value, isInit, completion)
            is Result.Failure -> {
                Log.e("Lorvemex", "Config fetch failed: " + value.error.description)
                completion?.done(Result.Failure(value.error))
            }
        }
    }
}
