package com.talsano.surveys.entities.survey.audience.attributes

enum class AudienceUserFilterBooleanAttributeOperator {
    IS_TRUE,
    IS_FALSE,
    ANY,
}
