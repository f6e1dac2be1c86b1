/*
 * Provides view animation helpers. animateHeight moves a view's layout height from startHeight to
 * endHeight over duration milliseconds. It reports each height applied and passes the last one to
 * the end callback. loadAnimation delegates to AnimationUtils for the receiver context.
 */
package com.sysato.androidclient.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation

import androidx.annotation.AnimRes

@SuppressLint("Enforce2.12/ktCodeStyle/ImplicitVisibilityModifier")
fun View.animateHeight(
    startHeight: Int,
    endHeight: Int,
    duration: Long,
    animationProgressListener: (Int) -> Unit = {},
    animationEndListener: (Int) -> Unit = {},
    refreshOnUpdate: Boolean = true,
) {
    // Kept outside the animation object so the end listener receives the last height actually
    // applied.
    var newHeight = startHeight
    val anim = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Example: start 100, end 300 and interpolatedTime 0.5 give 200; toInt drops any
            // fraction.
            newHeight = (startHeight + (endHeight - startHeight) * interpolatedTime).toInt()
            layoutParams.height = newHeight
            animationProgressListener(newHeight)
            // When refreshOnUpdate is false, the height changes without a layout pass until
            // something else requests one.
            if (refreshOnUpdate) requestLayout()
        }
    }

    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) = Unit
        override fun onAnimationEnd(animation: Animation?) = animationEndListener(newHeight)
        override fun onAnimationStart(animation: Animation?) = Unit
    })
    anim.duration = duration
    startAnimation(anim)
}

fun Context.loadAnimation(@AnimRes id: Int): Animation {
    return AnimationUtils.loadAnimation(this, id)
}
