/*
 * Shows a question's bottom action bar: a divider, an optional back button and a submit button.
 * Clicks go to the onBackClick and onSubmitClick callbacks, which are read on each click and may
 * be set at any time. inject applies the color scheme; setState picks visibility, enabled state
 * and labels for one of three states, then sizes both buttons and pads the submit button. The
 * create extension turns the navigation configuration and the validation result into that state.
 */
package com.talsano.surveys.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ColorHelper
import com.talsano.surveys.presentation.theming.MicroButtonDrawableFactory
import com.talsano.surveys.utils.ScreenUtils

internal class MicroSubmitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val divider: View
    private val backButton: MicroNavigationButtonBack
    private val submitButton: Button

    /**
     * While a callback is null, clicks on its button do nothing.
     */
    var onSubmitClick: (() -> Unit)? = null
    var onBackClick: (() -> Unit)? = null

    init {
        val view = inflate(context, R.layout.view_micro_submit, this)
        divider = view.findViewById<View>(R.id.view_micro_submit_divider)!!
        backButton = view.findViewById<MicroNavigationButtonBack>(R.id.view_micro_submit_button_back)!!
        submitButton = view.findViewById<Button>(R.id.view_micro_submit_button_submit)!!
        setupListeners()
    }

    private fun setupListeners() {
        backButton.setOnClickListener { onBackClick?.invoke() }
        submitButton.setOnClickListener { onSubmitClick?.invoke() }
    }

    fun inject(colorScheme: MicroColorScheme) {
        val dividerColor = ColorHelper.getArgbValue(
            colorScheme.question,
            MicroColorControlOpacity.Divider.getOpacityValue(),
        )
        divider.setBackgroundColor(dividerColor)

        backButton.inject(colorScheme)

        val textColorStateList = MicroButtonDrawableFactory.createButtonTextColorStateList(colorScheme)
        submitButton.setTextColor(textColorStateList)
        submitButton.background =
            MicroButtonDrawableFactory.createFilledButtonBackground(context, colorScheme)
    }

    /**
     * Hidden only hides views and leaves enabled state and texts as they were; widths and padding
     * are still adjusted for every state, Hidden included.
     */
    fun setState(state: SubmitViewState) {
        when (state) {
            SubmitViewState.Hidden -> {
                divider.visibility = GONE
                backButton.visibility = GONE
                submitButton.visibility = GONE
            }

            is SubmitViewState.Submit -> {
                divider.visibility = VISIBLE
                backButton.visibility = GONE

                submitButton.visibility = VISIBLE
                submitButton.isEnabled = state.submitEnabled
                submitButton.text = state.submitText
            }

            is SubmitViewState.Navigation -> {
                divider.visibility = VISIBLE
                backButton.visibility = VISIBLE
                backButton.isEnabled = state.backEnabled
                backButton.text = state.backText

                submitButton.visibility = VISIBLE
                submitButton.isEnabled = state.submitEnabled
                submitButton.text = state.submitText
            }
        }

        adjustButtonWidth(backButton, state)
        adjustButtonWidth(submitButton, state)
        adjustSubmitButtonPadding(state)
    }

    /**
     * On a wide screen without forceCenter a button gets a fixed width: the tablet navigation
     * width when a back button is shown, or WRAP_CONTENT otherwise. Any other case gives width 0
     * with weight 1, so the visible buttons share the row equally. WRAP_CONTENT is -2, not 0, so
     * it gets weight 0 and the button fits its text.
     */
    private fun adjustButtonWidth(button: View, state: SubmitViewState) {
        val width = if (ScreenUtils.isWideScreen(resources) && !state.forceCenter) {
            getTabletButtonWidth(state is SubmitViewState.Navigation)
        } else {
            0
        }

        val weight = if (width == 0) 1.0f else 0.0f

        // The buttons must sit in a LinearLayout, since their layout params are cast to
        // LinearLayout.LayoutParams.
        val params = button.layoutParams as LinearLayout.LayoutParams
        params.width = width
        params.weight = weight
        button.layoutParams = params
    }

    /**
     * Navigation mode uses its own horizontal padding, while vertical padding is the same in every
     * state.
     */
    private fun adjustSubmitButtonPadding(state: SubmitViewState) {
        val horizontalPadding = if (state is SubmitViewState.Navigation) {
            resources.getDimensionPixelSize(R.dimen.talsano_micro_button_navigation_horizontal_padding)
        } else {
            resources.getDimensionPixelSize(R.dimen.talsano_micro_button_horizontal_padding)
        }
        val verticalPadding =
            resources.getDimensionPixelSize(R.dimen.talsano_micro_button_vertical_padding)
        submitButton.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
    }

    private fun getTabletButtonWidth(hasNavigationButtons: Boolean) = when {
        hasNavigationButtons -> resources.getDimensionPixelSize(R.dimen.talsano_micro_button_navigation_tablet_width)
        else -> ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

/**
 * Navigation wins when configured, except on the first point shown for the first time; then the
 * validation result may hide the bar, and otherwise one submit button shows. For example,
 * navigation configured on a first-time first point with hideDefaultSubmitButton false gives
 * Submit. In both visible states submit is enabled only when validation succeeded.
 */
internal fun SubmitViewState.Factory.create(
    configuration: SubmitViewConfiguration,
    validationState: QuestionValidationState,
): SubmitViewState = when {
    configuration.hasNavigationButtons && !configuration.isFirstPointForFirstTime -> {
        // Back stays visible but disabled on the first survey point, since there is no earlier
        // point to return to.
        SubmitViewState.Navigation(
            backEnabled = !configuration.isFirstSurveyPoint,
            backText = configuration.backButtonText,
            submitEnabled = validationState.isSuccess,
            submitText = configuration.submitButtonText,
            forceCenter = configuration.forceCenter,
        )
    }

    validationState.hideDefaultSubmitButton -> SubmitViewState.Hidden

    else -> SubmitViewState.Submit(
        submitEnabled = validationState.isSuccess,
        submitText = configuration.submitButtonText,
        forceCenter = configuration.forceCenter,
    )
}
