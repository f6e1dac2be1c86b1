/*
 * Handles a submitted answer for a single-choice survey point. It first checks that exactly one
 * answer arrived and stores it through the inherited answer factory and survey store. Only then
 * does it ask the display engine's survey logic for the next point, using the chosen answer id and
 * this point's branching rules. The returned action bundles the original answers, that next id and
 * this point's id.
 */
package com.talsano.surveys.presentation.single

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

class SurveyPointSingleDisplayer(
    surveyPoint: SurveyQuestionSurveyPoint,
    displayEngine: DisplayEngine,
) : SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {

    override fun resolveAnswerAction(answers: List<SurveyAnswer>): SurveyAnswerAction {
        // An empty answer still counts as one item; an empty list or several items throw
        // IllegalArgumentException before anything is saved.
        require(answers.size == 1) { "The answers list must contain exactly one item, even if it's an empty answer." }

        val answer = answers.first()
        saveAnswer(answer)
        return SurveyAnswerAction(
            answers,
            resolveNextQuestionId(answer.questionAnswerId),
            surveyPoint.id,
        )
    }

    /**
     * A null answer id, as from an empty answer, is passed to the survey logic unchanged.
     */
    private fun resolveNextQuestionId(answerId: Long?): Long? {
        // The cast throws ClassCastException if the settings are of another type; null logic
        // becomes an empty list so the lookup always gets a list.
        val logic = (surveyPoint.settings as SurveyPointSingleSettings).logic.orEmpty()
        return displayEngine.surveyLogic.getSingleQuestionNextPointId(answerId, logic)
    }

    private fun saveAnswer(answer: SurveyAnswer) {
        val item = surveyAnswerFactory.createSingleChoiceAnswer(
            surveyPoint.id,
            answer.questionAnswerId,
            answer.answer
        )
        surveyStore.saveAnswer(item)
    }
}
