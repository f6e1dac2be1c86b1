/*
 * Models a remotely delivered configuration and resolves it into one ResolvedConfig. ToInApp holds
 * common Settings plus weighted distributions that point by name into a map of AdditionalConfig
 * overlays. resolveConfig first checks that each named distribution entry has an overlay, then
 * picks at most one entry per distribution from a single random value. It then folds the picked
 * overlays onto the common settings with Settings.merge, with later overlays winning. Every
 * Settings field is nullable, so an overlay changes only the keys it carries.
 */
package com.lorvemex.sdk

import core.ResolvedConfig
import java.net.URL
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Holds no state of its own; it only groups the serializable models used by resolveConfig.
 */
class ConfigCDN {

    /**
     * An overlay picked by name: its propertyId, when present, replaces the one resolved so far,
     * and its settings are merged over the running result.
     */
    @Serializable
    internal class AdditionalConfig(
        @SerialName("propertyId.alternative")
        @Serializable(with = JsonCodec.PropertyIdSerializer::class)
        val propertyId: PropertyId? = null,
        val settings: Settings
    )

    /**
     * One weighted slot of a distribution; a slot without a name can still be picked, but then
     * adds no overlay.
     */
    @Serializable
    internal class AdditionalConfigsDistributionEntry(
        val name: AdditionalConfigsDistributionEntryName? = null,
        val weight: Double
    )

    /**
     * Each constant's SerialName equals its value, and that value is the key looked up in
     * additionalConfigs.
     */
    @Serializable
    internal enum class AdditionalConfigsDistributionEntryName(
        val value: String
    ) {
        @SerialName("production")
        Production("production"),
        @SerialName("staging")
        Staging("staging")
    }

    /**
     * Every field defaults to null, so a key absent from the JSON stays null and merge can fall
     * back to the earlier value for it.
     */
    @Serializable
    class Settings(
        @SerialName("global.servers.metrics")
        @Serializable(with = JsonCodec.UrlSerializer::class)
        val metricsServer: URL? = null,
        @SerialName("inApp.config.mergePolicy")
        val mergePolicy: ConfigMergePolicy? = null,
        @SerialName("inApp.config.timeToLive")
        @Serializable(with = JsonCodec.TimeIntervalSerializer::class)
        val timeToLive: TimeInterval? = null,
        @SerialName("inApp.debug.enabled")
        val debugEnabled: Boolean? = null,
        @SerialName("inApp.enable.rate")
        val enableRate: Double? = null,
        @SerialName("inApp.exclusion.environment.exclude")
        val excludeEnvironment: Exclusion.EnvironmentMatching? = null,
        @SerialName("inApp.exclusion.environment.include")
        val includeEnvironment: Exclusion.EnvironmentMatching? = null,
        @SerialName("inApp.exclusion.environment.policy")
        val environmentPolicy: Exclusion.Policy? = null,
        @SerialName("inApp.integration.enabled")
        val integrationEnabled: Boolean? = null,
        @SerialName("inApp.integration.script.version")
        @Serializable(with = JsonCodec.IntegrationScriptVersionSerializer::class)
        val integrationScriptVersion: IntegrationScriptVersion? = null,
        @SerialName("inApp.sampling.environment.rate")
        val samplingEnvironmentRate: Double? = null,
        @SerialName("inApp.servers.integration.script")
        @Serializable(with = JsonCodec.UrlSerializer::class)
        val integrationScriptUrl: URL? = null,
        @SerialName("inWebView.adProviders")
        val adProviders: JsonElement? = null,
        @SerialName("inWebView.adReporter.enabled")
        val adReporterEnabled: JsonElement? = null,
        @SerialName("inWebView.debug.enabled")
        val webViewDebugEnabled: JsonElement? = null,
        @SerialName("inWebView.enabled")
        val webViewEnabled: JsonElement? = null,
        @SerialName("inWebView.errors.reportGeneric")
        val reportGenericErrors: JsonElement? = null,
        @SerialName("inWebView.errors.reportSpecific")
        val reportSpecificErrors: JsonElement? = null,
        @SerialName("inWebView.exclusion.scanning.rules")
        val exclusionScanningRules: JsonElement? = null,
        @SerialName("inWebView.malware.passback.variables")
        val malwarePassbackVariables: JsonElement? = null,
        @SerialName("inWebView.malware.scanning.rules")
        val malwareScanningRules: JsonElement? = null,
        @SerialName("inWebView.mraid.autoCloseInterstitials")
        val autoCloseInterstitials: JsonElement? = null,
        @SerialName("inWebView.sampling.creative.rate")
        val samplingCreativeRate: JsonElement? = null,
        @SerialName("inWebView.scanning.enabled")
        val scanningEnabled: JsonElement? = null
    ) {
        // Builds a new Settings where each field takes other's value when non-null and keeps this
        // one's otherwise; merging an overlay that sets only enableRate changes only enableRate.
        fun merge(other: Settings): Settings = Settings(
            metricsServer = other.metricsServer ?: metricsServer,
            mergePolicy = other.mergePolicy ?: mergePolicy,
            timeToLive = other.timeToLive ?: timeToLive,
            debugEnabled = other.debugEnabled ?: debugEnabled,
            enableRate = other.enableRate ?: enableRate,
            excludeEnvironment = other.excludeEnvironment ?: excludeEnvironment,
            includeEnvironment = other.includeEnvironment ?: includeEnvironment,
            environmentPolicy = other.environmentPolicy ?: environmentPolicy,
            integrationEnabled = other.integrationEnabled ?: integrationEnabled,
            integrationScriptVersion = other.integrationScriptVersion ?: integrationScriptVersion,
            samplingEnvironmentRate = other.samplingEnvironmentRate ?: samplingEnvironmentRate,
            integrationScriptUrl = other.integrationScriptUrl ?: integrationScriptUrl,
            adProviders = other.adProviders ?: adProviders,
            adReporterEnabled = other.adReporterEnabled ?: adReporterEnabled,
            webViewDebugEnabled = other.webViewDebugEnabled ?: webViewDebugEnabled,
            webViewEnabled = other.webViewEnabled ?: webViewEnabled,
            reportGenericErrors = other.reportGenericErrors ?: reportGenericErrors,
            reportSpecificErrors = other.reportSpecificErrors ?: reportSpecificErrors,
            exclusionScanningRules = other.exclusionScanningRules ?: exclusionScanningRules,
            malwarePassbackVariables = other.malwarePassbackVariables ?: malwarePassbackVariables,
            malwareScanningRules = other.malwareScanningRules ?: malwareScanningRules,
            autoCloseInterstitials = other.autoCloseInterstitials ?: autoCloseInterstitials,
            samplingCreativeRate = other.samplingCreativeRate ?: samplingCreativeRate,
            scanningEnabled = other.scanningEnabled ?: scanningEnabled
        )
    }

