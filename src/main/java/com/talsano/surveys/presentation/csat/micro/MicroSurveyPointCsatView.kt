/*
 * Shows one CSAT rating question in the micro card style, with a header, rating content, an
 * optional disclaimer, a submit bar and a footer, all built once in init and linked to public
 * callbacks. The host calls inject to apply a color scheme, then bindData to supply the question
 * and any saved UI state; bindData must run before anything that reads bindingData. Rating changes
 * and disclaimer toggles both lead to updateSubmitState, which rebuilds the submit bar from a
 * fresh validation state. Answers leave through onAnswerSelected or getAnswer, with the checkbox
 * state added when disclaimer settings exist, and getCurrentUiState gathers state to save.
 */
package com.talsano.surveys.presentation.csat.micro

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.talsano.surveys.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.getCheckboxStateToSend
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.helpers.ViewDependencies
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.base.SurveyPointViewAnswer
import com.talsano.surveys.presentation.base.micro.adjustCardHeightToPresentationStyle
import com.talsano.surveys.presentation.widget.MicroDisclaimerView
import com.talsano.surveys.presentation.widget.MicroSubmitView
import com.talsano.surveys.presentation.widget.MicroSurveyFooter
import com.talsano.surveys.presentation.widget.MicroSurveyHeader
import com.talsano.surveys.presentation.widget.SubmitViewConfiguration
import com.talsano.surveys.presentation.widget.SubmitViewState
import com.talsano.surveys.presentation.widget.SurveyHeaderBindingData
import com.talsano.surveys.presentation.widget.create
import com.talsano.surveys.utils.QuestionValidationStateBuilder
import com.talsano.surveys.utils.TalsanoViewUtils
import com.talsano.surveys.utils.extensions.mergeWith

class MicroSurveyPointCsatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val cardView: CardView
    private val containerView: ViewGroup
    private val wrapperView: ViewGroup
    private val surveyHeaderView: MicroSurveyHeader
    private val contentView: MicroSurveyPointCsatContentView
    private val disclaimerView: MicroDisclaimerView
    private val submitView: MicroSubmitView
    private val footerView: MicroSurveyFooter

    /**
     * Set only by bindData; reading it earlier throws UninitializedPropertyAccessException, and
     * that covers disclaimerSettings, validation, getAnswer and the rating callback.
     */
    private lateinit var bindingData: BindingData

    /**
     * Read again from the current bindingData on every access; null means there is no disclaimer,
     * so the view is hidden and answers carry no checkbox state.
     */
    private val disclaimerSettings: DisclaimerSettings?
        get() = bindingData.pointSettings.disclaimerSettings

    /**
     * canCloseSurvey is true only when the question has no comment field and no visible disclaimer
     * checkbox, so the rating alone is a complete answer.
     */
    var onAnswerSelected: ((answer: SurveyPointViewAnswer, canCloseSurvey: Boolean) -> Unit)? = null
    var onCloseSurveyClick: (() -> Unit)? = null
    var onSubmitClick: (() -> Unit)? = null
    var onBackClick: (() -> Unit)? = null
    var onPoweredByClick: (() -> Unit)? = null

    /**
     * Inflating with this view as the root attaches the layout under this FrameLayout, so the
     * lookups below search that tree; listeners are set once here, before any data is bound.
     */
    init {
        val view = View.inflate(context, R.layout.view_micro_survey_point_csat, this)
        cardView = view.findViewById(R.id.view_micro_survey_point_csat_card)
        containerView = view.findViewById(R.id.view_micro_survey_point_csat_container)
        wrapperView = view.findViewById(R.id.view_micro_survey_point_csat_wrapper)
        surveyHeaderView = view.findViewById(R.id.view_micro_survey_point_csat_survey_header)
        contentView = view.findViewById(R.id.view_micro_survey_point_csat_content)
        disclaimerView = view.findViewById(R.id.view_micro_survey_point_csat_disclaimer)
        submitView = view.findViewById(R.id.view_micro_survey_point_csat_submit)
        footerView = view.findViewById(R.id.view_micro_survey_point_csat_footer)
        setupContentWindowInsets()
        setupListeners()
    }

    private fun setupContentWindowInsets() {
        TalsanoViewUtils.applySafeContentPaddings(containerView)
        TalsanoViewUtils.applyKeyboardMargin(
            wrapperView,
            listOf(
                disclaimerView,
                submitView,
                footerView
            )
        )
    }

    private fun setupListeners() {
        // Each selection is sent as a one-item answer list; callbacks are invoked with ?. so an
        // unset callback is skipped.
        contentView.setOnAnswerSelected { answer ->
            val viewAnswer = createPointViewAnswer(listOf(answer))
            onAnswerSelected?.invoke(viewAnswer, canSubmitImmediately())
        }
        surveyHeaderView.setOnCloseButtonListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                onCloseSurveyClick?.invoke()
            }
        })
        submitView.setOnSubmitClick {
            onSubmitClick?.invoke()
        }
        submitView.setOnBackClick {
            onBackClick?.invoke()
        }
        footerView.setOnPoweredByClick {
            onPoweredByClick?.invoke()
        }
    }

    fun inject(
        viewDependencies: ViewDependencies,
        colorScheme: MicroColorScheme
    ) {
        // SRC_IN keeps the alpha of the container's background drawable but replaces its color
        // with colorScheme.background; the layout must give the container a background because it
        // is dereferenced directly.
        containerView.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            colorScheme.background,
            BlendModeCompat.SRC_IN
        )
        surveyHeaderView.inject(colorScheme)
        contentView.inject(viewDependencies, colorScheme)
        footerView.inject(colorScheme)
        submitView.inject(colorScheme)
        disclaimerView.inject(colorScheme)
    }

    fun bindData(
        bindingData: BindingData,
        uiState: Bundle?
    ) {
        // Stored first, because bindDisclaimer, updateSubmitState and both listener classes read
        // it.
        this.bindingData = bindingData
        // Both card helpers get the inverse of isFullScreen, so a full-screen presentation passes
        // false.
        cardView.adjustCardHeightToPresentationStyle(
            !bindingData.isFullScreen
        )
        TalsanoViewUtils.applySafeCardMargins(
            cardView,
            !bindingData.isFullScreen
        )
        contentView.bindData(
            bindingData.contentBindingData,
            uiState
        )
        contentView.setOnValidationStateUpdate(BindDataListener())
        surveyHeaderView.bindData(bindingData.surveyHeaderBindingData)
        footerView.visibility = if (bindingData.isFooterVisible) View.VISIBLE else View.GONE
        // The disclaimer and the content are both restored from the same uiState before the submit
        // state is computed, so the first submit state matches the restored answer, comment and
        // checkbox.
        bindDisclaimer(uiState)
        updateSubmitState()
    }

    private fun bindDisclaimer(uiState: Bundle?) {
        // The disclaimer view is bound even when the settings are null and is then hidden by the
        // visibility line.
        disclaimerView.bindData(
            MicroDisclaimerView.BindingData(disclaimerSettings),
            uiState
        )
        disclaimerView.visibility = if (disclaimerSettings != null) VISIBLE else GONE
        disclaimerView.setOnCheckboxToggle(BindDisclaimerListener())
    }

    private fun updateSubmitState() {
        // Combines the fixed submitViewConfig with the validation state as it is at this moment;
        // it is called again on every content or checkbox change.
        val submitViewState = SubmitViewState.Factory.create(
            bindingData.submitViewConfig,
            getCurrentValidationState()
        )
        submitView.setState(submitViewState)
    }

    /**
     * Reads live view state each time: whether a rating is selected, whether a comment field
     * exists, whether the comment text is non-blank (whitespace only counts as empty), and whether
     * the disclaimer is accepted.
     */
    fun getCurrentValidationState(): QuestionValidationState {
        return QuestionValidationStateBuilder.buildRatingValidationState(
            bindingData.pointSettings,
            // Answer selected
            contentView.selectedAnswer != null,
            isCommentAvailable(),
            // Comment field filled
            !contentView.commentFieldText.isBlank(),
            // Checkbox checked
            disclaimerView.isDisclaimerAccepted
        )
    }

    private fun isCommentAvailable(): Boolean {
        return bindingData.contentBindingData.isCommentAvailable
    }

    /**
     * For example, a comment field makes this false; with no comment field and disclaimer settings
     * whose checkboxVisible is false it is true; with a visible checkbox it is false.
     */
    private fun canSubmitImmediately(): Boolean {
        return !isCommentAvailable() && !hasDisclaimerCheckbox()
    }

    /**
     * Missing disclaimer settings count as no checkbox.
     */
    private fun hasDisclaimerCheckbox(): Boolean {
        val settings = disclaimerSettings
        return settings != null && settings.checkboxVisible
    }

    /**
     * Uses the content view's full answer list, while the selection callback wraps the single
     * answer that was just chosen.
     */
    fun getAnswer(): SurveyPointViewAnswer {
        return createPointViewAnswer(contentView.getAnswer())
    }

    private fun createPointViewAnswer(answers: List<SurveyAnswer>): SurveyPointViewAnswer {
        // The getter is read into a local once, so the null check in ?.let and the value passed on
        // come from the same read.
        val disclaimerSettings = disclaimerSettings
        // With no disclaimer settings the checkbox part is null, and getCheckboxStateToSend is not
        // called.
        return SurveyPointViewAnswer(
            answers,
            disclaimerSettings?.let {
                getCheckboxStateToSend(
                    disclaimerSettings,
                    disclaimerView.isDisclaimerAccepted
                )
            }
        )
    }

    /**
     * The combined Bundle is the kind bindData accepts back as uiState, where the content view and
     * the disclaimer view each restore from it.
     */
    fun getCurrentUiState(): Bundle {
        return contentView.getCurrentUiState().mergeWith(disclaimerView.currentUiState)
    }

    data class BindingData(
        val contentBindingData: MicroSurveyPointCsatContentView.BindingData,
        val surveyHeaderBindingData: SurveyHeaderBindingData,
        val submitViewConfig: SubmitViewConfiguration,
        val isFooterVisible: Boolean,
        val isFullScreen: Boolean
    ) {
        val surveyPoint: SurveyQuestionSurveyPoint = contentBindingData.surveyPoint

        /**
         * This is a hard cast, so building BindingData for a survey point whose settings are not
         * SurveyPointCsatSettings throws ClassCastException.
         */
        val pointSettings: SurveyPointCsatSettings = surveyPoint.settings as SurveyPointCsatSettings
    }

    // Refreshes the submit button whenever the content's validation state changes
    private inner class BindDataListener : () -> Unit {
        override fun invoke() {
            updateSubmitState()
        }
    }

    // Refreshes the submit button whenever the disclaimer checkbox is toggled
    private inner class BindDisclaimerListener : (Boolean) -> Unit {
        override fun invoke(isChecked: Boolean) {
            updateSubmitState()
        }
    }
}
