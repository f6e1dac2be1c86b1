package com.talsano.surveys.entities.survey.questions

/** Where a question's image stands: above the introduction or below the title. */
enum class ImagePosition {
    TOP,
    BOTTOM,
}
