package com.talsano.surveys.entities.survey.audience.attributes

enum class AudienceUserFilterNumberAttributeOperator {
    IS_EQUAL,
    IS_NOT_EQUAL,
    IS_GREATER_THAN,
    IS_GREATER_THAN_OR_EQUAL,
    IS_LESS_THAN,
    IS_LESS_THAN_OR_EQUAL,
    IS_BETWEEN,
    IS_NOT_BETWEEN,
    ANY,
}
