/*
 * Builds the container for an HTML nudge campaign. The container is a RelativeLayout whose size
 * comes from the nudge style's width and height, resolved against the device dimensions. The web
 * view is loaded from the campaign's local assets. Placement in a FrameLayout parent comes from
 * margins and gravity derived from the nudge position. transformMarginForInAppPosition converts
 * the style margin using the device dimensions. It adds the status bar height for TOP and the
 * navigation bar height on the right in landscape or at the bottom in portrait. For positions
 * other than TOP, BOTTOM, BOTTOM_LEFT or BOTTOM_RIGHT it throws, and setContainerMargin catches
 * and logs that.
 */
package com.moengage.inapp.internal.engine

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.isLandscapeMode
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.transformViewDimension
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.model.HtmlNudgeCampaignPayload
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.Spacing
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.style.HtmlNudgeStyle
import com.moengage.inapp.internal.repository.InAppFileManager
import com.moengage.inapp.model.enums.InAppPosition

internal class HtmlNudgeViewEngine(
    context: Context,
    sdkInstance: SdkInstance,
    private val nudgePayload: HtmlNudgeCampaignPayload,
    viewCreationMeta: ViewCreationMeta
) : HtmlViewEngine(context, sdkInstance, nudgePayload, viewCreationMeta) {
    private val tag = "InApp_8.8.1_HtmlNudgeViewEngine"

    override fun createPrimaryContainer(): View {
        sdkInstance.logger.log { "$tag createPrimaryContainer(): $viewCreationMeta" }
        val parentView = RelativeLayout(InAppModuleManager.currentActivity)
        // The view id comes from the payload rather than a fixed value.
        parentView.id = nudgePayload.containerId
        val viewDimensions =
            getViewDimensions(nudgePayload.htmlNudgeStyle, viewCreationMeta = viewCreationMeta)
        sdkInstance.logger.log { "$tag createPrimaryContainer(): Height: ${viewDimensions.height} - Width: ${viewDimensions.width}" }
        // This LayoutParams object is the one stored on the view. The margins and gravity set
        // after the web view is created change it in place.
        val margins = FrameLayout
            .LayoutParams(viewDimensions.width, viewDimensions.height)
        parentView.layoutParams = margins

        createWebView(parentView, InAppFileManager(context, sdkInstance).getHtmlAssetsPath(payload.campaignId))
        setContainerMargin(sdkInstance, margins)
        margins.gravity = getLayoutGravityFromPositionForHtmlNudge(sdkInstance, nudgePayload.position)
        return parentView
    }

    private fun getViewDimensions(
        style: HtmlNudgeStyle,
        viewCreationMeta: ViewCreationMeta
    ): ViewDimension {
        // Each axis is resolved against its matching device axis: width against device width,
        // height against device height.
        val width = transformViewDimension(style.width, viewCreationMeta.deviceDimensions.width)
        val height = transformViewDimension(style.height, viewCreationMeta.deviceDimensions.height)
        return ViewDimension(width, height)
    }

    private fun setContainerMargin(
        sdkInstance: SdkInstance,
        layoutParams: FrameLayout.LayoutParams
    ) {
        // Any failure here is logged and swallowed, including an unsupported position. The params
        // then keep their default zero margins, and view creation goes on.
        kotlin.runCatching {
            sdkInstance.logger.log { "$tag setContainerMargin(): ViewCreationMeta : $viewCreationMeta" }
            val screenMargin = transformMarginForInAppPosition(
                nudgePayload.htmlNudgeStyle.margin,
                nudgePayload.position
            )
            sdkInstance.logger.log { "$tag setContainerMargin(): Transformed Margin Spacing : $screenMargin" }
            layoutParams.setMargins(screenMargin.left, screenMargin.top, screenMargin.right, screenMargin.bottom)
        }.onFailure {
            // log level 1: error
            sdkInstance.logger.log(1, it) { "$tag setContainerMargin(): " }
        }
    }

    /**
     * Example: navigationBarHeight 48 and position BOTTOM. In portrait, bottom gets +48 and right
     * is unchanged. In landscape, right gets +48 and bottom is unchanged. For TOP, statusBarHeight
     * is added to top, while bottom never gets the navigation bar offset.
     */
    fun transformMarginForInAppPosition(margin: Margin, position: InAppPosition): Spacing {
        val spacing = transformMargin(viewCreationMeta.deviceDimensions, margin)
        sdkInstance.logger.log { "$tag transformMarginForInAppPosition() : Position: $position, Margin: $margin" }
        sdkInstance.logger.log { "$tag transformMarginForInAppPosition() : widgetBuilderMeta.viewCreationMeta: $viewCreationMeta" }

        // The navigation bar height counts toward the right margin only in landscape and toward
        // the bottom margin only in portrait. Exactly one of these two values is non-zero, and
        // only when navigationBarHeight is non-zero.
        val navbarInLandscape: Int = if (context.isLandscapeMode()) {
            viewCreationMeta.navigationBarHeight
        } else {
            0
        }
        val navbarInPortrait: Int = if (!context.isLandscapeMode()) {
            viewCreationMeta.navigationBarHeight
        } else {
            0
        }
        return when (position) {
            InAppPosition.TOP -> {
                // is position is set to top then add status bar height to the top
                Spacing(
                    left = spacing.left,
                    right = spacing.right + navbarInLandscape,
                    top = spacing.top + viewCreationMeta.statusBarHeight,
                    bottom = spacing.bottom
                )
            }

            // Bottom-anchored positions get no status bar offset, since they do not touch the top
            // edge.
            InAppPosition.BOTTOM, InAppPosition.BOTTOM_LEFT, InAppPosition.BOTTOM_RIGHT -> {
                Spacing(
                    left = spacing.left,
                    right = spacing.right + navbarInLandscape,
                    top = spacing.top,
                    bottom = spacing.bottom + navbarInPortrait
                )
            }

            else -> {
                // Any other position value ends here, so nudges support only TOP and the three
                // bottom positions.
                throw CouldNotCreateViewException("Unsupported InApp position: $position")
            }
        }
    }

}
