package com.sysato.androidclient.content.privacy.newscreen.action

import android.content.Context

/**
 * What the user does on the consent screens.
 */
sealed interface ConsentUserAction {
    data object AcceptAllClicked : ConsentUserAction
    data object ContinueToAppClicked : ConsentUserAction
    data object ErrorScreenRefreshClicked : ConsentUserAction
    data object ImprintLinkClicked : ConsentUserAction
    data object LogoClicked : ConsentUserAction
    data object OnBackPressed : ConsentUserAction
    data object PrivacyPolicyLinkClicked : ConsentUserAction
    data object ShopCompleted : ConsentUserAction
    data object SubscribeToPremiumClicked : ConsentUserAction
    data object TermsOfUseClicked : ConsentUserAction

    /** The consent service's settings open over the screen of [context]. */
    data class OpenPrivacySettingsClicked(val context: Context) : ConsentUserAction
    data class PrivacyCenterClicked(val context: Context) : ConsentUserAction
}
