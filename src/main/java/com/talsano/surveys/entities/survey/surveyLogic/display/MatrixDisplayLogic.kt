package com.talsano.surveys.entities.survey.surveyLogic.display

import android.os.Parcelable
import com.talsano.surveys.entities.survey.SurveyAnswerType
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.matrix.SurveyLogicMatrixCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatrixDisplayLogic(
    override val pointId: Long,
    override val answerType: SurveyAnswerType,
    override val groupOperator: SurveyLogicOperator,
    val groups: List<MatrixDisplayLogicGroup>
) : DisplayLogic()

/** [condition] on the columns chosen in the rows [answerId] (joined by [answerIdOperator]), compared with the column ids [value]. */
@Parcelize
data class MatrixDisplayLogicGroup(
    val condition: SurveyLogicMatrixCondition,
    val value: List<Long>,
    val answerId: List<Long>,
    val answerIdOperator: SurveyLogicOperator
) : Parcelable
