/*
 * When enabled, blocks a survey once any survey has been shown in the current session; when
 * disabled it always passes.
 */
package com.talsano.surveys.targeting.displayfilter

import com.talsano.surveys.targeting.provider.PresentationStateProvider

class OneSurveyInSessionDisplayFilter(
    private val isEnabled: Boolean,
    private val presentationStateProvider: PresentationStateProvider
) : DisplayFilter {

    override fun isSatisfied(): Boolean {
        return if (isEnabled) {
            !presentationStateProvider.wasAnySurveyPresentedInSession()
        } else {
            true
        }
    }
}
