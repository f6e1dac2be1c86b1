/*
 * Parses optional JSON banner settings, shows the first or second consent layer on the main thread
 * and sends the user's answer back to UsercentricsUnreal. Before a layer is shown,
 * showStatusBarIfNeeded may reveal the status bar and record that in statusBarWasShown. When the
 * banner returns a response, restoreStateOfStatusBar reads that flag to hide the bar again.
 */
package com.usercentrics.sdk.unreal

import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.unreal.model.UnrealBannerSettings
import kotlinx.serialization.decodeFromString

class UsercentricsUnrealBanner(private val context: Context) {
    private val jsonParser = UnrealUIJsonParser()
    private var statusBarWasShown: Boolean = false

    fun showFirstLayer(bannerSettings: String? = null) {
        // A null string gives default settings. Malformed JSON throws on the calling thread before
        // anything is posted.
        val settings = bannerSettings
            ?.let { jsonParser.json.decodeFromString<UnrealBannerSettings>(it) }
            ?: UnrealBannerSettings()

        // The block is posted to the main looper, so the banner is created and shown after this
        // method has already returned.
        runOnMainThread {
            showStatusBarIfNeeded(
                settings.generalStyleSettings?.statusBarColor,
                settings.generalStyleSettings?.windowFullscreen,
            )
            UsercentricsBanner(context, settings.toBannerSettings())
                .showFirstLayer {
                    sendHandleBannerResponseUnrealMessage(it)
                }
        }
    }

    fun showSecondLayer(bannerSettings: String? = null) {
        val settings = bannerSettings
            ?.let { jsonParser.json.decodeFromString<UnrealBannerSettings>(it) }
            ?: UnrealBannerSettings()
        runOnMainThread {
            showStatusBarIfNeeded(
                settings.generalStyleSettings?.statusBarColor,
                settings.generalStyleSettings?.windowFullscreen,
            )
            UsercentricsBanner(context, settings.toBannerSettings())
                .showSecondLayer {
                    sendHandleBannerResponseUnrealMessage(it)
                }
        }
    }

    /**
     * The status bar restore is only posted, while handleBannerResponse runs right away, so Unreal
     * can receive the response before the bar is hidden.
     */
    internal fun sendHandleBannerResponseUnrealMessage(consentUserResponse: UsercentricsConsentUserResponse?) {
        runOnMainThread { restoreStateOfStatusBar() }
        UsercentricsUnreal.handleBannerResponse(consentUserResponse.toUnrealPredefinedUIResponse())
    }

    private fun runOnMainThread(block: () -> Unit) {
        // A new Handler is made on each call, but all of them post to the same main looper, so
        // blocks run in posting order.
        Handler(context.mainLooper).post(block)
    }

    // Shows the status bar while the banner is up, unless the window is fullscreen
    internal fun showStatusBarIfNeeded(statusBarColor: String?, windowFullscreen: Boolean?) {
        // For example, a non-null colour with windowFullscreen null or false shows the bar. A null
        // colour or windowFullscreen true skips it.
        if (statusBarColor != null && windowFullscreen != true) {
            // With a non-Activity context the flag stays false, so a later restore does nothing.
            val window = (context as? Activity)?.window ?: return
            WindowCompat.getInsetsController(window, window.decorView)
                .show(WindowInsetsCompat.Type.statusBars())
            statusBarWasShown = true
        }
    }

    private fun restoreStateOfStatusBar() {
        // Only a bar that this instance showed gets hidden. Resetting the flag means a second
        // response does not hide it again.
        if (statusBarWasShown) {
            val window = (context as? Activity)?.window ?: return
            WindowCompat.getInsetsController(window, window.decorView)
                .hide(WindowInsetsCompat.Type.statusBars())
            statusBarWasShown = false
        }
    }
}
