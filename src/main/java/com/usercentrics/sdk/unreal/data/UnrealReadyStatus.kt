/*
 * Serializable ready-status snapshot built from a UsercentricsReadyStatus. Each consent is wrapped
 * as an UnrealServiceConsent, and the secondary constructor always fills in a ruleset.
 */
package com.usercentrics.sdk.unreal.data

import com.usercentrics.sdk.GeolocationRuleset
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import kotlinx.serialization.Serializable

@Serializable
data class UnrealReadyStatus(
    val shouldCollectConsent: Boolean,
    val consents: List<UnrealServiceConsent>,
    val location: UsercentricsLocation,
    val geolocationRuleset: GeolocationRuleset?
) {
    /**
     * Flag and location are copied as-is; settingsId is used only when the status has no ruleset.
     */
    constructor(
        readyStatus: UsercentricsReadyStatus,
        settingsId: String
    ) : this(
        shouldCollectConsent = readyStatus.shouldCollectConsent,
        consents = readyStatus.consents.map { UnrealServiceConsent(it) },
        location = readyStatus.location,
        geolocationRuleset = readyStatus.geolocationRuleset.let { ruleset -> if (ruleset != null) {
            // An existing ruleset is rebuilt from its two fields.
            GeolocationRuleset(ruleset.activeSettingsId, ruleset.bannerRequiredAtLocation)
        } else {
            // Without a ruleset, settingsId becomes active and the banner counts as required.
            GeolocationRuleset(activeSettingsId = settingsId, bannerRequiredAtLocation = true)
        } }
    )
}
