package com.talsano.surveys.entities.survey.audience.attributes

enum class AudienceUserFilterTimeIntervalAttributeOperator {
    IS_GREATER_THAN,
    IS_LESS_THAN,
    ANY,
}
