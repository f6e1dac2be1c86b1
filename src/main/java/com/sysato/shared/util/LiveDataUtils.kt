/*
 * Wraps a LiveData so observers get every value except the first the mediator receives, such as a
 * value already held at activation.
 */
package com.sysato.shared.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> LiveData<T>.ignoreFirst(): LiveData<T> {
    val result = MediatorLiveData<T>()
    var firstChange = true
    result.addSource(this) {
        if (firstChange) {
            firstChange = false
        } else {
            result.value = it
        }
    }
    return result
}
