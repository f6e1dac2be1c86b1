/*
 * Base for micro-themed survey point fragments: it exposes the host activity's SurveyViewModel
 * and, when its view is created, paints the status bar in the scheme's answer colour for
 * full-screen surveys or fully transparent (0) otherwise.
 */
package com.talsano.surveys.presentation.base.micro

import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import com.talsano.surveys.SurveyActivity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.helpers.ViewDependencies
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyPointFragment
import com.talsano.surveys.presentation.base.SurveyViewModel

abstract class MicroSurveyPointFragment(@LayoutRes layoutResId: Int) : SurveyPointFragment<MicroColorScheme>(layoutResId) {

    /**
     * Looked up on every access, so it works only while the fragment is attached to a
     * SurveyActivity; any other host fails the cast, and a null view model raises
     * IllegalStateException.
     */
    protected val surveyViewModel: SurveyViewModel
        get() = requireSurveyViewModel()

    private fun requireSurveyViewModel(): SurveyViewModel =
        (requireActivity() as SurveyActivity).surveyViewModel
            ?: error("SurveyViewModel is not initialized")

    /**
     * Subclasses overriding this must call super, or the status bar colour is never applied.
     */
    @CallSuper
    override fun onViewCreated(
        view: View,
        viewDependencies: ViewDependencies,
        displayEngine: DisplayEngine,
        colorScheme: MicroColorScheme
    ) {
        drawStatusBarColor(
            statusColor = if (displayEngine.isSurveyFullScreen) colorScheme.answer else 0
        )
    }

    private fun drawStatusBarColor(@ColorInt statusColor: Int) {
        requireActivity().window.apply {
            // Without this flag the window ignores statusBarColor.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            @Suppress("DEPRECATION")
            this.statusBarColor = statusColor
        }
    }

}
