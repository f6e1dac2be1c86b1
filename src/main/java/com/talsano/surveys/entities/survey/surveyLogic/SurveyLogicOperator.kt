package com.talsano.surveys.entities.survey.surveyLogic

/** How a survey logic joins its values, fields or groups. */
enum class SurveyLogicOperator {
    AND,
    OR
}
