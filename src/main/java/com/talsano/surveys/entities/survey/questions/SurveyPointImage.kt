package com.talsano.surveys.entities.survey.questions

/** A question's image: where it is loaded from, its text (fallback and accessibility label), its position. */
data class SurveyPointImage(
    val image: Image,
    val position: ImagePosition,
) {
    data class Image(
        val url: String,
        val description: String?,
    )
}
