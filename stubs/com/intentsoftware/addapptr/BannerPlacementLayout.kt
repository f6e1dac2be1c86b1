// Stand-in for the AATKit banner view (com.intentsoftware.addapptr, not on Maven Central); no banner fills it.
package com.intentsoftware.addapptr

import android.content.Context
import android.widget.FrameLayout

class BannerPlacementLayout(context: Context) : FrameLayout(context)
