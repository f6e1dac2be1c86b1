/*
 * Shows a loading label while a subclass fetches an item, then either opens a display activity or
 * reports failure through tracking, a toast and finish. Each lifecycle callback is also passed on
 * to the session manager. A back press sets a flag that turns later non-empty results into a "do
 * not proceed" answer.
 */
package com.sysato.androidclient.content

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.databinding.ActivityLoaderScreenBinding
import com.sysato.androidclient.utils.isActivityDisposed
import com.sysato.base.activity.BaseVBActivity
import com.sysato.shared.session.AppSessionManager
import com.sysato.shared.util.showToast
import com.sysato.tracking.GenericEventTrackingData
import org.koin.android.ext.android.inject

/**
 * The LoaderActivity tries to load an item for the given intent.
 * If the item can be loaded the display activity will be started, otherwise an error message will be shown.
 */
abstract class LoaderActivity : BaseVBActivity<ActivityLoaderScreenBinding>() {

    private val trackingManager: TrackingManager by inject()
    private val appSessionManager: AppSessionManager by inject()

    /**
     * Set only by a back press and never reset, so every later call to handleItemArrayResult
     * returns false.
     */
    private var requestWasCanceled: Boolean = false

    override val bindingInflater: (LayoutInflater) -> ActivityLoaderScreenBinding
        get() = ActivityLoaderScreenBinding::inflate

    override fun onBackPressed() {
        requestWasCanceled = true
        super.onBackPressed()
    }

    /**
     * Returns true only for a non-empty array when no back press has happened. A null or empty
     * array runs handleItemNotLoaded (tracking, toast, finish) before returning false. A non-empty
     * array after a back press returns false and shows no error.
     */
    protected fun handleItemArrayResult(fetchResult: Array<out Any?>?, id: String): Boolean {
        if (fetchResult == null || fetchResult.isEmpty()) {
            handleItemNotLoaded(id)
            return false
        }
        return !requestWasCanceled
    }

    fun handleItemNotLoaded(id: String?) {
        trackApiError(id)

        // Tracking happens even after disposal. runOnUiThread lets this be called from any thread,
        // and the toast is skipped when the subclass returns null.
        if (!isActivityDisposed(this)) {
            this.runOnUiThread {
                getItemNotLoadedErrorString()?.let {
                    applicationContext.showToast(it, false)
                }
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.itemIsLoading.text = getItemIsLoadingString()
        // A null or blank loading text hides the label and does not show an empty one.
        binding.itemIsLoading.visibility = if (getItemIsLoadingString().isNullOrBlank()) View.GONE else View.VISIBLE
        // With no intent there is nothing to load, so the screen closes at once.
        if (intent != null) {
            fetchAndDisplayItem(intent)
        } else {
            finish()
        }

        // This runs even when fetchAndDisplayItem or the missing intent has already called finish.
        appSessionManager.onCreate(activity = this, intent = intent, savedInstanceState = savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        appSessionManager.onResume(activity = this)
    }

    override fun onPause() {
        super.onPause()
        appSessionManager.onPause()
    }

    override fun onDestroy() {
        appSessionManager.onDestroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        appSessionManager.onNewIntent(activity = this, intent = intent)
    }

    protected abstract fun fetchAndDisplayItem(intent: Intent?)

    protected abstract fun getItemIsLoadingString(): String?

    protected abstract fun getItemNotLoadedErrorString(): String?

    protected fun startDisplayActivity(intent: Intent?) {
        // Finishing removes the loader, so leaving the display screen does not return to the
        // loading screen.
        startActivity(intent)
        finish()
    }

    /**
     * Track API error.
     */
    protected abstract fun trackApiError(id: String?)

    /**
     * Subclasses can implement the abstract trackApiError(id) through this helper by supplying
     * their own category and action.
     */
    protected fun trackApiError(category: String, action: String, id: String?) {
        trackingManager.trackEvent(GenericEventTrackingData(category, action, id))
    }

}
