package com.talsano.surveys.entities.survey.surveyLogic.display

import android.os.Parcelable
import com.talsano.surveys.entities.survey.SurveyAnswerType
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleChoiceDisplayLogic(
    override val pointId: Long,
    override val answerType: SurveyAnswerType,
    override val groupOperator: SurveyLogicOperator,
    val groups: List<SingleChoiceDisplayLogicGroup>
) : DisplayLogic()

@Parcelize
data class SingleChoiceDisplayLogicGroup(
    val condition: SurveyLogicSingleCondition,
    val value: List<Long>
) : Parcelable
