/*
 * Wrappers that catch any Throwable from a block and return null or false instead. Only
 * runCatchingWithNull hands the error to a callback. In the null-returning forms, a null result
 * from the block looks the same as a failure.
 */
package com.sysato.shared.util

fun <T> runCatchingWithNull(
    errorBlock: ((Throwable) -> Unit)? = null,
    run: () -> T?
): T? = try {
    run.invoke()
} catch (e: Throwable) {
    errorBlock?.invoke(e)
    null
}

suspend fun <T> runSuspendCatchingWithNull(
    run: suspend () -> T?
): T? = try {
    run.invoke()
} catch (e: Throwable) {
    null
}

fun <T> runCatchingWithSuccessFlag(
    run: () -> T?
): Boolean = try {
    run.invoke()
    true
} catch (e: Throwable) {
    false
}

suspend fun <T> runSuspendCatchingWithSuccessFlag(
    run: suspend () -> T?
): Boolean = try {
    run.invoke()
    true
} catch (e: Throwable) {
    false
}
