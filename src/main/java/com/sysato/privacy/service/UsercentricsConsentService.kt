package com.sysato.privacy.service

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.iabtcf.decoder.TCString
import com.iabtcf.encoder.TCStringEncoder
import com.sysato.privacy.R
import com.sysato.privacy.consent.Consent
import com.sysato.privacy.manager.ConsentDisplayReason
import com.sysato.privacy.uistate.ConsentCategory
import com.sysato.privacy.uistate.ConsentData
import com.sysato.privacy.uistate.ConsentFirstLayerEvent
import com.sysato.privacy.uistate.ConsentLocation
import com.sysato.privacy.uistate.ConsentProvider
import com.sysato.privacy.uistate.ConsentStatus
import com.sysato.privacy.uistate.PrivacySettingsOptions
import com.sysato.privacy.uistate.Purpose
import com.sysato.privacy.uistate.Service
import com.sysato.privacy.uistate.SpecialFeature
import com.sysato.privacy.uistate.TcfData
import com.sysato.privacy.uistate.UserInteraction
import com.sysato.privacy.uistate.Vendor
import com.sysato.privacy.util.getSettingsId
import com.sysato.privacy.tcstring.ConsentTcStringManager
import java.time.Instant
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Consent management on the device: the consent settings (services, categories and the TCF
 * vendors, purposes and special features) come from the bundled file res/raw/consent_settings.json,
 * and the user's decisions are kept in SharedPreferences. Nothing is accepted until the user
 * decides. Each decision is also written as an IAB TCF v2 TC string to the default
 * SharedPreferences (key IABTCF_TCString), where the IAB TCF spec has a CMP store it.
 */
class UsercentricsConsentService(private val context: Context) : ConsentService {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val tcfPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val settings: JSONObject by lazy {
        context.resources.openRawResource(R.raw.consent_settings).bufferedReader().use { JSONObject(it.readText()) }
    }
    private var parameters: ConsentParameters? = null

    override suspend fun initialize(parameters: ConsentParameters): Boolean {
        this.parameters = parameters
        if (!preferences.contains(KEY_USER_ID)) {
            preferences.edit { putString(KEY_USER_ID, UUID.randomUUID().toString()) }
        }
        return true
    }

    /**
     * New consent settings need new decisions.
     */
    override suspend fun resetSession() {
        preferences.edit { clear() }
        tcfPreferences.edit { remove(ConsentTcStringManager.KEY_TCSTRING) }
    }

    override suspend fun getStatus(): Result<ConsentStatus> = runCatching {
        val params = checkNotNull(parameters) { "Consent service is not initialized" }
        val decided = preferences.getBoolean(KEY_DECIDED, false)
        ConsentStatus(
            shouldDisplay = !decided,
            displayReason = if (decided) ConsentDisplayReason.NO_DISPLAY_NEEDED else ConsentDisplayReason.APP_INSTALL,
            consentLocation = if (params.isCountryUs) ConsentLocation.US else ConsentLocation.EUROPE,
            countryCode = if (params.isCountryUs) "US" else if (params.isCountryGermany) "DE" else "",
            settingsId = params.getSettingsId(context),
            consentData = consentData(),
        )
    }

    override suspend fun getUserSessionData(): String? = preferences.getString(KEY_USER_ID, null)

    override suspend fun getUserId(): Result<String> = runCatching {
        checkNotNull(preferences.getString(KEY_USER_ID, null)) { "Consent service is not initialized" }
    }

    /**
     * Decisions for ids that the settings do not know are ignored.
     */
    override suspend fun saveUserDecisions(userDecisions: Map<Consent, Boolean>): List<Service> {
        val known = allKeys().toSet()
        decide {
            userDecisions.forEach { (consent, given) ->
                keysFor(consent.consentId).filter { it in known }.forEach { putBoolean(it, given) }
            }
        }
        return services()
    }

    override suspend fun acceptAll(onUcAcceptAll: () -> Unit): List<Service> {
        setAll(true)
        onUcAcceptAll()
        return services()
    }

    override suspend fun denyAll(): List<Service> {
        setAll(false)
        return services()
    }

    override suspend fun track(event: ConsentFirstLayerEvent) {
        Timber.tag("CMP_NEW").d("consent event: %s", event)
    }

    /**
     * The second layer: the services to switch one by one, with accept all, deny all and save.
     * Closing it without a button leaves the decisions as they are.
     */
    override suspend fun openPrivacySettings(
        context: Context,
        options: PrivacySettingsOptions,
        onUserInteraction: (UserInteraction) -> Unit,
    ): Result<Pair<UserInteraction, List<Service>>> = runCatching {
        val interaction = withContext(Dispatchers.Main) { showSecondLayer(context, options) }
        onUserInteraction(interaction)
        interaction to services()
    }

