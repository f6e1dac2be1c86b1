/*
 * Adapts a (T) -> Unit function into an androidx lifecycle Observer, forwarding each onChanged
 * value to that function.
 */
package com.google.android.libraries.places.widget

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Function adapter implementing [Observer]
 * by delegating to [zza]
 */
internal class zzq<T>(private val zza: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = zza

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the wrapped function, so another FunctionAdapter observer
        // wrapping an equal function matches, even when its class differs.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the delegate so that hashCode stays consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        zza.invoke(value)
    }
}
