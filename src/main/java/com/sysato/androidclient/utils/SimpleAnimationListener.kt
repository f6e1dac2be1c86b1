/*
 * Gives all three AnimationListener callbacks empty defaults, so implementers override only the
 * ones they need, as AnimationEndListener does for onAnimationEnd.
 */
package com.sysato.androidclient.utils

import android.annotation.SuppressLint
import android.view.animation.Animation

@SuppressLint("Enforce2.5b/class/final")
interface SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationEnd(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = Unit
}
