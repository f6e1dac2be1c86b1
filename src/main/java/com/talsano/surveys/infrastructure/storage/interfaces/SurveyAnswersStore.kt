/*
 * Declares saving, listing, lookup by survey point id and clearing of stored question answers.
 */
package com.talsano.surveys.infrastructure.storage.interfaces

interface SurveyAnswersStore {
    fun saveAnswer(answer: QuestionAnswerItem)
    fun clearStore()
    fun getAnswers(): List<QuestionAnswerItem>
    fun findAnswerBy(id: Long): QuestionAnswerItem?
}
