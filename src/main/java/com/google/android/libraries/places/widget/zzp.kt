/*
 * Binds a fragment as a one-argument function reference named onPlaceLoadFailed, so it can serve
 * as an (Exception) -> Any? callback.
 */
package com.google.android.libraries.places.widget

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function adapter for [PlaceDetailsCompactFragment.onPlaceLoadFailed]
 *
 */
internal class zzp(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PlaceDetailsCompactFragment::class.java, "onPlaceLoadFailed", "onPlaceLoadFailed(Ljava/lang/Exception;)V", 0),
    Function1<Exception, Any?> {

    override fun invoke(exception: Exception): Any? {
        // Casts the bound receiver to PlaceDetailsCompactFragment and passes it, with the
        // exception, to the static zzb, then returns Unit as the invoke result.
        PlaceDetailsCompactFragment.zzb(receiver as PlaceDetailsCompactFragment, exception)
        return Unit
    }
}
