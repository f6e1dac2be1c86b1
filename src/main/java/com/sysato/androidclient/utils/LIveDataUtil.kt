package com.sysato.androidclient.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes a [LiveData]
 * until the observer is called for the first time and then deregisters it.
 */
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    // observeForever has no lifecycle owner, so the observer stays registered until a first value
    // arrives and is never removed if none does.
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}
