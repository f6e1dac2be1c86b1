/*
 * Runs Jetpack Compose content inside the activity-controller lifecycle. It uses the
 * screen_compose layout, finds the ComposeView with id content in onCreate and renders whatever a
 * subclass emits from setContent. All other lifecycle hooks do nothing, so a subclass only has to
 * supply the composable.
 */
package com.sysato.androidclient.content

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R

abstract class ComposeActivityController : ContentActivityController() {

    override fun getContentView() = R.layout.screen_compose

    override fun hasChildren() = false

    override fun onDestroyCustom() = Unit

    override fun onPauseCustom() = Unit

    override fun onResumeCustom() = Unit

    override fun onStartCustom() = Unit

    override fun onStopCustom() = Unit

    @Composable
    abstract fun setContent()

    override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstance, activity)
        // The !! throws if the layout has no view with id content, and the typed lookup fails if
        // that view is not a ComposeView.
        activity.findViewById<ComposeView>(R.id.content)!!.apply {
            // Dispose the Composable when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The qualified this is required, because inside apply a bare setContent would
                // resolve to ComposeView.setContent and not to the subclass's composable.
                this@ComposeActivityController.setContent()
            }
        }
    }
}
