package com.sysato.androidclient.utils

import android.app.Activity
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * True when the activity is null, finishing or destroyed, so no UI work should be done on it.
 */
fun isActivityDisposed(activity: Activity?): Boolean = ViewUtils.isActivityDisposed(activity)
