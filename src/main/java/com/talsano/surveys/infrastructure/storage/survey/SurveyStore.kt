/*
 * Keeps answers in memory as a read-only list that is replaced on every write, with at most one
 * answer per survey point.
 */
package com.talsano.surveys.infrastructure.storage.survey

import com.talsano.surveys.infrastructure.storage.interfaces.QuestionAnswerItem
import com.talsano.surveys.infrastructure.storage.interfaces.SurveyAnswersStore

class SurveyStore : SurveyAnswersStore {
    private var answers = emptyList<QuestionAnswerItem>()

    override fun saveAnswer(answer: QuestionAnswerItem) {
        // Drops any earlier answer for this point and appends the new one, so a re-answered point
        // moves to the end.
        answers = answers.filter { it.surveyPointId != answer.surveyPointId } + answer
    }

    override fun getAnswers() = answers

    override fun findAnswerBy(id: Long) = answers.find { it.surveyPointId == id }

    override fun clearStore() {
        answers = emptyList()
    }
}
