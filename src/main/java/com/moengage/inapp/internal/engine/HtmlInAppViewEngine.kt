/*
 * Builds the full-screen container for an HTML in-app campaign: a RelativeLayout as wide as the
 * parent view, as tall as its parent allows, and pushed down by the status bar height. It adds the
 * HTML web view, loaded from the campaign's local assets path. Then it makes the container take
 * focus so a back key press dismisses the campaign through ActionHandler. Back handling is
 * attached only after the web view has been created. Dismissal does nothing while the inherited
 * inAppView is still null.
 */
package com.moengage.inapp.internal.engine

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.model.HtmlCampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.actions.DismissAction
import com.moengage.inapp.internal.repository.InAppFileManager
import com.moengage.inapp.model.enums.ActionType

internal class HtmlInAppViewEngine(
    context: Context,
    sdkInstance: SdkInstance,
    payload: HtmlCampaignPayload,
    viewCreationMeta: ViewCreationMeta
) : HtmlViewEngine(context, sdkInstance, payload, viewCreationMeta) {

    private val tag = "InApp_8.8.1_HtmlInAppViewEngine"

    override fun createPrimaryContainer(): View {
        // ROOT Relative layout
        val primaryContainerLayout = RelativeLayout(InAppModuleManager.currentActivity).apply {
            id = 20001
            val margins = RelativeLayout.LayoutParams(
                parentViewDimensions.width,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                // The top margin equals the status bar height, so the content starts below the
                // status bar. The width comes from the parent view dimensions, not from the
                // device.
                setMargins(0, statusBarHeight, 0, 0)
            }
            layoutParams = margins
            // The inherited margin logic is called after layoutParams is assigned, so it receives
            // the view with its final params in place.
            setContainerMargin(sdkInstance, this)
        }
        // Container view
        createWebView(
            primaryContainerLayout,
            InAppFileManager(
                context,
                sdkInstance
            ).getHtmlAssetsPath(payload.campaignId)
        )
        // Back handling is set on the outer layout, not on the web view.
        handleBackPress(primaryContainerLayout)
        return primaryContainerLayout
    }

    private fun handleBackPress(inAppView: View) {
        sdkInstance.logger.log { "$tag handleBackPress() : " }
        // A view only receives OnKeyListener events while it holds focus. The layout must
        // therefore be focusable, including in touch mode, and must request focus explicitly.
        inAppView.isClickable = true
        inAppView.isFocusable = true
        inAppView.isFocusableInTouchMode = true
        inAppView.requestFocus()

        // This listener only logs focus changes; it does not affect dismissal.
        inAppView.setOnFocusChangeListener { v, hasFocus ->
            sdkInstance.logger.log {
                "$tag handleBackPress(): onFocusChanged() : id: " +
                        "${v.id} hasFocus:$hasFocus focusId: ${v.findFocus()?.id}"
            }
        }
        inAppView.setOnKeyListener { _, keyCode, event ->
            try {
                sdkInstance.logger.log { "$tag handleBackPress() : onKey() : $keyCode ${event.action}" }
                // Check for the event so that the on key event is only called once
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // Only the back key is consumed. Any other key returns false, so it can pass
                    // on to other handlers.
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            sdkInstance.logger.log { "$tag handleBackPress() : on back button pressed" }
                            // A single back press sends both ACTION_DOWN and ACTION_UP, and only
                            // ACTION_DOWN reaches here, so dismissal runs once per press.
                            dismissInApp()
                            return@setOnKeyListener true
                        }
                        else -> return@setOnKeyListener false
                    }
                }
            } catch (e: Throwable) {
                // log level 1: error
                sdkInstance.logger.log(1, e) { "$tag handleBackPress(): onKey() : " }
            }
            // This line is reached for non-DOWN events and after a caught exception; false leaves
            // the event unconsumed.
            return@setOnKeyListener false
        }
    }

    private fun dismissInApp() {
        // With no inAppView to act on, the back press is consumed but nothing is dismissed.
        val view = inAppView ?: return
        // Dismissal goes through ActionHandler with a DISMISS action and the campaign payload.
        ActionHandler(InAppModuleManager.currentActivity, sdkInstance)
            .onActionPerformed(
                view,
                DismissAction(ActionType.DISMISS),
                payload
            )
    }
}
