/*
 * Gives every Animation.AnimationListener callback an empty default body, so implementers override
 * only the events they need.
 */
package com.sysato.shared.util

import android.view.animation.Animation

interface SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
