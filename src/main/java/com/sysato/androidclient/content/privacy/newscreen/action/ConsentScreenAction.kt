package com.sysato.androidclient.content.privacy.newscreen.action

/**
 * Where the consent screens go next.
 */
sealed interface ConsentScreenAction {
    data object NavigateBack : ConsentScreenAction
    data object CloseScreen : ConsentScreenAction
    data object OpenCmpScreen : ConsentScreenAction
    data object OpenPurScreen : ConsentScreenAction
    data object OpenErrorScreen : ConsentScreenAction
    data object OpenLoadingScreen : ConsentScreenAction
    data object OpenImprintScreen : ConsentScreenAction
    data object OpenPrivacyPolicyScreen : ConsentScreenAction
    data object OpenShopScreen : ConsentScreenAction
    data object OpenEulaScreen : ConsentScreenAction

    /** The session id of the consent service, for support. */
    data class LogoClicked(val sessionId: String?) : ConsentScreenAction
}
