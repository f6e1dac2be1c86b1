/*
 * Bridges an Unreal Engine game to the Usercentrics Android SDK through static entry points that
 * take strings or primitives, call the SDK, and return JSON. Synchronous results come back as JSON
 * strings. Asynchronous results and subscribed events are pushed back as JSON payloads under fixed
 * handler names through UnrealMessageSender. All encoding and decoding goes through the single
 * shared jsonParser. The SDK instance and the message sender are re-resolved from replaceable
 * providers on every access, so swapping a provider affects every later call. init starts the SDK
 * and reports readiness through HandleInitSuccess or HandleInitError.
 */
package com.usercentrics.sdk.unreal

import android.content.Context
import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.UserDecisionWrapper
import com.usercentrics.sdk.UsercentricsAnalyticsEventType
import com.usercentrics.sdk.UsercentricsEvent
import com.usercentrics.sdk.UsercentricsInternal
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsSDK
import com.usercentrics.sdk.UsercentricsServiceConsentWrapper
import com.usercentrics.sdk.models.common.UsercentricsVariant
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import com.usercentrics.sdk.services.tcf.TCFDecisionUILayer
import com.usercentrics.sdk.services.tcf.interfaces.TCFUserDecisions
import com.usercentrics.sdk.unreal.data.UnrealAdditionalConsentModeData
import com.usercentrics.sdk.unreal.data.UnrealCCPAData
import com.usercentrics.sdk.unreal.data.UnrealCmpData
import com.usercentrics.sdk.unreal.data.UnrealConsents
import com.usercentrics.sdk.unreal.data.UnrealFirstLayerSettings
import com.usercentrics.sdk.unreal.data.UnrealPredefinedUIResponse
import com.usercentrics.sdk.unreal.data.UnrealReadyStatus
import com.usercentrics.sdk.unreal.data.UnrealServiceConsent
import com.usercentrics.sdk.unreal.data.UnrealTCFData
import com.usercentrics.sdk.unreal.data.UnrealUpdatedConsentPayload
import com.usercentrics.sdk.unreal.provider.UnrealMessageProvider
import com.usercentrics.sdk.unreal.provider.UnrealMessageSender
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class UsercentricsUnreal {
    companion object {
        /**
         * Sent through the init error channel whenever an incoming JSON argument fails to decode,
         * both in init and in the two save methods.
         */
        private const val INVALID_PARAMETER = "You have passed a null or empty argument."

        /**
         * The one Json configuration used for every decode and encode here, so all payloads share
         * the same format rules.
         */
        internal val jsonParser: UnrealJsonParser = UnrealJsonParser()

        /**
         * A getter rather than a stored value: each send asks the provider again, so replacing
         * unrealMessageProvider takes effect on the next message.
         */
        private val unrealMessageSender: UnrealMessageSender
            get() = unrealMessageProvider.provide()
        /**
         * Also resolved per access, so every call in this object goes to whatever instance the
         * current provider supplies.
         */
        private val usercentricsInstance: UsercentricsSDK
            get() = usercentricsInstanceProvider.provide()

        /**
         * Mutable and internal so another provider can be substituted; both getters above read
         * this field each time instead of caching its result.
         */
        internal var unrealMessageProvider: UnrealMessageProvider = UnrealMessageProvider()
        internal var usercentricsInstanceProvider: IUnrealUsercentricsInstanceProvider = UnrealUsercentricsInstanceProvider()

        @JvmStatic
        fun init(appContext: Context?, rawUnrealUserOptions: String) {
            // Options are decoded before the context is checked, so malformed JSON is reported as
            // INVALID_PARAMETER even when the context is also null.
            val parsedUsercentricsOptions = try {
                jsonParser.json.decodeFromString<UsercentricsOptions>(rawUnrealUserOptions)
            } catch (error: Exception) {
                error.printStackTrace()
                sendInitErrorMessage(INVALID_PARAMETER)
                return
            }

            // A null context ends init with its own error message; the SDK is not initialized in
            // that case.
            if (appContext == null) {
                sendInitErrorMessage("App context is null")
                return
            }

            // initialize must come before isReady. The ready status is wrapped together with the
            // settingsId from the parsed options, whereas restore and clear pass an empty string
            // in that slot.
            UsercentricsInternal.initialize(parsedUsercentricsOptions, appContext)
            UsercentricsInternal.isReady(onSuccess = { readyStatus ->
                val unrealReadyStatus = UnrealReadyStatus(
                        readyStatus,
                        parsedUsercentricsOptions.settingsId
                )
                sendInitSuccessMessage(jsonParser.json.encodeToString(unrealReadyStatus))
            }, onFailure = {
                sendInitErrorMessage(it.exception.toString())
            })
        }

        @JvmStatic
        fun getControllerId(): String {
            return usercentricsInstance.controllerId
        }

        @JvmStatic
        fun getTCFData() {
            // Returns nothing; the TCF data arrives later in the callback and reaches the native
            // side only as a HandleTCFData message.
            usercentricsInstance.getTCFData { tcfData ->
                val unrealTCFData = UnrealTCFData(tcfData)
                sendTCFDataMessage(
                        jsonParser.json.encodeToString(unrealTCFData)
                )
            }
        }

        @JvmStatic
        fun getUSPData(): String {
            val uspData = usercentricsInstance.USPData
            // Field names are mapped explicitly, for example the SDK's noticeGiven becomes
            // secNotice in the JSON the native side receives.
            val unrealCCPAData = UnrealCCPAData(
                    version = uspData.version,
                    secNotice = uspData.noticeGiven,
                    optedOut = uspData.optedOut,
                    lspact = uspData.lspact,
                    uspString = uspData.uspString
            )

            return jsonParser.json.encodeToString(unrealCCPAData)
        }

        @JvmStatic
        fun restoreUserSession(controllerId: String) {
            // The result is reported asynchronously as HandleRestoreSuccess or HandleRestoreError,
            // with an empty settingsId because none is available here.
            usercentricsInstance.restoreUserSession(
                    controllerId,
                    onSuccess = { readyStatus ->
                        val unrealReadyStatus = UnrealReadyStatus(
                                readyStatus,
                                ""
                        )

                        sendRestoreSuccessMessage(jsonParser.json.encodeToString(unrealReadyStatus))
                    }, onFailure = {
                sendRestoreErrorMessage(it.exception.toString())
            })
        }

        @JvmStatic
        fun handleBannerResponse(predefinedUIResponse: UnrealPredefinedUIResponse?) {
            // A null response is still sent: encoding a nullable value yields the JSON literal
            // null, so the native handler must accept it.
            sendBannerResponse(jsonParser.json.encodeToString(predefinedUIResponse))
        }

        @JvmStatic
        fun subscribeOnConsentUpdated() {
            // Every consent update is wrapped as UnrealUpdatedConsentPayload and pushed as
            // HandleOnConsentUpdated until disposeOnConsentUpdatedSubscription tears the event
            // down.
            UsercentricsEvent.onConsentUpdated { updatedConsentPayload ->
                val unrealUpdatedConsentPayload = UnrealUpdatedConsentPayload(updatedConsentPayload)
                sendOnConsentUpdatedMessage(jsonParser.json.encodeToString(unrealUpdatedConsentPayload))
            }
        }

        @JvmStatic
        fun disposeOnConsentUpdatedSubscription() {
            UsercentricsEvent.updatedConsentEvent.tearDown()
        }

        @JvmStatic
        fun subscribeOnConsentMediation() {
            // Mediation events are encoded as they are, with no Unreal wrapper type, and pushed as
            // HandleOnConsentMediation.
            UsercentricsEvent.onConsentMediation { mediationConsentEvent ->
                sendOnConsentMediationMessage(jsonParser.json.encodeToString(mediationConsentEvent))
            }
        }

        @JvmStatic
        fun disposeOnConsentMediationSubscription() {
            UsercentricsEvent.mediationConsentEvent.tearDown()
        }

        @JvmStatic
        fun getFirstLayerSettings(): String? {
            // Returns null in two cases: when the active variant is not TCF, and when the settings
            // carry no tcf2 block (the elvis return below).
            if (usercentricsInstance.CMPData.activeVariant != UsercentricsVariant.TCF) {
                return null
            }

            // The TCF settings fields are copied into the first-layer shape under the names the
            // native side expects, for example linksManageSettingsLabel becomes
            // buttonMoreSettingsLabel.
            val unrealFirstLayerData = usercentricsInstance.CMPData.settings.tcf2?.let {
                UnrealFirstLayerSettings(
                        title = it.firstLayerTitle,
                        description = it.firstLayerDescription,
                        additionalInfo = it.firstLayerAdditionalInfo,
                        note = it.firstLayerNoteResurface,
                        buttonMoreLabel = it.linksVendorListLinkLabel,
                        buttonMoreSettingsLabel = it.linksManageSettingsLabel,
                        headerLabelPurposes = it.labelsPurposes,
                        headerLabelFeatures = it.labelsFeatures,
                        buttonAllowLabel = it.buttonsAcceptAllLabel,
                        buttonDenyLabel = it.buttonsDenyAllLabel,
                        buttonSaveLabel = it.buttonsSaveLabel,
                )
            } ?: return null

            return jsonParser.json.encodeToString(unrealFirstLayerData)
        }

        @JvmStatic
        fun acceptAllFirstLayerForTCF() {
            usercentricsInstance.acceptAllForTCF(
                    TCFDecisionUILayer.FIRST_LAYER,
                    UsercentricsConsentType.EXPLICIT
            )
        }

        @JvmStatic
        fun denyAllFirstLayerForTCF(rawUnsavedPurposeLIDecisions: String? = null) {
            // Stays null when the argument is null, empty or unparseable; for example the input
            // {"1":false} decodes to the map 1 -> false.
            var unsavedPurposeLIDecisions: Map<Int, Boolean>? = null
            if (rawUnsavedPurposeLIDecisions != null && rawUnsavedPurposeLIDecisions.isNotEmpty()) {
                try {
                    unsavedPurposeLIDecisions = jsonParser.json.decodeFromString<Map<Int, Boolean>>(rawUnsavedPurposeLIDecisions)
                } catch (error: Exception) {
                    // Unparseable decisions are ignored and the deny goes ahead without them
                }
            }

            // Always records an explicit first-layer denial, whether or not any
            // legitimate-interest decisions were decoded.
            usercentricsInstance.denyAllForTCF(
                    TCFDecisionUILayer.FIRST_LAYER,
                    UsercentricsConsentType.EXPLICIT,
                    unsavedPurposeLIDecisions
            )
        }

        @JvmStatic
        fun denyAllFirstLayerForGDPR() {
            usercentricsInstance.denyAll(UsercentricsConsentType.EXPLICIT)
        }

        @JvmStatic
        fun acceptAllFirstLayerForGDPR() {
            usercentricsInstance.acceptAll(UsercentricsConsentType.EXPLICIT)
        }

        @JvmStatic
        fun saveDecisionsForGDPR(decisions: String): String {
            // A decode failure is reported on the init error channel and the method returns an
            // empty string instead of a JSON result.
            val gdprServiceDecisions: List<UserDecision> = try {
                jsonParser.json.decodeFromString<UserDecisionWrapper>(decisions).decisions
            } catch (error: Exception) {
                error.printStackTrace()
                sendInitErrorMessage(INVALID_PARAMETER)
                return ""
            }

            val savedServices = usercentricsInstance.saveDecisions(
                    gdprServiceDecisions,
                    UsercentricsConsentType.EXPLICIT
            )
            // The saved consents are wrapped so that the output serializes as one JSON object
            // rather than a bare list.
            val unrealServiceConsentWrapper = UsercentricsServiceConsentWrapper(savedServices)

            return jsonParser.json.encodeToString(unrealServiceConsentWrapper)
        }

        @JvmStatic
        fun track(eventTypeEnumIndex: Int) {
            // The Int is used as an ordinal of UsercentricsAnalyticsEventType, so 0 selects the
            // first declared constant; an index outside the enum's range throws.
            usercentricsInstance.track(UsercentricsAnalyticsEventType.values()[eventTypeEnumIndex])
        }

        @JvmStatic
        fun setCmpId(cmpId: Int) {
            usercentricsInstance.setCMPId(cmpId)
        }

        @JvmStatic
        fun getCmpData(): String {
            // Only the active variant, the published apps and the user location are exposed; the
            // rest of CMPData is dropped.
            val unrealCmpData = usercentricsInstance.CMPData.let {
                UnrealCmpData(
                        activeVariant = it.activeVariant,
                        publishedApps = it.settings.publishedApps,
                        userLocation = it.userLocation
                )
            }

            return jsonParser.json.encodeToString(unrealCmpData)
        }

        @JvmStatic
        fun setABTestingVariant(variantName: String) {
            usercentricsInstance.setABTestingVariant(variantName)
        }

        @JvmStatic
        fun getABTestingVariant(): String? {
            return usercentricsInstance.ABTestingVariant
        }

        @JvmStatic
        fun getAdditionalConsentModeData(): String {
            // The SDK's additional consent mode result is reduced to acString and adTechProviders
            // before encoding.
            val unrealAdditionalConsentModeData = usercentricsInstance.getAdditionalConsentModeData().let {
                UnrealAdditionalConsentModeData(
                        acString = it.acString,
                        adTechProviders = it.adTechProviders
                )
            }

            return jsonParser.json.encodeToString(unrealAdditionalConsentModeData)
        }

        @JvmStatic
        fun getConsents(): String {
            // Each SDK consent is converted one by one, and the list is wrapped in UnrealConsents
            // so the output is a JSON object.
            val unrealConsents = UnrealConsents(
                    usercentricsInstance.getConsents().map { UnrealServiceConsent(it) }
            )

            return jsonParser.json.encodeToString(unrealConsents)
        }

        @JvmStatic
        fun clearUserSession() {
            // Like restore, it reports asynchronously with an empty settingsId, using
            // HandleClearSuccess or HandleClearError.
            usercentricsInstance.clearUserSession(onSuccess = { readyStatus ->
                val unrealReadyStatus = UnrealReadyStatus(
                        readyStatus,
                        ""
                )

                sendClearSuccessMessage(jsonParser.json.encodeToString(unrealReadyStatus))
            }, onFailure = {
                sendClearErrorMessage(it.exception.toString())
            })
        }

        @JvmStatic
        fun getUserSessionData(): String {
            // Returned as the SDK provides it, without passing through jsonParser.
            return usercentricsInstance.getUserSessionData()
        }

        @JvmStatic
        fun saveDecisionsForTCF(tcfDecisionsJson: String, serviceDecisionsJson: String): String {
            val userDecisions: TCFUserDecisions
            val serviceConsents: List<UserDecision>
            // Both payloads must decode; if either fails, nothing is saved, the failure goes to
            // the init error channel, and an empty string is returned.
            try {
                userDecisions = jsonParser.json.decodeFromString<TCFUserDecisions>(tcfDecisionsJson)
                serviceConsents = jsonParser.json.decodeFromString<UserDecisionWrapper>(serviceDecisionsJson).decisions
            } catch (error: Exception) {
                error.printStackTrace()
                sendInitErrorMessage(INVALID_PARAMETER)
                return ""
            }

            // Always saved as an explicit decision on the first TCF layer, whichever screen the
            // native side actually showed.
            val savedCategories = usercentricsInstance.saveDecisionsForTCF(
                    userDecisions,
                    TCFDecisionUILayer.FIRST_LAYER,
                    serviceConsents,
                    UsercentricsConsentType.EXPLICIT
            )
            val unrealServiceConsentWrapper = UsercentricsServiceConsentWrapper(savedCategories)

            return jsonParser.json.encodeToString(unrealServiceConsentWrapper)
        }

        @JvmStatic
        fun saveOptOutForCCPA(isOptedOut: Boolean) {
            usercentricsInstance.saveOptOutForCCPA(isOptedOut, UsercentricsConsentType.EXPLICIT)
        }

        @JvmStatic
        fun changeLanguage(language: String) {
            // Success needs no message. A failure is sent straight to HandleLanguageChangeError
            // instead of through a helper from the region below.
            usercentricsInstance.changeLanguage(language, {
                //No unreal side handling needed atm;
            }, onFailure = {
                unrealMessageSender.sendUnrealMessage("HandleLanguageChangeError", it.exception.toString())
            })
        }

        // region Message Senders
        internal fun sendInitSuccessMessage(readyStatusString: String) {
            // Each handler name is the key the native side dispatches on; changing any of these
            // strings stops that message from reaching its receiver.
            unrealMessageSender.sendUnrealMessage("HandleInitSuccess", readyStatusString)
        }

        internal fun sendInitErrorMessage(errorMessage: String) {
            // Used both for init failures and for decode failures in saveDecisionsForGDPR and
            // saveDecisionsForTCF, so the native side cannot tell these apart by handler name.
            unrealMessageSender.sendUnrealMessage("HandleInitError", errorMessage)
        }

        /**
         * Private, unlike the other senders, because handleBannerResponse is its only caller.
         */
        private fun sendBannerResponse(predefinedUIResponseString: String) {
            unrealMessageSender.sendUnrealMessage("HandleBannerResponse", predefinedUIResponseString)
        }

        internal fun sendRestoreSuccessMessage(readyStatusString: String) {
            unrealMessageSender.sendUnrealMessage("HandleRestoreSuccess", readyStatusString)
        }

        internal fun sendRestoreErrorMessage(errorMessage: String) {
            unrealMessageSender.sendUnrealMessage("HandleRestoreError", errorMessage)
        }

        internal fun sendClearSuccessMessage(readyStatusString: String) {
            unrealMessageSender.sendUnrealMessage("HandleClearSuccess", readyStatusString)
        }

        internal fun sendClearErrorMessage(errorMessage: String) {
            unrealMessageSender.sendUnrealMessage("HandleClearError", errorMessage)
        }

        internal fun sendTCFDataMessage(tcfData: String) {
            // Target of the asynchronous getTCFData callback, which is the only way TCF data
            // reaches the native side.
            unrealMessageSender.sendUnrealMessage("HandleTCFData", tcfData)
        }

        internal fun sendOnConsentUpdatedMessage(updatedConsentEventString: String) {
            unrealMessageSender.sendUnrealMessage("HandleOnConsentUpdated", updatedConsentEventString)
        }

        internal fun sendOnConsentMediationMessage(mediationEventString: String) {
            unrealMessageSender.sendUnrealMessage("HandleOnConsentMediation", mediationEventString)
        }
        // endregion
    }
}
