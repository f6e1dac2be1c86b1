package core

import com.lorvemex.sdk.Completion
import com.lorvemex.sdk.LorvemexError
import com.lorvemex.sdk.Result
import java.util.concurrent.ScheduledExecutorService

/**
 * Collects what one config update started, stopped and fetched, and hands each new component to
 * its callback. Once finish was called and no script download is pending, the update is complete:
 * the first error, if any, is its outcome.
 */
internal class InitCoordinator(
    private val configCallback: ConfigCallback,
    private val readyCallback: ReadyCallback,
    private val errorCallback: ErrorCallback,
    private val loadedCallback: LoadedCallback,
    private val refreshCallback: RefreshCallback,
    private val completeCallback: CompleteCallback,
    private val completion: Completion<Result<com.lorvemex.sdk.Nothing, LorvemexError>>?,
) {
    private var scriptPending = false
    private var finished = false
    private var completed = false
    private var firstError: LorvemexError? = null

    @Synchronized
    fun componentStarted(result: Result<Any, LorvemexError>) {
        when (result) {
            is Result.Success -> when (val component = result.value) {
                is ScanRuntime -> readyCallback.done(component)
                is ScheduledExecutorService -> refreshCallback.done(component)
            }
            is Result.Failure -> fail(result.error)
        }
    }

    @Synchronized
    fun componentStopped(result: Result<com.lorvemex.sdk.Nothing, LorvemexError>) {
        if (result is Result.Failure) fail(result.error)
    }

    @Synchronized
    fun scriptDisabled(result: Result<com.lorvemex.sdk.Nothing, LorvemexError>) {
        loadedCallback.done(null)
        if (result is Result.Failure) fail(result.error)
    }

    @Synchronized
    fun scriptFetchStarted() {
        scriptPending = true
    }

    @Synchronized
    fun scriptFetched(result: Result<String, LorvemexError>) {
        scriptPending = false
        when (result) {
            is Result.Success -> loadedCallback.done(ScriptTransformer(result.value))
            is Result.Failure -> fail(result.error)
        }
        completeIfDone()
    }

    @Synchronized
    fun finish() {
        finished = true
        configCallback.done()
        completeIfDone()
    }

    private fun fail(error: LorvemexError) {
        errorCallback.done(error)
        if (firstError == null) firstError = error
    }

    private fun completeIfDone() {
        if (!finished || scriptPending || completed) return
        completed = true
        val error = firstError
        completeCallback.done(error)
        completion?.done(if (error == null) Result.Success(com.lorvemex.sdk.Nothing) else Result.Failure(error))
    }
}
