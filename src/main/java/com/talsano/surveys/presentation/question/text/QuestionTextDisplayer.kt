/*
 * Drives a free-text survey question. It sets which screen elements are shown and builds the
 * text-entry fragment through designFactory. When an answer arrives, it turns it into an action:
 * the first answer's content and the point's text logic rules go to displayEngine.surveyLogic to
 * pick the next point id. That id is packed with the answers and this point's id.
 */
package com.talsano.surveys.presentation.question.text

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayConfiguration
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

internal class QuestionTextDisplayer(
    surveyPoint: SurveyQuestionSurveyPoint,
    displayEngine: DisplayEngine
) : SurveyPointDisplayer(surveyPoint, displayEngine) {

    override fun getDisplayConfiguration() = DisplayConfiguration(
        leftButtonVisible = false,
        rightButtonVisible = true,
        progressBarVisible = true,
        infoVisible = true,
        questionTitleVisible = true,
        questionHeaderVisible = false,
        questionImageVisible = true,
    )

    override fun prepareContentFragment(): QuestionTextFragment<out ColorScheme> =
        designFactory.createTextQuestionFragment(surveyPoint as SurveyQuestionSurveyPoint)

    override fun resolveAnswerAction(
        submitAnswer: SurveyAnswer?,
        contentAnswer: List<SurveyAnswer>?
    ): SurveyAnswerAction {
        // A null or empty answer list gives null content, which is still passed to the logic
        // lookup.
        val content = contentAnswer?.firstOrNull()?.content
        // The point's settings must be SurveyPointTextSettings, or the cast throws; a missing
        // logic list is sent as an empty list.
        val settings = (surveyPoint as SurveyQuestionSurveyPoint).settings as SurveyPointTextSettings
        val nextPointId = displayEngine.surveyLogic.getTextQuestionNextPointId(
            content,
            settings.logic ?: listOf()
        )

        // contentAnswer must be non-null here; an empty list passes.
        return SurveyAnswerAction(
            contentAnswer!!,
            nextPointId,
            (surveyPoint as SurveyQuestionSurveyPoint).id
        )
    }
}
