package com.lorvemex.sdk

/**
 * Delivers the outcome of initialize to the caller's completion, if any.
 */
internal class InitializeCompletionTask(
    private val completion: Completion<Result<Lorvemex, LorvemexError>>?,
    private val result: Result<Lorvemex, LorvemexError>,
) : Runnable {
    override fun run() {
        completion?.done(result)
    }
}
