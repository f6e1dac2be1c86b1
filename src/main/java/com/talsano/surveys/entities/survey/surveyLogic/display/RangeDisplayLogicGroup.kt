/*
 * Pairs one range condition with a list of Long values under the JSON keys condition and value,
 * made parcelable by Parcelize.
 */
package com.talsano.surveys.entities.survey.surveyLogic.display

import android.os.Parcelable
import com.squareup.moshi.Json
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class RangeDisplayLogicGroup(
    @Json(name = "condition")
    val condition: SurveyLogicRangeCondition,
    @Json(name = "value")
    val value: List<Long>
) : Parcelable
