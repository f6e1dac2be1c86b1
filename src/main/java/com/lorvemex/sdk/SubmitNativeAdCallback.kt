/*
 * Forwards a native-ad submission outcome to the wrapped completion by posting it to the main
 * thread.
 */
package com.lorvemex.sdk

import core.MainThread

internal class SubmitNativeAdCallback(private val completion: Completion<Result<Boolean, LorvemexError>>) :
    Completion<Result<Boolean, LorvemexError>> {
    override fun done(value: Result<Boolean, LorvemexError>) {
        MainThread.post(SubmitNativeAdCompletionTask(completion, value))
    }
}
