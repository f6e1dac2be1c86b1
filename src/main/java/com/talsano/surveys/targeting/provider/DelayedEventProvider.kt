package com.talsano.surveys.targeting.provider

import com.talsano.surveys.targeting.ActiveEvent

/**
 * The events whose delay is pending for a survey (EventDelayTargeting keeps them).
 */
interface DelayedEventProvider {
    fun provideDelayedEventsForSurvey(surveyId: String): List<ActiveEvent>
}
