/*
 * Holds a point's answers and a nullable disclaimer flag, compares by value, and never exposes an
 * empty answer list.
 */
package com.talsano.surveys.presentation.base

import com.talsano.surveys.infrastructure.network.SurveyAnswer

class SurveyPointViewAnswer(answers: List<SurveyAnswer>, val disclaimerAccepted: Boolean?) {
    /**
     * An empty input is replaced by one default SurveyAnswer, so answers always has at least one
     * element.
     */
    val answers = answers.ifEmpty {
        listOf(SurveyAnswer())
    }

    constructor(answer: SurveyAnswer, disclaimerAccepted: Boolean?) : this(
        listOf(answer),
        disclaimerAccepted
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SurveyPointViewAnswer

        if (answers != other.answers) return false
        if (disclaimerAccepted != other.disclaimerAccepted) return false

        return true
    }

    override fun hashCode(): Int {
        var result = answers.hashCode()
        // Hashes the same two fields that equals compares; a null flag contributes 0.
        result = 31 * result + (disclaimerAccepted?.hashCode() ?: 0)
        return result
    }
}
