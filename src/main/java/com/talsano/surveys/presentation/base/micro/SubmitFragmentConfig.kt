/*
 * Bundles a survey point, its messages and its layout, navigation and history flags into one
 * Parcelable value.
 */
package com.talsano.surveys.presentation.base.micro

import android.os.Parcelable
import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmitFragmentConfig(
    val surveyPoint: SurveyPoint,
    val hasNavigationButtons: Boolean,
    val surveyMessages: SurveyMessages,
    val forceCenterLayout: Boolean,
    val wasPointSeenBefore: Boolean,
    val isFirstSurveyPoint: Boolean
) : Parcelable {

    /**
     * True only for the first point on its first showing; a revisit or any later point gives
     * false.
     */
    val isFirstPointForFirstTime: Boolean
        get() = isFirstSurveyPoint && !wasPointSeenBefore
}
