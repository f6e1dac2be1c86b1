/*
 * Helpers for smiley-scale questions: they index answers by their option label and check whether
 * an answer list matches the fixed 3-point or 5-point smiley labels in order.
 */
package com.talsano.surveys.presentation.smileyscale

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer

object SmileyScaleUtils {
    private const val SMILEY_SCALE_3_OPTIONS = 3
    private const val SMILEY_SCALE_5_OPTIONS = 5

    /**
     * If two answers share a possibleAnswer, the later one replaces the earlier in the map.
     */
    fun convertAnswersToMap(answers: List<QuestionPointAnswer>): Map<String, QuestionPointAnswer> {
        val answerMap = HashMap<String, QuestionPointAnswer>(answers.size)
        for (answer in answers) {
            val possibleAnswer: String = answer.possibleAnswer
            answerMap[possibleAnswer] = answer
        }
        return answerMap
    }

    /**
     * Returns true only for exactly 3 or 5 options whose labels match the expected list exactly
     * and in the same order. For example, "Unsatisfied", "Neutral", "Happy" passes, while the same
     * three in another order, or any 4-option list, fails.
     */
    fun validateAnswerOptions(answers: List<QuestionPointAnswer>): Boolean {
        if (answers.size == SMILEY_SCALE_3_OPTIONS || answers.size == SMILEY_SCALE_5_OPTIONS) {
            answers.forEach {
                if (it.possibleAnswer == null) return false
            }
            val expectedAnswers =
                if (answers.size == SMILEY_SCALE_3_OPTIONS) listOf(
                    "Unsatisfied",
                    "Neutral",
                    "Happy"
                ) else listOf(
                    "Extremely unsatisfied", "Unsatisfied", "Neutral", "Happy", "Extremely happy"
                )
            val surveyAnswers: List<String> = answers.map { it.possibleAnswer }
            // List equality compares element by element, so both case and position must match.
            return surveyAnswers == expectedAnswers
        }

        return false
    }

    fun isThreeOptionsSmileyScale(size: Int) =
        size == SMILEY_SCALE_3_OPTIONS
}
