/*
 * Installs a global RxJava error handler that only logs UndeliverableException and passes any
 * other error to the current thread's uncaught-exception handler, if one is set.
 */
package com.sysato.androidclient.ads.bidders.utils

import com.sysato.log.Timber

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object RxWetterPlugins {

    @JvmStatic
    fun setErrorHandler() {
        RxJavaPlugins.setErrorHandler { throwable ->
            if (throwable is UndeliverableException) {
                Timber.e(throwable.message)
            } else {
                Thread.currentThread().also { thread ->
                    thread.uncaughtExceptionHandler?.uncaughtException(thread, throwable)
                }
            }
        }
    }
}
