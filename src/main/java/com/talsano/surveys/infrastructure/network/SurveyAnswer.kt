package com.talsano.surveys.infrastructure.network

/**
 * One answer to a survey point as it is sent: the id of the chosen answer option, the answer text,
 * the raw content (for example a typed text or a matrix column id) and the respondent's comment.
 */
data class SurveyAnswer(
    var questionAnswerId: Long? = null,
    var answer: String? = null,
    var content: String? = null,
    var comment: String? = null,
)
