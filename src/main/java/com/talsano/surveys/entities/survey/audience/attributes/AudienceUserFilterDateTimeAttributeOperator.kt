package com.talsano.surveys.entities.survey.audience.attributes

enum class AudienceUserFilterDateTimeAttributeOperator {
    IS_EARLIER_THAN,
    IS_LATER_THAN,
    IS_ON_THE_DATE,
    IS_BETWEEN,
    IS_NOT_BETWEEN,
    ANY,
}
