package com.talsano.surveys.targeting.provider

/**
 * Tells the one-survey-in-session display filter whether a survey was already shown in this session.
 */
interface PresentationStateProvider {
    fun wasAnySurveyPresentedInSession(): Boolean
}
