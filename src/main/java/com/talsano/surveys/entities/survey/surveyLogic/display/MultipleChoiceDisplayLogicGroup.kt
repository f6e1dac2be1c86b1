/*
 * Pairs one multiple-choice condition with a list of Long values, read from the JSON keys
 * condition and value.
 */
package com.talsano.surveys.entities.survey.surveyLogic.display

import android.os.Parcelable
import com.squareup.moshi.Json
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultipleChoiceDisplayLogicGroup(
    @Json(name = "condition")
    val condition: SurveyLogicMultipleCondition,
    @Json(name = "value")
    val value: List<Long>
) : Parcelable
