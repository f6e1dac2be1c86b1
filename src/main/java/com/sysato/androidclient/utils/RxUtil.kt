/*
 * Provides RxJava helpers that subscribe while choosing how errors are handled, installs a
 * process-wide Rx error handler, and runs Runnables on the IO or Android main scheduler. The
 * subscribe helpers ignore the events they do not care about. The run helpers report failures to
 * WeatherExceptionHandler and then treat them as completion. setRxErrorHandler is global, so it
 * affects every stream, including errors these helpers do not consume.
 */
package com.sysato.androidclient.utils

import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Items and completion are ignored; only a terminal error reaches the caller, through the given
 * Action's call.
 */
fun <T : Any> Observable<T>.subscribeWithOnError(onError: Action<Throwable>): Disposable =
    subscribeWith(object : DisposableObserver<T>() {
        override fun onNext(t: T) {
        }

        override fun onError(e: Throwable) {
            onError.call(e)
        }

        override fun onComplete() {
        }
    })

/**
 * Because onError is overridden, failures are consumed here and never reach the RxJavaPlugins
 * handler.
 */
fun <T : Any> Observable<T>.doNothingOnError(): Disposable =
    subscribeWith(object : DisposableObserver<T>() {
        override fun onNext(t: T) {}
        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    })

/**
 * The success value goes to call; a failure is dropped without logging.
 */
fun <T : Any> Single<T>.subscribeWithNothingOnError(call: (T) -> Unit): Disposable =
    subscribeWith(object : DisposableSingleObserver<T>() {
        override fun onSuccess(t: T) {
            call.invoke(t)
        }

        override fun onError(e: Throwable) {}
    })

/**
 * Replaces the global RxJavaPlugins handler, so calling it again overwrites the earlier one.
 */
fun setRxErrorHandler() {
    RxJavaPlugins.setErrorHandler { e ->
        if (e is UndeliverableException) {
            // Merely log undeliverable exceptions
            Timber.e(e.message)
        } else {
            // Forward all others to current thread's uncaught exception handler
            val thread = Thread.currentThread()
            // If the current thread has no handler set, the safe call means the error is dropped.
            thread.uncaughtExceptionHandler?.uncaughtException(thread, e)
        }
    }
}

/**
 * The runnable executes on the IO scheduler, and a thrown exception is tracked and then turned
 * into completion. Disposing the result before it runs cancels the work.
 */
fun executeOnBackground(runnable: Runnable): Disposable =
    Completable.fromRunnable(runnable)
        .subscribeOn(Schedulers.io())
        .doOnError { WeatherExceptionHandler.trackException(it) }
        .onErrorComplete()
        .subscribe()

/**
 * subscribeOn the main-thread scheduler makes the runnable itself run on the Android main looper,
 * with the same track-then-complete error path.
 */
fun executeOnMainThread(runnable: Runnable): Disposable =
    Completable.fromRunnable(runnable)
        .subscribeOn(AndroidSchedulers.mainThread())
        .doOnError { WeatherExceptionHandler.trackException(it) }
        .onErrorComplete()
        .subscribe()
