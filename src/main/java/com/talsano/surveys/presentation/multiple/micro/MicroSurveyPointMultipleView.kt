/*
 * Shows one multiple-choice survey question inside a card, combining a header, an answer list, an
 * optional disclaimer checkbox, a submit bar and a footer that are all inflated from one layout.
 * Callers must call inject to apply colors and then bindData before they read
 * currentValidationState, answer or currentUiState. All of those read the lateinit bindingData.
 * Changes to the answer list or the disclaimer checkbox both lead to updateSubmitState, which
 * rebuilds the submit bar state from the current validation result. Clicks on child widgets go to
 * the public callback properties, which are read when the click happens, so they can be assigned
 * at any time.
 */
package com.talsano.surveys.presentation.multiple.micro

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible

import com.talsano.surveys.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.getCheckboxStateToSend
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.helpers.ViewDependencies
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.base.SurveyPointViewAnswer
import com.talsano.surveys.presentation.base.micro.adjustCardHeightToPresentationStyle
import com.talsano.surveys.presentation.widget.MicroDisclaimerView
import com.talsano.surveys.presentation.widget.MicroSubmitView
import com.talsano.surveys.presentation.widget.create
import com.talsano.surveys.presentation.widget.MicroSurveyFooter
import com.talsano.surveys.presentation.widget.MicroSurveyHeader
import com.talsano.surveys.presentation.widget.SubmitViewConfiguration
import com.talsano.surveys.presentation.widget.SubmitViewState
import com.talsano.surveys.presentation.widget.SurveyHeaderBindingData
import com.talsano.surveys.utils.QuestionValidationStateBuilder
import com.talsano.surveys.utils.TalsanoViewUtils
import com.talsano.surveys.utils.extensions.mergeWith

class MicroSurveyPointMultipleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {
    private val cardView: CardView
    private val containerView: ViewGroup
    private val wrapperView: ViewGroup
    private val surveyHeaderView: MicroSurveyHeader
    private val contentView: MicroSurveyPointMultipleContentView
    private val disclaimerView: MicroDisclaimerView
    private val submitView: MicroSubmitView
    private val footerView: MicroSurveyFooter

    /**
     * Set only by bindData; calling disclaimerSettings, updateSubmitState or the validation and
     * answer getters before that throws UninitializedPropertyAccessException.
     */
    private lateinit var bindingData: BindingData

    init {
        val view = inflate(context, R.layout.view_micro_survey_point_multiple, this)
        cardView = view.findViewById(R.id.view_micro_survey_point_multiple_card)
        containerView = view.findViewById(R.id.view_micro_survey_point_multiple_container)
        wrapperView = view.findViewById(R.id.view_micro_survey_point_multiple_wrapper)
        surveyHeaderView = view.findViewById(R.id.view_micro_survey_point_multiple_survey_header)
        contentView = view.findViewById(R.id.view_micro_survey_point_multiple_content)
        disclaimerView = view.findViewById(R.id.view_micro_survey_point_multiple_disclaimer)
        submitView = view.findViewById(R.id.view_micro_survey_point_multiple_submit)
        footerView = view.findViewById(R.id.view_micro_survey_point_multiple_footer)

        setupContentWindowInsets()
        setupListeners()
    }

    /**
     * Each listener in setupListeners reads its property when clicked, so assigning these after
     * init still takes effect and a null value makes the click a no-op.
     */
    var onCloseSurveyClick: (() -> Unit)? = null
    var onSubmitClick: (() -> Unit)? = null
    var onBackClick: (() -> Unit)? = null
    var onPoweredByClick: (() -> Unit)? = null

    private fun setupContentWindowInsets() {
        TalsanoViewUtils.applySafeContentPaddings(containerView)
        // These three widgets are the ones moved when the keyboard opens, so the disclaimer and
        // submit bar stay reachable above it.
        val viewsToMoveWithKeyboard: List<FrameLayout> =
            listOf(disclaimerView, submitView, footerView)
        TalsanoViewUtils.applyKeyboardMargin(wrapperView, viewsToMoveWithKeyboard)
    }

    /**
     * Recomputed from the current bindingData on each read; null means the question has no
     * disclaimer.
     */
    private val disclaimerSettings: DisclaimerSettings? get() = bindingData.pointSettings.disclaimerSettings

