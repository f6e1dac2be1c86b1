package com.talsano.surveys.entities.survey.audience

/**
 * Which visitors an audience is meant for; IDENTIFIED audiences need a known user.
 */
enum class AudienceVisitorType {
    IDENTIFIED,
}
