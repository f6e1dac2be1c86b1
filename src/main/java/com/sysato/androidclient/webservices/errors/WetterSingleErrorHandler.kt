/*
 * Rx error function that sends every error of a Single to the exception tracker, then passes the
 * same error on unchanged.
 */
package com.sysato.androidclient.webservices.errors

import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class WetterSingleErrorHandler<T : Any> : Function<Throwable, Single<T>> {

    override fun apply(throwable: Throwable): Single<T> {
        WeatherExceptionHandler.trackException(throwable)
        return Single.error(throwable)
    }
}
