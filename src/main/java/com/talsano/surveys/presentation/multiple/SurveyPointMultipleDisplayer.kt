/*
 * Turns a submitted set of answers for a multiple-choice survey point into the next navigation
 * step. resolveAnswerAction first stores the answers, using the answer factory and store that the
 * base displayer provides. It then passes the selected answer ids and the point's logic rules to
 * the display engine's survey logic, which picks the next active point.
 */
package com.talsano.surveys.presentation.multiple

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

class SurveyPointMultipleDisplayer(
    surveyPoint: SurveyQuestionSurveyPoint,
    displayEngine: DisplayEngine
) : SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {

    override fun resolveAnswerAction(answers: List<SurveyAnswer>): SurveyAnswerAction {
        // An answer with no selection still counts as an item, so only a truly empty list fails
        // here, with IllegalArgumentException, before anything is saved.
        require(answers.isNotEmpty()) { "The answers list must contain at least one item, even if it's an empty answer." }

        saveAnswer(answers)

        // Answers without a questionAnswerId are dropped, so they play no part in choosing the
        // next point.
        val questionAnswersIds: List<Long> = answers.mapNotNull { it.questionAnswerId }

        return surveyPoint.let {
            // The point's settings must be SurveyPointMultipleSettings, or the cast throws
            // ClassCastException; absent logic becomes an empty list rather than null.
            val logic = (it.settings as SurveyPointMultipleSettings).logic ?: listOf()
            val nextPointId =
                displayEngine.surveyLogic.getMultipleQuestionNextPointId(questionAnswersIds, logic)

            SurveyAnswerAction(
                answers = answers,
                activePointId = nextPointId,
                pointId = it.id
            )
        }
    }

    private fun saveAnswer(answers: List<SurveyAnswer>) {
        // Ids and answer texts are filtered separately, so the two lists can differ in length and
        // need not line up index by index.
        surveyAnswerFactory.createMultipleChoiceAnswer(
            surveyPointId = surveyPoint.id,
            questionAnswerIdsList = answers.mapNotNull { it.questionAnswerId },
            answersList = answers.mapNotNull { it.answer })
            .let { surveyStore.saveAnswer(it) }
    }
}
