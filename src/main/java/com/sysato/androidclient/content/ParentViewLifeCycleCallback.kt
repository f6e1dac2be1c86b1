package com.sysato.androidclient.content

/**
 * The parent calls these to pass its own resume and pause on.
 */
interface ParentViewLifeCycleCallback {

    /**
     * should be called when the parent specifies it's resumed.
     */
    fun onParentViewResume()

    /**
     * should be called when the parent specifies it's paused.
     */
    fun onParentViewPause()
}
