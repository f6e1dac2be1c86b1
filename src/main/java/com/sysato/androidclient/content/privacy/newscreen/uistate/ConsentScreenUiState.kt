package com.sysato.androidclient.content.privacy.newscreen.uistate

/**
 * What the consent screens show: the number of the consent service's vendors, whether the user
 * already pays and the monthly price of the ad-free subscription.
 */
open class ConsentScreenUiState(
    val loading: Boolean = false,
    val vendorCount: Int? = null,
    val isPremium: Boolean = false,
    val acceptButtonEnabled: Boolean = true,
    val monthlyPrice: String? = null,
) {
    fun copy(
        loading: Boolean = this.loading,
        acceptButtonEnabled: Boolean = this.acceptButtonEnabled,
    ) = ConsentScreenUiState(loading, vendorCount, isPremium, acceptButtonEnabled, monthlyPrice)

    /** The consent service could not be reached. */
    class ConsentErrorState : ConsentScreenUiState()
}
