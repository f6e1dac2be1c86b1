/*
 * Handles the answer to a smiley-scale survey point. It takes the single submitted answer and
 * saves it to the survey store as a range answer. It then asks the survey logic for the next
 * point, using the answer id and the point's smiley-scale logic rules. The result is an action
 * carrying the answer, the next point id and this point's id.
 */
package com.talsano.surveys.presentation.smileyscale

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

internal class SurveyPointSmileyScaleDisplayer(
    surveyPoint: SurveyQuestionSurveyPoint,
    displayEngine: DisplayEngine
) : SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {

    /**
     * The answer is saved before the next question id is resolved, so the store already holds it
     * when the action is returned.
     */
    override fun resolveAnswerAction(answers: List<SurveyAnswer>): SurveyAnswerAction {
        if (answers.size == 1) {
            val answer = answers.first()
            saveAnswer(answer)
            return SurveyAnswerAction(
                answer,
                resolveNextQuestionId(answer.questionAnswerId),
                surveyPoint.id
            )
        } else {
            // Any other count, including an empty list, is rejected; a skipped question must still
            // arrive as one empty answer.
            throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")
        }
    }

    /**
     * The point's settings are cast to smiley-scale settings, so a point with other settings
     * throws here; missing logic is treated as an empty rule list.
     */
    private fun resolveNextQuestionId(answerId: Long?) =
        displayEngine.getSurveyLogic().getRangeQuestionNextPointId(
            answerId,
            (surveyPoint.settings as SurveyPointSmileyScaleSettings).logic ?: listOf()
        )

    private fun saveAnswer(answer: SurveyAnswer) {
        val item = surveyAnswerFactory.createRangeAnswer(
            surveyPoint.id,
            answer.questionAnswerId,
            answer.content
        )
        surveyStore.saveAnswer(item)
    }
}
