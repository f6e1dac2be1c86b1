package com.lorvemex.sdk

/**
 * Delivers a native ad's scan outcome to the caller's completion.
 */
internal class SubmitNativeAdCompletionTask(
    private val completion: Completion<Result<Boolean, LorvemexError>>,
    private val value: Result<Boolean, LorvemexError>,
) : Runnable {
    override fun run() {
        completion.done(value)
    }
}
