package com.talsano.surveys.entities.survey.questions.question.rating.shape

/**
 * Settings of a shape rating point: the shape drawn for each option ("hearts", "thumbs" or "stars")
 * and the texts at the two ends of the scale.
 */
data class SurveyPointShapeSettings(
    val shape: String? = null,
    val leftText: String? = null,
    val rightText: String? = null,
)
