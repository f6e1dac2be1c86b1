/*
 * Draws a thin themed progress bar from an inflated layout in which the filled view ends at a
 * guideline, so moving that guideline to a fraction of the width shows the progress. inject colors
 * the fill from the scheme's progress color and the track from the question color at the
 * progress-bar opacity. setProgressValue takes a percentage, clamps it, moves the guideline and
 * refreshes the text read out for accessibility.
 */
package com.talsano.surveys.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat

import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ColorHelper
import com.talsano.surveys.utils.AccessibilityUtils

import java.text.NumberFormat

internal class MicroProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val root: View
    private val progressGuideline: Guideline
    private val background: View
    private val progress: View

    init {
        val view = inflate(context, R.layout.view_micro_progress_bar, this)
        // The root is clipped to its background's outline, so the filled view is cut to the
        // track's shape instead of drawing past it.
        root = view.findViewById<View>(R.id.view_micro_progress_bar_root)!!
        root.outlineProvider = ViewOutlineProvider.BACKGROUND
        root.clipToOutline = true
        progressGuideline = view.findViewById<Guideline>(R.id.view_micro_progress_bar_guideline)!!
        background = view.findViewById<View>(R.id.view_micro_progress_bar_background)!!
        progress = view.findViewById<View>(R.id.view_micro_progress_bar_progress)!!
        // The delegate gives this view a progress bar role for accessibility services, while the
        // spoken value comes from contentDescription.
        ViewCompat.setAccessibilityDelegate(
            this,
            AccessibilityUtils.ProgressBarRoleAccessibilityDelegate(),
        )
    }

    fun inject(colorScheme: MicroColorScheme) {
        progress.setBackgroundColor(colorScheme.progressBar)
        background.setBackgroundColor(
            ColorHelper.getArgbValue(
                colorScheme.question,
                MicroColorControlOpacity.ProgressBarBackground.getOpacityValue(),
            ),
        )
    }

    fun setProgressValue(currentProgressInPercents: Double) {
        // The input is a percentage from 0 to 100; for example 42.0 becomes 0.42, while 130.0 or
        // -5.0 clamp to 1.0 and 0.0, so the guideline never leaves the bar.
        val progressValue = (currentProgressInPercents / 100.0).coerceIn(0.0, 1.0)
        // The filled part ends at the guideline, so moving it shows the progress
        progressGuideline.setGuidelinePercent(progressValue.toFloat())
        updateContentDescription(progressValue)
    }

    private fun updateContentDescription(progressValue: Double) {
        // A percent format for the default locale is built on each call; with no fraction digits,
        // 0.42 is read out as "42%" in an English locale.
        val percentFormat = NumberFormat.getPercentInstance().apply {
            maximumFractionDigits = 0
        }
        contentDescription = percentFormat.format(progressValue)
    }
}