    private fun setupListeners() {
        // A debouncing listener is used here so rapid repeated taps on close are filtered before
        // reaching onCloseSurveyClick.
        surveyHeaderView.setOnCloseButtonListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                onCloseSurveyClick?.invoke()
            }
        })
        submitView.setOnSubmitClick { onSubmitClick?.invoke() }
        submitView.setOnBackClick { onBackClick?.invoke() }
        footerView.setOnPoweredByClick { onPoweredByClick?.invoke() }
    }

    fun inject(viewDependencies: ViewDependencies, colorScheme: MicroColorScheme) {
        // SRC_IN keeps the background drawable's shape and alpha but paints it in the scheme's
        // background color.
        val backgroundColorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            colorScheme.background, BlendModeCompat.SRC_IN,
        )
        containerView.background.colorFilter = backgroundColorFilter

        surveyHeaderView.inject(colorScheme)
        contentView.inject(viewDependencies, colorScheme)
        footerView.inject(colorScheme)
        submitView.inject(colorScheme)
        disclaimerView.inject(colorScheme)
    }

    fun bindData(data: BindingData, savedState: Bundle?) {
        this.bindingData = data

        // Margins only apply outside full screen; for example, isFullScreen = false gives
        // applyMargins = true for both the card height and the safe card margins.
        val applyMargins = !data.isFullScreen
        cardView.adjustCardHeightToPresentationStyle(applyMargins)
        TalsanoViewUtils.applySafeCardMargins(cardView, applyMargins)

        contentView.bindData(data.contentBindingData, savedState)
        // Registered after the content is bound, and the explicit updateSubmitState at the end of
        // bindData sets the initial submit state, including any state restored from savedState.
        contentView.setOnValidationStateUpdate { updateSubmitState() }
        surveyHeaderView.bindData(data.surveyHeaderBindingData)
        footerView.isVisible = data.isFooterVisible
        // Must run after bindingData is assigned, because bindDisclaimer reads disclaimerSettings
        // from it.
        bindDisclaimer(savedState)
        updateSubmitState()
    }

    private fun bindDisclaimer(savedState: Bundle?) {
        val disclaimerBindingData = MicroDisclaimerView.BindingData(disclaimerSettings)
        disclaimerView.bindData(disclaimerBindingData, savedState)
        // The disclaimer view is bound even with null settings and is then only hidden.
        disclaimerView.isVisible = disclaimerSettings != null

        disclaimerView.setOnCheckboxToggle {
            updateSubmitState()
        }
    }

    internal fun updateSubmitState() {
        // Combines the fixed submit configuration with a freshly built validation state, so the
        // submit bar reflects the latest answers and checkbox.
        val submitState = SubmitViewState.create(
            bindingData.submitViewConfig,
            currentValidationState
        )
        submitView.setState(submitState)
    }

    /**
     * Built on every read from the point settings, the current answer items and the disclaimer
     * checkbox; nothing is cached.
     */
    val currentValidationState: QuestionValidationState
        get() = QuestionValidationStateBuilder.buildMultipleChoiceValidationState(
            bindingData.pointSettings,
            contentView.getAnswerItems(),
            disclaimerView.isDisclaimerAccepted
        )

    /**
     * The disclaimer part is null when the question has no disclaimer settings; otherwise it
     * carries the checkbox state to send.
     */
    val answer: SurveyPointViewAnswer
        get() = SurveyPointViewAnswer(
            contentView.getAnswer(),
            disclaimerSettings?.let { disclaimerSettings ->
                getCheckboxStateToSend(disclaimerSettings, disclaimerView.isDisclaimerAccepted)
            }
        )

    /**
     * Merges the content and disclaimer UI states into one Bundle, which can later be passed to
     * bindData as savedState to restore both.
     */
    val currentUiState: Bundle
        get() = contentView.currentUiState.mergeWith(disclaimerView.currentUiState)

    data class BindingData(
        val contentBindingData: MicroSurveyPointMultipleContentView.BindingData,
        val surveyHeaderBindingData: SurveyHeaderBindingData,
        val submitViewConfig: SubmitViewConfiguration,
        val isFooterVisible: Boolean,
        val isFullScreen: Boolean,
    ) {
        // Evaluated once when BindingData is created; it throws ClassCastException if the survey
        // point's settings are not SurveyPointMultipleSettings.
        val pointSettings: SurveyPointMultipleSettings =
            contentBindingData.surveyPoint.settings as SurveyPointMultipleSettings
    }
}
