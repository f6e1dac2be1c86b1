package com.lorvemex.sdk

/**
 * Receives the outcome of an asynchronous SDK call.
 */
@LorvemexAPI
fun interface Completion<T> {
    @LorvemexAPI
    fun done(value: T)
}
