/*
 * Sets up the Lorvemex SDK once per injection graph: settings are built when the singleton is
 * created, and initialize later hands them to the SDK, suspending the caller until the SDK reports
 * back. Setup failures are logged or tracked, never thrown.
 */
package com.sysato.androidclient.ads

import com.lorvemex.sdk.Completion
import com.lorvemex.sdk.Lorvemex
import com.lorvemex.sdk.LorvemexError
import com.lorvemex.sdk.Result
import com.lorvemex.sdk.Settings
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

@Singleton
class LorvemexHandler @Inject constructor() {

    /**
     * Built once at construction; a failed Settings.with is logged and leaves this null, which
     * turns initialize into a no-op.
     */
    private val settings: Settings? =
        when (val result = Settings.with("LORVEMEX_PROPERTY_ID_PLACEHOLDER")) {
            is Result.Success -> result.value
            is Result.Failure -> {
                val error = result.error
                Timber.d("Failed to create Lorvemex Settings: ${error.description} ${error.code}")
                null
            }
        }

    suspend fun initialize() {
        val validSettings = settings ?: return
        // Bridges the callback API to a suspend call; the caller resumes only after done runs.
        suspendCoroutine { continuation ->
                Lorvemex.initialize(
                    validSettings,
                    object : Completion<Result<Lorvemex, LorvemexError>> {
                        override fun done(result: Result<Lorvemex, LorvemexError>) {
                            when (result) {
                                is Result.Success -> {
                                    Timber.d("Lorvemex initialized")
                                }

                                is Result.Failure -> {
                                    WeatherExceptionHandler.trackException(
                                        "Lorvemex could not be initialized, error: ${result.error.description}"
                                    )
                                }
                            }
                            // Resumes on success and failure alike, so a failed init never blocks
                            // or throws into the caller.
                            continuation.resume(Unit)
                        }
                    }
                )
        }
    }
}
