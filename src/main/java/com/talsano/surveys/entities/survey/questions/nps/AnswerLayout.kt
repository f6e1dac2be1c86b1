package com.talsano.surveys.entities.survey.questions.nps

/** How the scores of an NPS question are laid out: the default list or a horizontal row. */
enum class AnswerLayout {
    Default,
    Horizontal,
}
