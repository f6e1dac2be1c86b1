// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.core.util

import android.util.Log

/** Writes the SDK's errors to the device log. */
class UCLogger {
    fun error(message: String, cause: Throwable? = null) {
        Log.e(TAG, message, cause)
    }

    private companion object {
        const val TAG = "Usercentrics"
    }
}
