/*
 * Holds display logic for a multiple-choice answer, read by Moshi from snake_case JSON keys and
 * passed between Android components as a Parcelable.
 */
package com.talsano.surveys.entities.survey.surveyLogic.display

import com.squareup.moshi.Json
import com.talsano.surveys.entities.survey.SurveyAnswerType
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each must stay parcelable.
 */
@Parcelize
data class MultipleChoiceDisplayLogic(
    @Json(name = "point_id")
    override val pointId: Long,
    @Json(name = "answer_type")
    override val answerType: SurveyAnswerType,
    @Json(name = "group_operator")
    override val groupOperator: SurveyLogicOperator,
    @Json(name = "groups")
    val groups: List<MultipleChoiceDisplayLogicGroup>
) : DisplayLogic()
