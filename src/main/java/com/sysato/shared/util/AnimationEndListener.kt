package com.sysato.shared.util

import android.view.animation.Animation

/**
 * Listener to react on the end of an animation.
 */
interface AnimationEndListener : SimpleAnimationListener {

    /**
     * Notifies the end of the animation.
     */
    override fun onAnimationEnd(animation: Animation?)
}
