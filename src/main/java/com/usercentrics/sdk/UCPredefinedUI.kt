// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

import android.content.Context
import android.widget.FrameLayout

/** The consent UI's view; the stand-in never builds one (initialization can't succeed). */
abstract class UCPredefinedUI(context: Context) : FrameLayout(context) {
    abstract fun onBackButtonPress()
}
