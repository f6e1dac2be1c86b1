package com.talsano.surveys.entities.survey.questions.question

/** The settings of a question point; each question kind has its own (numerical, single, ...). */
interface SurveyQuestionPointSettings
