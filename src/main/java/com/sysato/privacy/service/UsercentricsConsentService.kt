package com.sysato.privacy.service

import android.content.Context
import androidx.core.content.edit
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
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Consent management on the device: the consent settings (services, categories and the TCF
 * vendors, purposes and special features) come from the bundled file res/raw/consent_settings.json,
 * and the user's decisions are kept in SharedPreferences. Nothing is accepted until the user
 * decides.
 */
class UsercentricsConsentService(private val context: Context) : ConsentService {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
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
        preferences.edit {
            userDecisions.forEach { (consent, given) ->
                keysFor(consent.consentId).filter { it in known }.forEach { putBoolean(it, given) }
            }
            putBoolean(KEY_DECIDED, true)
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
     * There is no second-layer screen on the device, so the user cannot change anything here.
     */
    override suspend fun openPrivacySettings(
        context: Context,
        options: PrivacySettingsOptions,
        onUserInteraction: (UserInteraction) -> Unit,
    ): Result<Pair<UserInteraction, List<Service>>> {
        onUserInteraction(UserInteraction.NO_INTERACTION)
        return Result.success(UserInteraction.NO_INTERACTION to services())
    }

    override suspend fun getTcfData(): TcfData = TcfData(
        tcString = "",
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

    private fun setAll(given: Boolean) = preferences.edit {
        allKeys().forEach { putBoolean(it, given) }
        putBoolean(KEY_DECIDED, true)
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
    }
}
