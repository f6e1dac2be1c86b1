/*
 * RxJava error mapper, for use with onErrorResumeNext, that reports each throwable to
 * WeatherExceptionHandler and then re-emits the same error, so the stream downstream still fails.
 */
package com.sysato.androidclient.webservices.errors

import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class WetterCompletableErrorHandler : Function<Throwable, Completable> {

    override fun apply(throwable: Throwable): Completable {
        WeatherExceptionHandler.trackException(throwable)
        return Completable.error(throwable)
    }
}
