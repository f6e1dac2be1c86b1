/*
 * Lists five first-layer consent events, and their declaration order sets the ordinals.
 */
package com.sysato.privacy.uistate

enum class ConsentFirstLayerEvent {
    CONSENT_DISPLAYED,
    ACCEPT_ALL,
    DENY_ALL,
    PRIVACY_POLICY_LINK_CLICKED,
    IMPRINT_LINK_CLICKED
}
