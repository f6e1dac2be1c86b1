/*
 * Binds a fragment as a one-argument function reference named onPlaceLoadFailed, so it can be
 * passed wherever an (Exception) -> Any? callback is expected.
 */
package com.google.android.libraries.places.widget

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function adapter for [PlaceDetailsFragment.onPlaceLoadFailed]
 *
 */
internal class zzad(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PlaceDetailsFragment::class.java, "onPlaceLoadFailed", "onPlaceLoadFailed(Ljava/lang/Exception;)V", 0),
    Function1<Exception, Any?> {

    /**
     * Casts the bound receiver to PlaceDetailsFragment, passes it and the exception to the static
     * zzb, then returns Unit as the function result.
     */
    override fun invoke(exception: Exception): Any? {
        PlaceDetailsFragment.zzb(receiver as PlaceDetailsFragment, exception)
        return Unit
    }
}
