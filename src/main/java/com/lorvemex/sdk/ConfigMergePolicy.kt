/*
 * Picks either the in-app value or the CDN value according to a policy, whose serialized names
 * come from @SerialName; merge only selects and never combines, and its result depends on nothing
 * but its three arguments.
 */
package com.lorvemex.sdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConfigMergePolicy {
    @SerialName("cdnAppendedInApp")
    CDNAppendedByInApp,

    @SerialName("cdnMutatedByInApp")
    CDNMutatedByInApp,

    @SerialName("cdnOverwrittenByInApp")
    CDNOverwrittenByInApp,

    @SerialName("inApp")
    InApp,

    @SerialName("inAppAppendedCDN")
    InAppAppendedByCDN,

    @SerialName("inAppMutatedByCDN")
    InAppMutatedByCDN,

    @SerialName("inAppOverwrittenByCDN")
    InAppOverwrittenByCDN,
    ;

    companion object Companion {
        fun merge(policy: ConfigMergePolicy, inApp: Any?, cdn: Any?): Any? =
            when (policy) {
                InApp -> inApp
                CDNOverwrittenByInApp -> inApp ?: cdn
                InAppOverwrittenByCDN -> cdn ?: inApp
                CDNAppendedByInApp -> cdn ?: inApp
                InAppAppendedByCDN -> inApp ?: cdn
                // Both mutated policies return null whenever the other side is null: here
                // cdn=null, inApp=5 gives null, while cdn=3, inApp=5 gives 5.
                CDNMutatedByInApp -> if (cdn == null) null else inApp ?: cdn
                InAppMutatedByCDN -> if (inApp == null) null else cdn ?: inApp
            }
    }
}