    private suspend fun showSecondLayer(context: Context, options: PrivacySettingsOptions): UserInteraction =
        suspendCancellableCoroutine { continuation ->
            val services = entries("services")
            val checked = BooleanArray(services.size) { given(serviceKey(services[it].getString("id"))) }
            val dialog = AlertDialog.Builder(context)
                .setIcon(options.logoId)
                .setTitle(R.string.ab_title_privacy_settings)
                .setMultiChoiceItems(services.map { it.getString("name") }.toTypedArray(), checked) { _, which, isChecked ->
                    checked[which] = isChecked
                }
                .setPositiveButton(R.string.consent_settings_accept_all) { _, _ ->
                    setAll(true)
                    continuation.resume(UserInteraction.ACCEPT_ALL)
                }
                .setNegativeButton(R.string.consent_settings_deny_all) { _, _ ->
                    setAll(false)
                    continuation.resume(UserInteraction.DENY_ALL)
                }
                .setNeutralButton(R.string.consent_settings_save) { _, _ ->
                    decide { services.forEachIndexed { index, service -> putBoolean(serviceKey(service.getString("id")), checked[index]) } }
                    continuation.resume(UserInteraction.GRANULAR)
                }
                .setOnCancelListener { continuation.resume(UserInteraction.NO_INTERACTION) }
                .show()
            continuation.invokeOnCancellation { dialog.dismiss() }
        }

    override suspend fun getTcfData(): TcfData = TcfData(
        tcString = tcfPreferences.getString(ConsentTcStringManager.KEY_TCSTRING, null).orEmpty(),
        vendors = entries("vendors").map { Vendor(it.getInt("id"), it.getString("name"), given(vendorKey(it.getInt("id")))) },
        purposes = entries("purposes").map {
            val accepted = given(purposeKey(it.getInt("id")))
            Purpose(it.getInt("id"), it.getString("name"), accepted, accepted)
        },
        specialFeatures = entries("specialFeatures").map {
            SpecialFeature(it.getInt("id"), it.getString("name"), given(specialFeatureKey(it.getInt("id"))))
        },
    )

    private fun consentData() = ConsentData(
        consents = services(),
        providers = entries("services").map { ConsentProvider(it.getString("id"), it.getString("category")) },
        categories = entries("categories").map { ConsentCategory(it.getString("label"), it.getString("slug")) },
    )

    private fun services() = entries("services").map {
        Service(it.getString("id"), it.getString("name"), given(serviceKey(it.getString("id"))))
    }

    private fun setAll(given: Boolean) = decide { allKeys().forEach { putBoolean(it, given) } }

    /** Stores the user's decisions written by [decisions], marks the user as decided and writes the TC string. */
    private fun decide(decisions: SharedPreferences.Editor.() -> Unit) {
        preferences.edit {
            decisions()
            putBoolean(KEY_DECIDED, true)
        }
        storeTcString()
    }

    /**
     * Encodes the purposes, special features and vendors the user consented to; a new string keeps
     * the creation time of the one it replaces.
     */
    private fun storeTcString() {
        val now = Instant.now()
        val previous = tcfPreferences.getString(ConsentTcStringManager.KEY_TCSTRING, null)
        val created = previous?.let { runCatching { TCString.decode(it).created }.getOrNull() } ?: now
        val encoder = TCStringEncoder.newBuilder()
            .version(2)
            .created(created)
            .lastUpdated(now)
            .tcfPolicyVersion(TCF_POLICY_VERSION)
            .isServiceSpecific(true)
            .consentLanguage(parameters?.language?.take(2)?.uppercase()?.takeIf { it.length == 2 && it.all(Char::isLetter) } ?: "EN")
        entries("purposes").map { it.getInt("id") }.filter { given(purposeKey(it)) }.forEach { encoder.addPurposesConsent(it) }
        entries("specialFeatures").map { it.getInt("id") }.filter { given(specialFeatureKey(it)) }.forEach { encoder.addSpecialFeatureOptIns(it) }
        entries("vendors").map { it.getInt("id") }.filter { given(vendorKey(it)) }.forEach { encoder.addVendorConsent(it) }
        tcfPreferences.edit { putString(ConsentTcStringManager.KEY_TCSTRING, encoder.encode()) }
    }

    private fun allKeys(): List<String> =
        entries("services").map { serviceKey(it.getString("id")) } +
            entries("vendors").map { vendorKey(it.getInt("id")) } +
            entries("purposes").map { purposeKey(it.getInt("id")) } +
            entries("specialFeatures").map { specialFeatureKey(it.getInt("id")) }

    /**
     * A consent id names a service, or a vendor or purpose by its number.
     */
    private fun keysFor(consentId: String): List<String> =
        listOfNotNull(serviceKey(consentId)) +
            consentId.toIntOrNull()?.let { listOf(vendorKey(it), purposeKey(it)) }.orEmpty()

    private fun given(key: String) = preferences.getBoolean(key, false)

    private fun entries(name: String): List<JSONObject> {
        val array: JSONArray = settings.getJSONArray(name)
        return (0 until array.length()).map { array.getJSONObject(it) }
    }

    private fun serviceKey(id: String) = "service_$id"
    private fun vendorKey(id: Int) = "vendor_$id"
    private fun purposeKey(id: Int) = "purpose_$id"
    private fun specialFeatureKey(id: Int) = "special_feature_$id"

    private companion object {
        const val PREFERENCES_NAME = "consent_service"
        const val KEY_USER_ID = "user_id"
        const val KEY_DECIDED = "decided"
        const val TCF_POLICY_VERSION = 4
    }
}
