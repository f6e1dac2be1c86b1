/*
 * Declares a source of pending answered-question and survey-seen events. Each list can be
 * observed, and single events can be removed once handled.
 */
package com.talsano.surveys

import com.talsano.surveys.entities.models.RespondentEvent
import com.talsano.surveys.helpers.Observable

internal interface SynchronizationDataSource {

    fun observeAnsweredQuestions(): Observable<List<RespondentEvent.QuestionAnswered>>
    fun removeAnsweredQuestion(answerEvent: RespondentEvent.QuestionAnswered)

    fun observeSurveySeenEvents(): Observable<List<RespondentEvent.SurveySeen>>
    fun removeSurveySeenEvent(seenEvent: RespondentEvent.SurveySeen)
}
