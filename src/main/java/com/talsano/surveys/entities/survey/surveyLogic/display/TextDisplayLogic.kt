package com.talsano.surveys.entities.survey.surveyLogic.display

import android.os.Parcelable
import com.talsano.surveys.entities.survey.SurveyAnswerType
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextDisplayLogic(
    override val pointId: Long,
    override val answerType: SurveyAnswerType,
    override val groupOperator: SurveyLogicOperator,
    val groups: List<TextDisplayLogicGroup>
) : DisplayLogic()

/** [value] entries are joined by [valueOperator]. */
@Parcelize
data class TextDisplayLogicGroup(
    val condition: SurveyLogicTextCondition,
    val value: List<String>,
    val valueOperator: SurveyLogicOperator
) : Parcelable
