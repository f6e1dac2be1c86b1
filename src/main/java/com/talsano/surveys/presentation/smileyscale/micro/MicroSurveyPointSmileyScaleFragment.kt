/*
 * Hosts the micro smiley-scale question screen. After the base class sets up the view, the display
 * engine is kept and the smiley view is injected and bound with the question, header, submit and
 * footer data. The view also gets any UI state saved earlier for this survey point. Its callbacks
 * are routed to the point displayer or display engine. The current UI state is saved again in
 * onStop under the point id, so it can be restored when the view is recreated.
 */
package com.talsano.surveys.presentation.smileyscale.micro

import android.view.View
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.helpers.ViewDependencies
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.micro.MicroSurveyPointFragment

internal class MicroSurveyPointSmileyScaleFragment : MicroSurveyPointFragment(R.layout.fragment_micro_survey_point_smiley) {

    /**
     * Assigned in onViewCreated before setupView runs; getBindingData and setupListeners read it,
     * so accessing it earlier throws.
     */
    private lateinit var displayEngine: DisplayEngine

    /**
     * The cast assumes this fragment is only used with a question survey point.
     */
    private val surveyPoint: SurveyQuestionSurveyPoint
        get() = pointDisplayer.surveyPoint as SurveyQuestionSurveyPoint

    /**
     * Looked up on every access through requireView, so it may only be read while the fragment's
     * view exists.
     */
    private val pointView: MicroSurveyPointSmileyScaleView
        get() = requireView().findViewById(R.id.fragment_micro_survey_point_smiley_view)

    override fun onViewCreated(
        view: View,
        viewDependencies: ViewDependencies,
        displayEngine: DisplayEngine,
        colorScheme: MicroColorScheme
    ) {
        // The base class runs first; the setup below uses pointDisplayer and surveyViewModel.
        super.onViewCreated(view, viewDependencies, displayEngine, colorScheme)
        this.displayEngine = displayEngine
        setupView(viewDependencies, colorScheme)
    }

    private fun setupView(viewDependencies: ViewDependencies, colorScheme: MicroColorScheme) {
        // The state saved in onStop is read before binding, so a recreated view shows the earlier
        // selection.
        val uiState = surveyViewModel.restorePointState(surveyPoint.id)
        pointView.inject(viewDependencies, colorScheme)
        pointView.bindData(getBindingData(), uiState)
        setupListeners()
    }

    private fun getBindingData(): MicroSurveyPointSmileyScaleView.BindingData {
        return MicroSurveyPointSmileyScaleView.BindingData(
            MicroSurveyPointSmileyScaleContentView.BindingData(
                surveyPoint,
                pointDisplayer.getQuestionHeaderBindingData(),
                pointDisplayer.getSurveyMessages().inputTextPlaceholder.orEmpty()
            ),
            pointDisplayer.getSurveyHeaderBindingData(),
            pointDisplayer.getSubmitViewConfiguration(requireContext()),
            !displayEngine.shouldHideFooter(),
            displayEngine.isSurveyFullScreen()
        )
    }

    private fun setupListeners() {
        with(pointView) {
            setOnAnswerSelected { answer, selected ->
                pointDisplayer.onSingleChoiceAnswerSelected(answer, selected)
            }
            setOnCloseSurveyClick(displayEngine::closeSurvey)
            setOnSubmitClick(this@MicroSurveyPointSmileyScaleFragment::onSubmitClick)
            setOnBackClick(pointDisplayer::onBackClick)
            setOnPoweredByClick { pointDisplayer.onPoweredByClick(activity) }
        }
    }

    private fun onSubmitClick() {
        // A submit press is ignored unless the view's current validation state is successful, so
        // an invalid answer never reaches the displayer.
        if (!pointView.currentValidationState.isSuccess) return
        pointDisplayer.onQuestionSubmit(pointView.answer)
    }

    override fun onStop() {
        super.onStop()
        // The state is saved on every stop, keyed by the survey point id that setupView uses to
        // restore it.
        saveUiState()
    }

    private fun saveUiState() {
        surveyViewModel.savePointState(surveyPoint.id, pointView.currentUiState)
    }
}
