package com.talsano.surveys.entities.survey

/** The kind of answer a survey point takes (the kinds the design factory creates fragments for). */
enum class SurveyAnswerType {
    SINGLE,
    MULTIPLE,
    MATRIX,
    TEXT,
    DATE,
    FORM,
    CTA,
    NPS,
    CSAT,
    NUMERICAL,
    SHAPE,
    SMILEY_SCALE
}
