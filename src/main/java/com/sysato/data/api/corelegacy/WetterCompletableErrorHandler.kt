package com.sysato.data.api.corelegacy

import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Tracks any exception and passes it on as a failed [Completable].
 */
internal class WetterCompletableErrorHandler : Function<Throwable, Completable> {
    /**
     * Tracks the error, then re-emits the same throwable so downstream subscribers still fail.
     */
    override fun apply(throwable: Throwable): Completable {
        WeatherExceptionHandler.trackException(throwable)
        return Completable.error(throwable)
    }

}
