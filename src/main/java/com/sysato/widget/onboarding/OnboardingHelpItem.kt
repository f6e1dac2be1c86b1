/*
 * One onboarding help entry: a video URL and its caption text.
 */
package com.sysato.widget.onboarding

data class OnboardingHelpItem(
    val videoUrl: String,
    val text: String,
)
