package com.talsano.surveys.entities.survey.surveyLogic.display

import android.os.Parcelable
import com.talsano.surveys.entities.survey.SurveyAnswerType
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormDisplayLogic(
    override val pointId: Long,
    override val answerType: SurveyAnswerType,
    override val groupOperator: SurveyLogicOperator,
    val groups: List<FormDisplayLogicGroup>
) : DisplayLogic()

/** [condition] on the form fields [fieldId], joined by [fieldIdOperator]. */
@Parcelize
data class FormDisplayLogicGroup(
    val condition: SurveyLogicFormCondition,
    val fieldIdOperator: SurveyLogicOperator,
    val fieldId: List<Long>
) : Parcelable
