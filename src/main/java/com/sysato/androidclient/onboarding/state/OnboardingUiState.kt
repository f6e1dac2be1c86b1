package com.sysato.androidclient.onboarding.state

data class OnboardingUiState(
    val isPremiumEnabled: Boolean = false,
)
