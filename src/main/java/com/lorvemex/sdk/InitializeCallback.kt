package com.lorvemex.sdk

import core.MainThread
import android.util.Log

/**
 * Runs once per initialize. The instance is published before the permit is released, so a waiting
 * caller fails with LorvemexAlreadyInitialized. The outcome always reaches completion on the main
 * thread.
 */
internal class InitializeCallback(
    private val lorvemex: Lorvemex,
    private val completion: Completion<Result<Lorvemex, LorvemexError>>?
) : Completion<Result<Nothing, LorvemexError>> {
    override fun done(value: Result<Nothing, LorvemexError>) {
        val result: Result<Lorvemex, LorvemexError> = try {
            when (value) {
                is Result.Success -> {
                    Lorvemex.instanceLock.lock()
                    Lorvemex.instance = Lorvemex.InstanceHolder(lorvemex)
                    Lorvemex.instanceLock.unlock()
                    Lorvemex.initSemaphore.release()
                    Result.Success(lorvemex)
                }
                is Result.Failure -> {
                    Lorvemex.initSemaphore.release()
                    Result.Failure(value.error)
                }
            }
        } catch (e: Throwable) {
            Log.e("Lorvemex", "Unexpected error " + e)
            Result.Failure(LorvemexError.UnexpectedError(e))
        }
        MainThread.post(InitializeCompletionTask(completion, result))
    }
}
