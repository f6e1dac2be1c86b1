package com.talsano.surveys

/**
 * Callback class for receiving survey-related events during the survey lifecycle.
 * 
 * Override the methods you want to handle. All methods have empty default implementations,
 * so you only need to override the ones you care about.
 */
open class TalsanoEventListener {
    
    /**
     * Called when a survey is displayed to the user.
     * 
     * @param event SurveyDisplayedEvent with survey ID.
     */
    open fun onSurveyDisplayed(event: SurveyDisplayedEvent) {}
    
    /**
     * Called when a survey is closed by the user.
     * 
     * @param event SurveyClosedEvent with survey ID.
     */
    open fun onSurveyClosed(event: SurveyClosedEvent) {}
    
    /**
     * Called when a survey is completed by the user.
     * 
     * @param event SurveyCompletedEvent with survey ID.
     */
    open fun onSurveyCompleted(event: SurveyCompletedEvent) {}
    
    /**
     * Called when a user answers a survey question.
     * 
     * @param event QuestionAnsweredEvent for the answered question.
     */
    open fun onQuestionAnswered(event: QuestionAnsweredEvent) {}
}
