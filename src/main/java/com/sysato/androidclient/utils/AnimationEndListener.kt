/*
 * Animation listener whose implementers must supply onAnimationEnd, while start and repeat stay
 * no-ops.
 */
package com.sysato.androidclient.utils

import android.annotation.SuppressLint
import android.view.animation.Animation

@SuppressLint("Enforce2.5b/class/final")
interface AnimationEndListener : SimpleAnimationListener {
    override fun onAnimationEnd(animation: Animation?)
}
