/*
 * Plays the splash intro in EntryActivity. Five view animations are loaded from resources and
 * started together on the logo and four cloud images. A listener on the logo zoom reveals the
 * progress_sun view when that zoom ends, so the sun's appearance depends only on the logo's
 * timing, never on the clouds.
 */
package com.sysato.androidclient.utils.splashscreen

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.sysato.androidclient.EntryActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.views.CircularAnimationView

object SplashScreenAnimator {

    fun startCloudAnimation(entryActivity: EntryActivity) {
        val logoZoomAnimation: Animation = AnimationUtils.loadAnimation(
                entryActivity,
                R.anim.splash_wetter_logo_zoom_in
        )
        val cloudUpAnimation: Animation = AnimationUtils.loadAnimation(
                entryActivity, R.anim.splash_cloud_up
        )
        val cloudDownAnimation: Animation = AnimationUtils.loadAnimation(
                entryActivity, R.anim.splash_cloud_bottom
        )
        val cloudLeftAnimation: Animation = AnimationUtils.loadAnimation(
                entryActivity, R.anim.splash_cloud_left
        )
        val cloudRightAnimation: Animation = AnimationUtils.loadAnimation(
                entryActivity, R.anim.splash_cloud_right
        )

        logoZoomAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // after logo zoom animation the sun progress animation will be shown
                val imageView = entryActivity.findViewById<CircularAnimationView>(R.id.progress_sun)
                imageView.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // The views are used without null checks, so this must run after the activity's layout
        // with these ids has been set. The up animation goes to splash_cloud_right_1 and the down
        // one to splash_cloud_under.
        val logo = entryActivity.findViewById<ImageView>(R.id.splash_logo)
        val cloudUp = entryActivity.findViewById<ImageView>(R.id.splash_cloud_right_1)
        val cloudRight = entryActivity.findViewById<ImageView>(R.id.splash_cloud_right_2)
        val cloudLeft = entryActivity.findViewById<ImageView>(R.id.splash_cloud_left)
        val cloudDown = entryActivity.findViewById<ImageView>(R.id.splash_cloud_under)

        // All five start in the same call, so the clouds run alongside the logo rather than after
        // it.
        logo.startAnimation(logoZoomAnimation)
        cloudUp.startAnimation(cloudUpAnimation)
        cloudRight.startAnimation(cloudRightAnimation)
        cloudLeft.startAnimation(cloudLeftAnimation)
        cloudDown.startAnimation(cloudDownAnimation)
    }
}
