/*
 * Picks the labels for survey navigation buttons, preferring text from the survey's SurveyMessages
 * and passing a built-in string resource as the fallback to ifNullOrBlank; call-to-action points
 * hand their label choice to CallToActionUtil instead.
 */
package com.talsano.surveys.presentation.base.micro

import android.content.Context
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.presentation.cta.CallToActionUtil
import com.talsano.surveys.utils.extensions.ifNullOrBlank

class ButtonTextResolver(private val surveyMessages: SurveyMessages) {

    fun resolveBackButtonText(context: Context): String =
        surveyMessages.navigationBackText.ifNullOrBlank(
            context.getString(R.string.talsano_navigation_button_back)
        )

    /**
     * A CTA point delegates entirely, passing the configured submit text along, while every other
     * point type uses the plain submit fallback.
     */
    fun resolveSubmitButtonText(context: Context, surveyPoint: SurveyPoint): String =
        if (surveyPoint is SurveyCtaSurveyPoint) {
            CallToActionUtil.resolveCtaButtonText(
                context,
                surveyPoint,
                surveyMessages.submitText
            )
        } else {
            surveyMessages.submitText.ifNullOrBlank(
                context.getString(R.string.talsano_button_submit)
            )
        }

}
