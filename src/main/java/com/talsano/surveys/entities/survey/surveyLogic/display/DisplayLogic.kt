package com.talsano.surveys.entities.survey.surveyLogic.display

import android.os.Parcelable
import com.talsano.surveys.entities.survey.SurveyAnswerType
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator

/** When a point is shown: condition groups on the answer to point [pointId], joined by [groupOperator]. */
sealed class DisplayLogic : Parcelable {
    abstract val pointId: Long
    abstract val answerType: SurveyAnswerType
    abstract val groupOperator: SurveyLogicOperator
}
