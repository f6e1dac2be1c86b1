package com.sysato.privacy.manager

import com.sysato.shared.annotation.UsedForTracking

/**
 * Tracks why the consent dialog was displayed.
 *
 * @param value The raw string value sent to tracking services.
 */
@UsedForTracking
enum class ConsentDisplayReason(
    val value: String,
) {
    /** First-time consent display after installation. */
    APP_INSTALL("app_install"),

    /** Triggered by the global forced resurface date from Remote Config. */
    FORCED_RESURFACE("forced_resurface"),

    /** Triggered when the effective resurface date equals the hardcoded February 2026 floor. */
    FUNKE_CONSENT_TRANSITION_FEB_2026("funke_consent_transition_feb_2026"),

    /** Triggered when the last consent action is at least 13 months old. */
    TC_STRING_EXPIRED("tc_string_expired"),

    /** Triggered on PurToTcf migration trigger. */
    PUR_TRANSITION("pur_transition"),

    /** Triggered when a new policy version is detected that the user has not yet accepted. */
    POLICY_UPDATE("policy_update"),

    /** Triggered when the user's previous PUR consent was not completed and needs to be re-shown. */
    UNFINISHED_PUR("unfinished_pur"),

    /** Triggered by a manual user action to open the consent settings dialog. */
    MANUAL_SETTINGS("manual_settings"),

    /** Triggered when no consent display is needed and the consent flow completed immediately. */
    NO_DISPLAY_NEEDED("no_display_needed"),

    /** Default reason for any other case. */
    OTHER("other"),

    /** Fallback reason for values that cannot be mapped to a specific [ConsentDisplayReason]. */
    FALLBACK("fallback"),
}
