/*
 * Adapts a (T) -> Unit function into an androidx lifecycle Observer, so every onChanged value is
 * forwarded to that function.
 */
package com.google.android.libraries.places.widget

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Function adapter implementing [Observer]
 * by delegating to [zza]
 */
internal class zzae<T>(private val zza: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = zza

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter compares equal if both wrap equal functions,
        // so two adapters over one function count as the same observer.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        zza.invoke(value)
    }
}
