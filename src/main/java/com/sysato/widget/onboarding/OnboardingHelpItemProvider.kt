package com.sysato.widget.onboarding

import android.content.Context

/**
 * Source of the widget help videos that the tips view may show. The tips view stays hidden in
 * this version, so nothing asks it for items yet.
 */
class OnboardingHelpItemProvider(
    private val context: Context,
)
