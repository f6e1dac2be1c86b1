/*
 * Decides whether a question's answers appear in random order and returns the list to display,
 * never reordering the survey point's own list.
 */
package com.talsano.surveys.presentation.base.micro

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import java.util.Collections

object QuestionOptionsShuffler {

    fun shuffleListIfNecessary(
        surveyPoint: SurveyQuestionSurveyPoint,
        shuffle: (List<*>) -> Unit = Collections::shuffle
    ): List<QuestionPointAnswer> {
        val settings: SurveyQuestionPointSettings? = surveyPoint.settings
        // No settings or no answers returns the original list; the empty check also keeps removeAt
        // below from running on index -1.
        if (settings == null || surveyPoint.answers.isEmpty()) {
            return surveyPoint.answers
        }

        // Only single, multiple and matrix settings set these flags; any other settings type keeps
        // false and is never shuffled, and null flags count as false.
        var shouldRandomize: Boolean? = false
        var isRandomizeExceptLast: Boolean? = false
        if (settings is SurveyPointSingleSettings) {
            shouldRandomize = settings.randomizeAnswers
            isRandomizeExceptLast = settings.randomizeExceptLast
        }
        if (settings is SurveyPointMultipleSettings) {
            shouldRandomize = settings.randomizeAnswers
            isRandomizeExceptLast = settings.randomizeExceptLast
        }
        if (settings is SurveyPointMatrixSettings) {
            shouldRandomize = settings.randomizeAnswers
            isRandomizeExceptLast = settings.randomizeExceptLast
        }
        if (shouldRandomize != true) {
            return surveyPoint.answers
        }

        val answers = ArrayList(surveyPoint.answers)

        // Example: answers [A, B, C, D] with except-last set shuffle only [A, B, C], then D is
        // appended back, so it stays at the end.
        if (isRandomizeExceptLast == true) {
            answers.removeAt(answers.lastIndex)
        }

        shuffle(answers)

        if (isRandomizeExceptLast == true) {
            answers.add(surveyPoint.answers.last())
        }

        return answers
    }

}
