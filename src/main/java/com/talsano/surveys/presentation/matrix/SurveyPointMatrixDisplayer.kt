/*
 * Turns the raw answers for a matrix survey point into a stored matrix answer and an action naming
 * where the survey goes next. resolveAnswerAction checks the list, converts it into one
 * MatrixAnswer and saves it through the inherited answer factory and store. It then asks the
 * display engine's survey logic for the next point id, using the logic held in the point's matrix
 * settings.
 */
package com.talsano.surveys.presentation.matrix

import com.talsano.surveys.entities.models.MatrixAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

internal class SurveyPointMatrixDisplayer(
    surveyPoint: SurveyQuestionSurveyPoint,
    displayEngine: DisplayEngine
) : SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {

    override fun resolveAnswerAction(answers: List<SurveyAnswer>): SurveyAnswerAction {
        // An empty list throws IllegalStateException; a skipped question is still expected to
        // arrive as one empty answer.
        check(answers.isNotEmpty()) {
            "The answers list must contain at least one item, even if it's an empty answer."
        }

        val matrixAnswer = MatrixAnswer.fromRawAnswers(answers)

        saveAnswer(matrixAnswer)

        val nextQuestionId = resolveNextQuestionId(matrixAnswer)
        return SurveyAnswerAction(answers, nextQuestionId, surveyPoint.id)
    }

    /**
     * The cast throws ClassCastException if the point carries settings other than
     * SurveyPointMatrixSettings. A null id from the survey logic is passed unchanged into
     * SurveyAnswerAction.
     */
    private fun resolveNextQuestionId(matrixAnswer: MatrixAnswer): Long? =
        displayEngine.surveyLogic.getMatrixQuestionNextPointId(
            matrixAnswer,
            (surveyPoint.settings as SurveyPointMatrixSettings).logic
        )

    private fun saveAnswer(answer: MatrixAnswer) {
        val item = surveyAnswerFactory.createMatrixAnswer(surveyPoint.id, answer)
        surveyStore.saveAnswer(item)
    }
}
