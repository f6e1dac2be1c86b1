package com.sysato.location.util

import android.content.Context
import com.sysato.location.legacy.LocationToast

/**
 * [showLocationInfoToast] for callers that pass the context as an argument.
 */
fun showLocationInfoToast(context: Context, toast: LocationToast) = context.showLocationInfoToast(toast)