    /**
     * When the distributions or the overlay map are omitted, resolveConfig treats them as empty
     * and returns the common settings with a null propertyId.
     */
    @Serializable
    internal class ToInApp(
        @SerialName("common")
        val settings: Settings,
        private val additionalConfigsDistributions: List<List<AdditionalConfigsDistributionEntry>>? = null,
        private val additionalConfigs: Map<String, AdditionalConfig>? = null
    ) {
        /**
         * random01Value is scaled by each distribution's total weight, and the same value is
         * reused for every distribution rather than one value per distribution.
         */
        fun resolveConfig(random01Value: Double): Result<ResolvedConfig, LorvemexError> {
            val distributions = additionalConfigsDistributions ?: emptyList()
            val configs = additionalConfigs ?: emptyMap()
            run {
                var missingConfigName: String? = null
                // Stops at the first named entry that has no matching additional config
                loop@ for (entries in distributions) {
                    for (entry in entries) {
                        if (entry.name != null) {
                            val entryName = entry.name.value
                            if (entryName !in configs.keys) {
                                missingConfigName = entryName
                                break@loop
                            }
                        }
                    }
                }
                // Validation runs before any selection, so a missing name fails resolution even
                // when the random value would never pick that entry.
                if (missingConfigName != null) {
                    return Result.Failure(
                        LorvemexError.ConfigCDNResolutionMissingAdditionalConfig1(missingConfigName!!)
                    )
                }
            }
            val chosenConfigNames = run {
                val result = mutableListOf<String>()
                distributions.forEach distribution@ {
                    // chance is the total weight times random01Value; with slots [production 1,
                    // staging 3] and 0.5, chance is 2.0, production's cumulative 1 does not exceed
                    // it, and staging's cumulative 4 does, so staging is picked.
                    val chance = it.fold(0.0) { acc, entry -> acc + entry.weight } * random01Value
                    var acc = 0.0
                    var chosenName: String? = null
                    var isChosen: Boolean? = null
                    for (entry in it) {
                        acc += entry.weight
                        // Strict comparison sends a chance that equals a boundary to the next
                        // slot: with the weights above and 0.25, chance is 1.0 and staging is
                        // picked.
                        if (chance < acc) {
                            isChosen = true
                            chosenName = entry.name?.value
                            break
                        }
                    }
                    // Reached only when no slot matched, for example with random01Value 1.0, where
                    // chance equals the total; chosenName is still null then, so isChosen becomes
                    // false.
                    if (isChosen == null) {
                        isChosen = chosenName != null
                    }
                    // A matched slot without a name adds nothing, so that distribution contributes
                    // no overlay.
                    if (isChosen!!) {
                        chosenName?.let { name -> result += name }
                    } else {
                        // Fallback to the last slot: with the weights above and 1.0, staging is
                        // added. An empty distribution adds nothing.
                        it.lastOrNull()?.let { entry -> entry.name?.let { name -> result += name.value } }
                    }
                }
                result
            }
            var finalPropertyId: PropertyId? = null
            var finalSettings = settings
            // Overlays are applied in distribution order, so a later distribution's pick overrides
            // an earlier one for any field both set.
            chosenConfigNames.forEach {
                val config = configs[it]
                if (config == null) {
                    return Result.Failure(
                        LorvemexError.ConfigCDNResolutionMissingAdditionalConfig2(it)
                    )
                }
                // The last non-null propertyId among the picked overlays wins; if none sets one,
                // the result keeps null.
                finalPropertyId = config.propertyId ?: finalPropertyId
                finalSettings = finalSettings.merge(config.settings)
            }
            return Result.Success(ResolvedConfig(finalPropertyId, finalSettings))
        }
    }
}
