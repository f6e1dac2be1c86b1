/*
 * Installs a global RxJava error handler and runs Runnables on the IO or main thread as
 * Completables whose errors are tracked and then swallowed.
 */
package com.sysato.shared.util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import timber.log.Timber
import java.util.concurrent.TimeUnit

fun setRxErrorHandler() = RxJavaPlugins.setErrorHandler { e ->
    if (e is UndeliverableException) {
        Timber.w(e.message)
        return@setErrorHandler
    }
    val currentThread = Thread.currentThread()
    // Other errors go to the current thread's handler, which usually crashes the app; with no
    // handler set they are dropped.
    currentThread.uncaughtExceptionHandler?.uncaughtException(currentThread, e)
}

fun executeOnBackground(runnable: Runnable): Disposable = Completable.fromRunnable(runnable).subscribeOn(
    Schedulers.io()
).doOnError {
    WeatherExceptionHandler.trackException(it)
}.onErrorComplete().subscribe()

fun executeOnMainThread(delaySubscription: Long = 0, runnable: Runnable): Disposable = Completable.fromRunnable(runnable).subscribeOn(
    AndroidSchedulers.mainThread()
).doOnError {
    WeatherExceptionHandler.trackException(it)
}.onErrorComplete().delaySubscription(delaySubscription, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe()
