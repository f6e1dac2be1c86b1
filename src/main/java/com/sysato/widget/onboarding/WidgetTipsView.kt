/*
 * A RecyclerViewWithIndicator whose width is capped at MAX_WIDTH_DP, converted to pixels.
 * initWidgetExplainer queries the WIDGET_UI_REDESIGN toggle state and then hides the view with
 * GONE.
 */
package com.sysato.widget.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.dpToPixel
import com.sysato.shared.view.RecyclerViewWithIndicator

class WidgetTipsView(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerViewWithIndicator(context, attrs) {
    companion object {
        private const val AUTOSWIPE_INTERVAL_MS = 5000L

        private const val MAX_WIDTH_DP = 700
    }

    internal fun initWidgetExplainer(
        onboardingHelpAdapter: OnboardingHelpAdapter,
        onboardingHelpItemProvider: OnboardingHelpItemProvider,
        featureToggleService: FeatureToggleService,
        lifecycleOwner: LifecycleOwner
    ) {
        featureToggleService.getState(FeatureToggle.WIDGET_UI_REDESIGN)
        setVisibility(View.GONE)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val nativeWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The cap is recomputed from the context on each measure pass, so it follows the current
        // display metrics.
        val maximumWidth = MAX_WIDTH_DP.dpToPixel(getContext())
        // if the width is larger than the maximum allowed size, we reduce it to the maximum size
        val widthSpec =
            if (nativeWidth > maximumWidth) {
                // The parent's measure mode is kept and only the size is lowered. For example,
                // EXACTLY at 1600 px with a 1400 px cap becomes EXACTLY at 1400 px.
                MeasureSpec.makeMeasureSpec(
                    maximumWidth,
                    MeasureSpec.getMode(widthMeasureSpec)
                )
            } else {
                // Widths at or below the cap, including an UNSPECIFIED spec of size 0, pass
                // through unchanged.
                widthMeasureSpec
            }
        // The superclass measures its items against the possibly narrowed width.
        super.onMeasure(widthSpec, heightMeasureSpec)
    }
}
