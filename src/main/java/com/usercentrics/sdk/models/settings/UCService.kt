// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.settings

/** A service shown with a consent switch: essential services can't be switched off. */
class UCService(
    val isEssential: Boolean,
    val consent: Consent
) {
    class Consent(val status: Boolean)
}
