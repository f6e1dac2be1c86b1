// Stand-in for Smartlook's view-class sensitivity setting (the recorder is not on Maven Central):
// the setting is kept per view class; null means the recorder's default.
package com.smartlook.android.core.api.extension

import android.view.View
import kotlin.reflect.KClass

private val sensitivity = HashMap<KClass<out View>, Boolean?>()

var KClass<out View>.isSensitive: Boolean?
    get() = synchronized(sensitivity) { sensitivity[this] }
    set(value) {
        synchronized(sensitivity) { sensitivity[this] = value }
    }
