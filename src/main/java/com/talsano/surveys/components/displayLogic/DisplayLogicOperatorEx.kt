package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator

fun SurveyLogicOperator.toCoreOperator(): AndOrOperator = when (this) {
    SurveyLogicOperator.AND -> AndOrOperator.AND
    SurveyLogicOperator.OR -> AndOrOperator.OR
}
