package com.talsano.surveys.presentation.widget

import com.talsano.surveys.entities.survey.questions.SurveyPointImage
import com.talsano.surveys.entities.survey.theme.ThemeSettings
import com.talsano.surveys.helpers.ImageLoader

/** What MicroQuestionHeader shows; an empty answerRequiredLabel falls back to the default label. */
data class QuestionHeaderBindingData(
    val surveyPointIntroduction: String?,
    val surveyPointTitle: String?,
    val showAnswerRequiredLabel: Boolean,
    val answerRequiredLabel: String,
    val imageBindingData: SurveyPointImageBindingData?,
)

/** What MicroSurveyPointImage shows; nothing is loaded without an image. */
data class SurveyPointImageBindingData(
    val surveyPointImage: SurveyPointImage?,
)

/** What MicroSurveyHeader shows: the branding, the loader for its images and the progress. */
data class SurveyHeaderBindingData(
    val themeSettings: ThemeSettings,
    val imageLoader: ImageLoader,
    val showProgressBar: Boolean,
    val surveyProgressInPercents: Double,
)
