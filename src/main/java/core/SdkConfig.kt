package core

import com.lorvemex.sdk.ConfigCDN
import com.lorvemex.sdk.ConfigMergePolicy
import com.lorvemex.sdk.Exclusion
import com.lorvemex.sdk.IntegrationScriptVersion
import com.lorvemex.sdk.JsonCodec
import com.lorvemex.sdk.LorvemexError
import com.lorvemex.sdk.PropertyId
import com.lorvemex.sdk.Result
import com.lorvemex.sdk.Settings
import java.net.URL
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull

/**
 * The working configuration: the app's settings combined with the resolved CDN settings. Before
 * the first CDN config arrives the SDK is disabled.
 */
class SdkConfig private constructor(
    private val settings: Settings,
    private val cdn: ConfigCDN.Settings?,
    val propertyId: PropertyId,
    val enabled: Boolean,
    val scriptEnabled: Boolean,
    val riskMitigation: Double,
    val webViewScanEnabled: Boolean,
    val enableRate: Double,
    val exclusionEnabled: Boolean,
    val environmentPolicy: Exclusion.Policy,
    val excludedEnvironments: Exclusion.EnvironmentMatching,
    val includedEnvironments: Exclusion.EnvironmentMatching,
    val refresh: Refresh,
) {
    /**
     * How often the config is fetched again; 0 means never.
     */
    data class Refresh(val seconds: Double)

    fun resolveUrl(sdkInfo: SdkInfo): URL = URL("$CONFIG_CDN${propertyId.idString}/${sdkInfo.value}/config.json")

    fun resolveScriptUrl(deviceInfo: DeviceInfo): URL {
        val base = cdn?.integrationScriptUrl?.toString() ?: DEFAULT_SCRIPT_SERVER
        val version = cdn?.integrationScriptVersion ?: IntegrationScriptVersion.ZERO
        val separator = if (base.contains('?')) "&" else "?"
        return URL("$base${separator}version=${version.value}&device=${deviceInfo.value}")
    }

    /**
     * Where reports go: the CDN's metrics server, or the default one.
     */
    fun url(): URL = cdn?.metricsServer ?: URL(DEFAULT_METRICS_SERVER)

    /**
     * The in-WebView settings as a script statement, e.g. window.lorvemexConfig = {...};
     */
    fun renderScript(strategy: ScriptStrategy): Result<String, LorvemexError> =
        try {
            val config = JsonObject(
                mapOf(
                    "propertyId" to JsonPrimitive(propertyId.idString),
                    "alreadyScanned" to JsonPrimitive(strategy.alreadyScanned),
                    "adReporterEnabled" to (cdn?.adReporterEnabled ?: settings.adReporterEnabled ?: JsonNull),
                    "debugEnabled" to (cdn?.webViewDebugEnabled ?: settings.debugEnabled ?: JsonNull),
                    "forceBlockOnLoad" to (settings.forceBlockOnLoad ?: JsonNull),
                    "adProviders" to (cdn?.adProviders ?: JsonNull),
                    "scanningRules" to (cdn?.malwareScanningRules ?: JsonNull),
                    "exclusionRules" to (cdn?.exclusionScanningRules ?: JsonNull),
                )
            )
            Result.Success("window.lorvemexConfig = " + JsonCodec.json().encodeToString(JsonObject.serializer(), config) + ";")
        } catch (e: Exception) {
            Result.Failure(LorvemexError.ConfigInWebViewGeneratingFailed(e.message.orEmpty()))
        }

    companion object {
        private const val CONFIG_CDN = "https://config.sdk.example/"
        private const val DEFAULT_SCRIPT_SERVER = "https://script.sdk.example/integration.js"
        private const val DEFAULT_METRICS_SERVER = "https://metrics.sdk.example/report"

        /**
         * seed is the process's random value in [0, 1): the SDK runs in this process when the CDN
         * enables the integration and seed falls below the environment sampling rate.
         */
        fun create(settings: Settings, resolved: ResolvedConfig?, seed: Double): SdkConfig {
            val cdn = resolved?.settings
            val policy = cdn?.mergePolicy ?: ConfigMergePolicy.CDNOverwrittenByInApp
            val enableRate = ConfigMergePolicy.merge(policy, settings.enableRate, cdn?.enableRate) as Double?
            val environmentRate = cdn?.samplingEnvironmentRate ?: 1.0
            return SdkConfig(
                settings = settings,
                cdn = cdn,
                propertyId = resolved?.propertyId ?: settings.propertyId,
                enabled = cdn?.integrationEnabled == true && seed < environmentRate,
                scriptEnabled = cdn?.integrationScriptUrl != null,
                riskMitigation = cdn?.samplingCreativeRate.double() ?: 0.0,
                webViewScanEnabled = cdn?.scanningEnabled.boolean() ?: cdn?.webViewEnabled.boolean() ?: false,
                enableRate = enableRate ?: 0.0,
                exclusionEnabled = cdn?.environmentPolicy != null,
                environmentPolicy = cdn?.environmentPolicy ?: Exclusion.Policy.AllowExcludeInclude,
                excludedEnvironments = cdn?.excludeEnvironment ?: Exclusion.EnvironmentMatching.EMPTY,
                includedEnvironments = cdn?.includeEnvironment ?: Exclusion.EnvironmentMatching.EMPTY,
                refresh = Refresh(cdn?.timeToLive?.value ?: 0.0),
            )
        }

        private fun JsonElement?.double(): Double? = (this as? JsonPrimitive)?.doubleOrNull

        private fun JsonElement?.boolean(): Boolean? = (this as? JsonPrimitive)?.booleanOrNull
    }
}
