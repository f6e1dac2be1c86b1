package com.sysato.data.service.remoteconfig.abtestnewonboarding

/**
 * A/B test of the new onboarding: which variant the user sees.
 */
object ABTestNewOnboardingConfig {
    enum class Variant(val value: String) {
        CONTROL("control"),
        NATIVE("native");

        companion object {
            /**
             * Unknown or empty values fall back to CONTROL.
             */
            fun from(value: String?): Variant = entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: CONTROL
        }
    }
}
