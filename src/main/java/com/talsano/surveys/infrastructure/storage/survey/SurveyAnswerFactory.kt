/*
 * Builds one QuestionAnswerItem per question kind, one method each. Every method uses the point id
 * both as surveyPointId and as the type of the QuestionAnswered variant it builds. Readable text
 * goes into answerTextValue only for range, single, multiple, text and date answers. CTA, form and
 * matrix items leave it empty, and a CTA item has no typed answer at all.
 */
package com.talsano.surveys.infrastructure.storage.survey

import com.talsano.surveys.core.logic.display.models.FormAnswer
import com.talsano.surveys.core.logic.display.models.MatrixAnswer
import com.talsano.surveys.core.logic.display.models.QuestionAnswered
import com.talsano.surveys.infrastructure.storage.interfaces.QuestionAnswerItem

class SurveyAnswerFactory {

    /**
     * A call-to-action point records only that it was reached: no texts and a null answer.
     */
    fun createCtaAnswer(pointId: Long): QuestionAnswerItem {
        return QuestionAnswerItem(
            surveyPointId = pointId,
            answerTextValue = emptyList(),
            answer = null
        )
    }

    /**
     * Each pair becomes a FormAnswer with first as answerId and second as text, which may stay
     * null, keeping input order; for example, [(3, "Ann"), (4, null)] gives two form answers in
     * that order.
     */
    fun createFormAnswer(pointId: Long, answers: List<Pair<Long, String?>>): QuestionAnswerItem {
        return QuestionAnswerItem(
            surveyPointId = pointId,
            answerTextValue = emptyList(),
            answer = QuestionAnswered.Form(
                type = pointId,
                answers = answers.map { FormAnswer(answerId = it.first, text = it.second) }
            )
        )
    }

    /**
     * A null textValue yields an empty text list rather than a list holding null, and answerId may
     * itself be null.
     */
    fun createRangeAnswer(pointId: Long, answerId: Long?, textValue: String?): QuestionAnswerItem {
        return QuestionAnswerItem(
            surveyPointId = pointId,
            answerTextValue = listOfNotNull(textValue),
            answer = QuestionAnswered.Range(
                type = pointId,
                answerId = answerId
            )
        )
    }

    fun createSingleChoiceAnswer(pointId: Long, answerId: Long?, textValue: String?): QuestionAnswerItem {
        return QuestionAnswerItem(
            surveyPointId = pointId,
            answerTextValue = listOfNotNull(textValue),
            answer = QuestionAnswered.Single(
                type = pointId,
                answerId = answerId
            )
        )
    }

    /**
     * Nulls are dropped from textValues, so the text list can be shorter than answerIds and its
     * positions need not line up with the ids.
     */
    fun createMultipleChoiceAnswer(pointId: Long, answerIds: List<Long>, textValues: List<String?>): QuestionAnswerItem {
        return QuestionAnswerItem(
            surveyPointId = pointId,
            answerTextValue = textValues.filterNotNull(),
            answer = QuestionAnswered.Multiple(
                type = pointId,
                answerIds = answerIds
            )
        )
    }

    /**
     * The same string is stored both as the only display text and as the typed answer, as
     * createDateAnswer also does.
     */
    fun createTextAnswer(pointId: Long, answer: String): QuestionAnswerItem {
        return QuestionAnswerItem(
            surveyPointId = pointId,
            answerTextValue = listOf(answer),
            answer = QuestionAnswered.Text(
                type = pointId,
                answer = answer
            )
        )
    }

    fun createDateAnswer(pointId: Long, answer: String): QuestionAnswerItem {
        return QuestionAnswerItem(
            surveyPointId = pointId,
            answerTextValue = listOf(answer),
            answer = QuestionAnswered.Date(
                type = pointId,
                answer = answer
            )
        )
    }

    /**
     * Each map entry becomes a MatrixAnswer built from its key and value, in the map's iteration
     * order; {1→5, 2→7} gives two matrix answers.
     */
    fun createMatrixAnswer(pointId: Long, answer: Map<Long, Long>): QuestionAnswerItem {
        return QuestionAnswerItem(
            surveyPointId = pointId,
            answerTextValue = emptyList(),
            answer = QuestionAnswered.Matrix(
                type = pointId,
                answer = answer.entries.map { MatrixAnswer(it.key, it.value) }
            )
        )
    }
}
