// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.tcf.core.log

import android.util.Log

/** Writes the TCF module's errors to the device log. */
class TCFLogger {
    fun error(message: String) {
        Log.e(TAG, message)
    }

    private companion object {
        const val TAG = "UsercentricsTCF"
    }
}
