/*
 * View animation helpers: a height tween that writes layout params on each frame and reports
 * progress and the final height, and a loader for animation resources.
 */
package com.sysato.shared.util

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import androidx.annotation.AnimRes

/**
 * Animates the height of this view from [startHeight] to [endHeight] over [duration] milliseconds.
 * The view's layout parameters are updated on every animation step.
 * The view is required to have non-null layout params.
 */
fun View.animateHeight(
    startHeight: Int,
    endHeight: Int,
    duration: Long,
    animationProgressListener: (Int) -> Unit = {},
    animationEndListener: (Int) -> Unit = {},
    refreshOnUpdate: Boolean = true
) {
    // Delta may be negative, which shrinks the view; for example 300 to 100 gives -200.
    val delta = endHeight - startHeight
    var newHeight = startHeight
    val animation = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            // Linear blend truncated to Int: start 100, end 300 and interpolatedTime 0.5 give 100
            // + 200 * 0.5 = 200.
            val height =
                (startHeight + delta * interpolatedTime).toInt()
            // Kept outside the frame callback so the end listener receives the last height
            // actually applied, not endHeight itself.
            newHeight = height
            this@animateHeight.layoutParams.height = height
            animationProgressListener(height)
            // Without requestLayout the new height is stored but takes effect only at the next
            // layout pass.
            if (refreshOnUpdate) {
                this@animateHeight.requestLayout()
            }
        }
    }

    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) = Unit
        override fun onAnimationRepeat(animation: Animation?) = Unit

        override fun onAnimationEnd(animation: Animation?) {
            animationEndListener(newHeight)
        }
    })
    animation.duration = duration
    startAnimation(animation)
}

fun Context.loadAnimation(@AnimRes id: Int): Animation {
    return AnimationUtils.loadAnimation(this, id)
}
