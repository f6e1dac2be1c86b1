package core

import com.lorvemex.sdk.Completion
import com.lorvemex.sdk.LorvemexError
import com.lorvemex.sdk.Result

/**
 * Hands a downloaded integration script to the config update that asked for it.
 */
internal class ScriptFetchCallback(private val coordinator: InitCoordinator) :
    Completion<Result<String, LorvemexError>> {
    override fun done(value: Result<String, LorvemexError>) {
        coordinator.scriptFetched(value)
    }
}
