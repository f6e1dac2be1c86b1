/*
 * Helpers for coroutines: a resume that ignores inactive continuations, a broadcast receiver that
 * runs its work on a coroutine, a timed block that returns a Result and reports timeouts, and flow
 * collection tied to a lifecycle state. The functions share no state.
 */
package com.sysato.shared.util

import android.content.BroadcastReceiver
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

fun <T> CancellableContinuation<T>.safeResume(value: T) {
    // Skips resuming a cancelled or already-resumed continuation, so a late second resume is
    // dropped.
    if (isActive) {
        resume(value)
    }
}

fun BroadcastReceiver.goAsync(
    coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    block: suspend () -> Unit,
) {
    // Keeps the broadcast pending after onReceive returns, until finish is called.
    val pendingResult: BroadcastReceiver.PendingResult? = goAsync()
    Timber.v("goAsync for $pendingResult")
    coroutineScope.launch(dispatcher) {
        // The finally block finishes the broadcast even when block throws or is cancelled.
        try {
            block()
            Timber.v("goAsync finish for $pendingResult")
        } finally {
            // The pending result is left unfinished on Vivo devices.
            if (!Build.MANUFACTURER.equals("vivo", ignoreCase = true)) {
                pendingResult?.finish()
            }
        }
    }
}

suspend fun <T> runAndReportTimeout(
    timeout: Long,
    timeoutMessage: String? = null,
    block: suspend CoroutineScope.() -> T,
): Result<T> {
    // A timeout of 5000 with a block needing six seconds returns a failure holding
    // TimeoutCancellationException.
    val result = runCatching {
        withTimeout(timeout) {
            block()
        }
    }

    result.exceptionOrNull()?.let { exception ->
        if (exception is TimeoutCancellationException && timeoutMessage != null) {
            WeatherExceptionHandler.trackException(timeoutMessage)
        }
    }

    return result
}

fun <T> Flow<T>.collectInScope(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    block: (T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        // Collection restarts each time the owner reaches lifecycleState and is cancelled when it
        // drops below it.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            collect {
                block(it)
            }
        }
    }
}

fun <T> Flow<T>.collectLatestInScope(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    block: (T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            // Cancels unfinished handling of an older value when a newer one arrives.
            collectLatest {
                block(it)
            }
        }
    }
}
