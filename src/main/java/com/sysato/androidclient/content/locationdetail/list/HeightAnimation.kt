/*
 * Animates a view's height linearly from startHeight to endHeight by rewriting its layout height
 * on each frame.
 */
package com.sysato.androidclient.content.locationdetail.list

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class HeightAnimation (private var view: View, private val endHeight: Int, private var startHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // For example, start 100, end 300 and time 0.25 give 150.
        val newHeight = (startHeight + (endHeight - startHeight) * interpolatedTime).toInt()
        view.layoutParams.height = newHeight
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
