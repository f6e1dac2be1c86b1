/*
 * Wraps a map from matrix answer ids to chosen column ids, built from raw survey answers or pairs,
 * with lookups by answer id.
 */
package com.talsano.surveys.entities.models

import com.talsano.surveys.infrastructure.network.SurveyAnswer

@JvmInline
value class MatrixAnswer(val answerToColumnIds: Map<Long, Long>) {

    constructor(vararg answerToColumnIds: Pair<Long, Long>) : this(answerToColumnIds.toMap())

    companion object {
        fun fromRawAnswers(surveyAnswers: List<SurveyAnswer>): MatrixAnswer =
            if (surveyAnswers.firstOrNull()?.content == null) {
                MatrixAnswer(mapOf())
            } else {
                MatrixAnswer(
                    surveyAnswers.associate {
                        it.questionAnswerId!! to it.content!!.toLong()
                    }
                )
            }
    }

    fun getColumnValue(answerId: Long): Long? {
        return answerToColumnIds[answerId]
    }

    fun hasColumnValueFor(answerId: Long): Boolean {
        return getColumnValue(answerId) != null
    }
}
