package com.sysato.androidclient.utils

import android.view.View

fun visible(view: View) = view.visible()

fun invisible(view: View) = view.invisible()

fun gone(view: View) = view.gone()
