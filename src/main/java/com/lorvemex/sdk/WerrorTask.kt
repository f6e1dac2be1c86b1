/*
 * Runnable that passes an error payload and its WebView to the held instance's submitWerror,
 * skipping a null WebView and logging any throwable.
 */
package com.lorvemex.sdk

import android.util.Log
import android.webkit.WebView

class WerrorTask(
    private val view: WebView?,
    private val holder: Lorvemex.InstanceHolder,
    private val payload: String
) : Runnable {

    override fun run() {
        try {
            view?.let { holder.instance.submitWerror(view, payload) }
        } catch (t: Throwable) {
            Log.e("Lorvemex", "Unexpected error $t")
        }
    }
}
