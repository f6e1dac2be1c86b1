/*
 * Hides the soft keyboard from the focused view; it returns null when no view has focus or the
 * input service is unavailable.
 */
package com.sysato.androidclient.utils

import android.app.Activity
import android.view.inputmethod.InputMethodManager

fun Activity.tryHideSoftKeyboard(): Boolean? =
    currentFocus
        ?.let { focus ->
            (getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(focus.windowToken, 0)
        }
