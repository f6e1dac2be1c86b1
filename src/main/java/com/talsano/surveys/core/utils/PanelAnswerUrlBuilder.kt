package com.talsano.surveys.core.utils

object PanelAnswerUrlBuilder {
    /**
     * Every occurrence of each placeholder is replaced with the value as given, e.g.
     * "a/{survey_id}/b" with "42" gives "a/42/b". A template without placeholders comes back
     * unchanged.
     */
    private const val SURVEY_ID_PLACEHOLDER = "{survey_id}"
    private const val RESPONSE_UUID_PLACEHOLDER = "{response_uuid}"

    /**
     * Builds a full URL by substituting placeholders in the template.
     *
     * @param templateUrl The template URL containing placeholders ({survey_id}, {response_uuid})
     * @param surveyId The survey identifier
     * @param responseUuid The response UUID
     * @return The fully constructed URL
     */
    fun build(
        templateUrl: String,
        surveyId: String,
        responseUuid: String,
    ): String = templateUrl
        .replace(SURVEY_ID_PLACEHOLDER, surveyId)
        .replace(RESPONSE_UUID_PLACEHOLDER, responseUuid)
}
