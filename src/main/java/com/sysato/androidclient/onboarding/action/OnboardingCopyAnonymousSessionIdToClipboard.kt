/*
 * Carries the anonymous session id that the handler copies to the clipboard.
 */
package com.sysato.androidclient.onboarding.action

data class OnboardingCopyAnonymousSessionIdToClipboard(val sessionId: String) :
    OnboardingScreenAction
