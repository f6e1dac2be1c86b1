/*
 * Adapts a (T) -> Unit function into an androidx lifecycle Observer and forwards every onChanged
 * value to it.
 */
package com.google.android.libraries.places.widget

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Function adapter implementing [Observer]
 * by delegating to [zza]
 */
internal class zzas<T>(private val zza: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = zza

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter compares equal when both wrap equal
        // functions, so adapters over one function count as the same observer.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the delegate so that hashCode agrees with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        zza.invoke(value)
    }
}
