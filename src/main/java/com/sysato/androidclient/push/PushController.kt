/*
 * Keeps the device's Pushwoosh registration and its tags in step with the user's push setting, the
 * consents and the favorites, and answers UI questions about push subscription state. init()
 * registers with Pushwoosh only when push is enabled, consent is accepted and the PUSHWOOSH_PUSH
 * toggle is on. Its first call also starts collectors that react to favorite changes and to the
 * pending-upload flow in PushPreferences. Uploads go through uploadData, which builds a TagsBundle
 * from preferences, warn regions, ad-free state and the first sorted favorite, and sends it only
 * while isRunning is true and the tags differ from lastSetTags. setPushEnabled and setPushConsent
 * switch registration through init() or unregisterFromPush. A failed unregister is recorded as
 * pending in PushPreferences, so the next init() retries it.
 */
package com.sysato.androidclient.push

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import com.pushwoosh.Pushwoosh
import com.pushwoosh.badge.PushwooshBadge
import com.pushwoosh.tags.TagsBundle
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.androidclient.App
import com.sysato.androidclient.R
import com.sysato.androidclient.push.warnings.WarnPushController
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.administrativeArea1
import com.sysato.data.uimodel.name
import com.sysato.notification.push.PushDebugCounter
import com.sysato.notification.push.PushDiagnosticLevel
import com.sysato.notification.push.PushInfoAnalytics
import com.sysato.notification.push.PushPreferences
import com.sysato.notification.push.PushSubscriptionState
import com.sysato.notification.warnings.WarnRegionConditions
import com.sysato.notification.warnings.WarnRegions
import com.sysato.privacy.consent.moengage.MoEngageConsent
import com.sysato.privacy.consent.pushwoosh.PushwooshConsent
import com.sysato.shared.appupdate.AppUpdateConsumer
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.userproperty.PropertyProvider
import com.sysato.shared.userproperty.UserProperty
import com.sysato.shared.userproperty.UserPropertyType
import com.sysato.tracking.AnalyticsPreferences
import com.sysato.tracking.smartlook.SmartlookWrapper
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.tracking.userproperties.TalsanoUserProperty
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Implements PushInfoAnalytics, PropertyProvider and AppUpdateConsumer, so push state can be read
 * for analytics and user properties and refreshed after an app update. The deprecation points
 * callers to PushManager, which is also injected here and driven alongside Pushwoosh.
 */
@SuppressLint("CheckResult")
@Deprecated("Use PushManager instead")
class PushController @Inject constructor(
    private val context: Context,
    private val pushPreferences: PushPreferences,
    private val favoriteDataSource: FavoriteDataSource,
    private val adFreeRepository: AdFreeRepository,
    internal val warnPushController: WarnPushController,
    private val analyticsPreferences: AnalyticsPreferences,
    private val featureToggleService: FeatureToggleService,
    @DispatcherIO private val ioDispatcher: CoroutineDispatcher,
    private val talsanoCore: TalsanoCore,
    private val smartlookWrapper: SmartlookWrapper,
    private val pushManager: PushManager,
    private val privacySettings: PrivacySettings,
) : PushInfoAnalytics, PropertyProvider, AppUpdateConsumer {

    /**
     * True only after a successful Pushwoosh registration callback. It is cleared when
     * registration fails and as soon as unregisterFromPush is called. It guards both
     * re-registration in init() and tag upload in uploadDataSync. It is read on IO coroutines and
     * written from callbacks, hence Volatile.
     */
    @Volatile
    private var isRunning = false
    /**
     * Every collector and upload launches in this scope; nothing in this class cancels it.
     */
    private val coroutineScopeIO = CoroutineScope(ioDispatcher)
    /**
     * Makes sure only the first init() starts the favorite and pending-upload collectors; later
     * calls would otherwise add duplicate collectors and repeat each upload.
     */
    private var collectorsStarted = false

    /**
     * Tag map from the last successful setTags; uploadDataSync compares against it to skip an
     * identical bundle. buildTags always puts APP_VERSION_CODE, so its map is never empty and the
     * first upload never matches this initial empty map.
     */
    @Volatile
    private var lastSetTags = emptyMap<String, Any>()

    /**
     * Consent holders whose accepted value is read again at each check rather than cached in this
     * class.
     */
    private val pushwooshConsent = PushwooshConsent(context)
    private val moEngageConsent = MoEngageConsent(context)

    @SuppressLint("BinaryOperationInTimber")
    fun init() {
        // Read first, so a failed earlier unregister is retried before the registration attempt
        // below.
        val pendingUnregister = pushPreferences.isPendingUnregister
        Timber.v(
            "init() | push enabled: ${pushPreferences.isPushEnabled} | is already running: $isRunning | " +
                    "pushwooshConsent consent given: ${pushwooshConsent.accepted} | " +
                    "moEngageConsentconsent given: ${moEngageConsent.accepted} | has pending unregister call: $pendingUnregister",
        )

        if (pendingUnregister) {
            // On success the pending flag is cleared and Pushwoosh server communication stops; on
            // failure the flag stays set for the next init().
            unregisterFromPush { successfullyUnregistered ->
                pushPreferences.isPendingUnregister = !successfullyUnregistered
                if (successfullyUnregistered) {
                    with(Pushwoosh.getInstance()) {
                        stopServerCommunication()
                    }
                }
            }
        }

        // All four conditions are needed: push enabled, not already registered, Pushwoosh consent
        // and the PUSHWOOSH_PUSH toggle. For example, with consent withdrawn nothing registers,
        // but the collectors below still start.
        if (pushPreferences.isPushEnabled && !isRunning && pushwooshConsent.accepted && featureToggleService.getState(
                FeatureToggle.PUSHWOOSH_PUSH,
            )
        ) {
            with(Pushwoosh.getInstance()) {
                startServerCommunication()
                // Registers without requesting the notification permission. The result arrives in
                // a callback, so isRunning stays false until it does.
                registerForPushNotificationsWithoutPermission { result ->
                    if (result.isSuccess) {
                        PushDebugCounter.REGISTER_SUCCESS.inc(pushPreferences)
                        Timber.v("Successfully registered for push notifications with token: %s", result.data)
                        isRunning = true
                        // The preferences migration and the device id from hwid are saved only
                        // after a successful registration. Then any tag upload queued while not
                        // running is sent.
                        pushPreferences.migrateIfRequired()
                        pushPreferences.deviceId = hwid
                        uploadIfPending()
                    } else {
                        PushDebugCounter.REGISTER_FAILURE.inc(pushPreferences)
                        val errorMessage: String = if (result.exception != null) {
                            "Failed to register for push notifications: " + result.exception!!.message
                        } else {
                            "Failed to register for push notifications. (NO EXCEPTION!)"
                        }
                        Timber.e(errorMessage)
                        isRunning = false
                    }
                }
            }
        }
        // These collectors are started once, on the first init() call, whether or not registration ran.
        if (!collectorsStarted) {
            collectorsStarted = true
            dataUploadPendingEvent()
            getFavoriteUpdates()
        }
    }

    private fun getFavoriteUpdates() {
        // A change in either the favorite count or the first favorite triggers an upload, because
        // USR_COUNTRY, USR_ADM2 and USR_AUTOLOCATION come from the first sorted favorite.
        favoriteDataSource.favoriteCountUpdates.onEach { onFavoritesChanged() }.launchIn(coroutineScopeIO)
        favoriteDataSource.firstFavoriteUpdates.onEach { onFavoritesChanged() }.launchIn(coroutineScopeIO)
    }

    /**
     * Null when there are no favorites or the first one has no country code; a code "DE" comes
     * back as "de".
     */
    suspend fun getCountryCodeFromFirstFavorite() =
        favoriteDataSource.getSortedFavorites().firstOrNull()?.country?.code?.lowercase(Locale.ROOT)

    /**
     * An empty administrativeArea1 becomes null, the same case in which buildTags removes
     * USR_ADM2.
     */
    suspend fun getAdm2IfAvailable(): String? = favoriteDataSource
        .getSortedFavorites()
        .firstOrNull()
        ?.administrativeArea1
        ?.takeIf { it.isNotEmpty() }

    /**
     * Each true emission of pushDataUpload triggers an upload; false emissions are ignored.
     */
    private fun dataUploadPendingEvent() = pushPreferences.pushDataUpload.onEach {
        if (it) {
            uploadData()
        }
    }.launchIn(coroutineScopeIO)

    fun getDeviceId(): String? = pushPreferences.deviceId

    override val isEditorialNewsEnabled: Boolean
        get() = pushPreferences.isEditorialNewsEnabled

    @Deprecated("Use PushManager.isPushEnabled() instead")
    override fun isPushEnabled(): Boolean = pushPreferences.isPushEnabled

    /**
     * The warn controller handles the update first, then any tags still pending are sent.
     */
    override suspend fun onAppUpdate(origin: AppUpdateConsumer.UpdateOrigin) {
        warnPushController.onAppUpdate()
        uploadIfPending()
    }

    /**
     * Collects the preferences' own properties plus both consents, whether PushManager's SDK is
     * initialised, the push token and the tag JSON.
     */
    override fun getProperties(): List<UserProperty> {
        val props = mutableListOf<UserProperty>()
        props.addAll(pushPreferences.getProperties())

        props.add(UserProperty(UserPropertyType.Push, KEY_PushConsentPushwoosh, pushwooshConsent.accepted))
        props.add(UserProperty(UserPropertyType.Push, KEY_PushConsentMoengage, moEngageConsent.accepted))
        props.add(UserProperty(UserPropertyType.Push, KEY_PushMoengage, pushManager.isSdkInitialised))
        props.add(UserProperty(UserPropertyType.Push, KEY_PushToken, pushToken))
        // getProperties does not suspend, so runBlocking waits here for buildTags, which reads
        // warn regions and favorites, on the calling thread.
        props.add(UserProperty(UserPropertyType.Push, KEY_PushTags, runBlocking { getTags() }))

        return props
    }

    /**
     * Fetches the whole subscribed set on each call and tests membership with contains, so
     * equality of WarnRegionConditions decides the match.
     */
    suspend fun isSubscribedTo(warnRegion: WarnRegionConditions): Boolean =
        warnPushController.getAllSubscribedWarnRegions().contains(warnRegion)

    suspend fun getAllSubscribedWarnRegions(): WarnRegions = warnPushController.getAllSubscribedWarnRegions()

    val isWarnPremonitionEnabled: Boolean
        get() = warnPushController.isWarnPremonitionEnabled

    /**
     * The flag is set with DO_NOT_RAISE, so the pushDataUpload collector is not asked to upload as
     * well, and the upload is started directly.
     */
    private fun onFavoritesChanged() {
        pushPreferences.setDataUploadPending(PushPreferences.Event.DO_NOT_RAISE)
        uploadData()
    }

    /**
     * The Talsano and Smartlook traits are updated before the preference, and then Pushwoosh and
     * PushManager are enabled or unregistered to match.
     */
    fun setPushEnabled(pushEnabled: Boolean) {
        talsanoCore.updateUserTrait(TalsanoUserProperty.IsPushEnabled(pushEnabled.toString()))
        smartlookWrapper.updateUserProperty("push", pushEnabled.toString())
        pushPreferences.isPushEnabled = pushEnabled
        if (pushEnabled) {
            // A pending unregister is dropped only with Pushwoosh consent. Without consent, init()
            // will not register, and the kept flag makes init() retry the unregister.
            if (pushwooshConsent.accepted) {
                pushPreferences.isPendingUnregister = false
            }
            init()
        } else {
            // Both SDKs are unregistered; only the Pushwoosh result decides whether an unregister
            // stays pending.
            unregisterFromPush { successfullyUnregistered ->
                pushPreferences.isPendingUnregister = !successfullyUnregistered
            }
            pushManager.unregisterFromPush()
        }
    }

    private fun uploadData() {

        // Runs on the IO scope so callers such as collectors and onResume do not wait for the
        // favorite and warn-region reads.
        coroutineScopeIO.launch {
            uploadDataSync()
        }
    }

    private suspend fun uploadDataSync() {
        // Callers are expected to check isUploadPending first; otherwise the call is reported as
        // an exception and nothing is sent.
        if (!pushPreferences.isUploadPending()) {
            WeatherExceptionHandler.trackException("uploadData() - should only be called if isUploadPending() == true")
            return
        }
        val tagsBundle = buildTags()
        // While not registered the pending flag stays set, so the upload after a later successful
        // registration still sends these tags.
        if (isRunning) {
            val currentTags = tagsBundle.map
            if (currentTags == lastSetTags) {
                return
            }
            Pushwoosh.getInstance().setTags(tagsBundle) { result ->
                if (result.isSuccess) {
                    PushDebugCounter.TAGS_SUCCESS.inc(pushPreferences)
                    pushPreferences.clearUploadPending()
                    pushPreferences.deviceId = Pushwoosh.getInstance().hwid
                    lastSetTags = currentTags
                } else {
                    PushDebugCounter.TAGS_FAILURE.inc(pushPreferences)
                    val errorMessage: String = if (result.exception != null) {
                        "Failed to send tags: " + result.exception!!.message
                    } else {
                        "Failed to send tags."
                    }
                    Timber.e(errorMessage)
                }
            }
        } else {
            Timber.d("isRunning == false, cant upload data | tags: %s", tagsBundle.toJson())
        }
    }


    /**
     * JSON form of the same bundle, used for the PushTags user property.
     */
    private suspend fun getTags(): String = buildTags().toJson().toString()

    private suspend fun buildTags(): TagsBundle {
        val tagsBuilder = TagsBundle.Builder()
        // A fixed integer put into every bundle, whatever the other state.
        tagsBuilder.putInt("APP_VERSION_CODE", 1515264101)
        with(pushPreferences) {
            val diagnosticLevel = currentDiagnosticLevel
            // DIAGNOSTIC_LEVEL is added only when diagnostics are not DISABLED.
            if (diagnosticLevel != PushDiagnosticLevel.DISABLED) {
                tagsBuilder.putInt("DIAGNOSTIC_LEVEL", diagnosticLevel.integerValue)
            }
        }
        val allSubscribedWarnRegions = warnPushController.getAllSubscribedWarnRegions()
        // With no subscribed regions the key is removed from the builder rather than sent as an
        // empty list.
        if (allSubscribedWarnRegions.size > 0) {
            tagsBuilder.putList("WRN_REGIONS", allSubscribedWarnRegions.toStringList())
        } else {
            tagsBuilder.remove("WRN_REGIONS")
        }
        tagsBuilder.putBoolean("WRN_PREMONITION", warnPushController.isWarnPremonitionEnabled)
        tagsBuilder.putBoolean("EDT_NEWS", isEditorialNewsEnabled)
        tagsBuilder.putBoolean("USR_ADFREE", adFreeRepository.isAdFree)
        tagsBuilder.putBoolean("SWC_ACTIVE", pushPreferences.stateOfPushSignificantWeatherChange)
        tagsBuilder.putBoolean("control", analyticsPreferences.isUserControlGroup)

        // Only the first sorted favorite feeds the location tags.
        favoriteDataSource.getSortedFavorites().let { sortedFavorites ->
            if (sortedFavorites.isNotEmpty()) {
                val favoriteToAnalyze = sortedFavorites[0]
                val code = favoriteToAnalyze.city?.code

                // USR_AUTOLOCATION is put only when that favorite is the user's own location and
                // has a city code, e.g. "abc" becomes "ABC"; otherwise the key is removed.
                if (favoriteToAnalyze.isUserLocation && code != null) {
                    tagsBuilder.putString("USR_AUTOLOCATION", code.uppercase(Locale.ROOT))
                } else {
                    tagsBuilder.remove("USR_AUTOLOCATION")
                }

                // Put unconditionally, passing null when the favorite has no country code.
                tagsBuilder.putString("USR_COUNTRY", favoriteToAnalyze.country?.code?.uppercase(Locale.ROOT))

                // A missing or empty area takes the elvis branch and removes USR_ADM2.
                favoriteToAnalyze.administrativeArea1?.takeIf { it.isNotEmpty() }?.let {
                    tagsBuilder.putString("USR_ADM2", it.uppercase(Locale.ROOT))
                } ?: tagsBuilder.remove("USR_ADM2")
            } else {
                // With no favorites, all three location tags are removed together.
                tagsBuilder.remove("USR_AUTOLOCATION")
                    .remove("USR_COUNTRY")
                    .remove("USR_ADM2")
            }
        }
        // Mirrors whether PushManager's SDK is initialised.
        tagsBuilder.putBoolean("USR_MOE_MIGRATED", pushManager.isSdkInitialised)

        return tagsBuilder.build()
    }

    fun setPushConsent(consentGiven: Boolean) {
        if (consentGiven) {
            // Cleared before init() so that init() does not run the pending unregister just before
            // it registers.
            pushPreferences.isPendingUnregister = false
            init()
            // After Pushwoosh, the PushManager SDK is initialised with the application instance
            // and enabled with the user's install id.
            pushManager.apply {
                initializePushSDK(App.INSTANCE)
                enablePushSDK(privacySettings.getUserInstallId())
            }
        } else {
            // stopServerCommunication and the PushManager unregister run only after Pushwoosh
            // reports success, while the PushManager SDK is disabled right away below.
            unregisterFromPush { successfullyUnregistered ->
                pushPreferences.isPendingUnregister = !successfullyUnregistered
                if (successfullyUnregistered) {
                    Pushwoosh.getInstance().stopServerCommunication()
                    pushManager.unregisterFromPush()
                }
            }
            pushManager.disablePushSDK()
        }
    }

    /**
     * Reports Pushwoosh's success flag to the callback; the default callback ignores it. A
     * successful unregister also clears the pending upload.
     */
    private fun unregisterFromPush(
        onUnregisterDoneCallBack: (Boolean) -> Unit = {
        },
    ) {
        Pushwoosh.getInstance().unregisterForPushNotifications { result ->
            if (result.isSuccess) {
                Timber.v("Successfully unregistered for push notifications with token: %s", result.data)
                PushDebugCounter.DISABLE_SUCCESS.inc(pushPreferences)
                pushPreferences.clearUploadPending()
            } else {
                PushDebugCounter.DISABLE_FAILURE.inc(pushPreferences)
                val errorMessage: String = if (result.exception != null) {
                    "Failed to unregister for push notifications: " + result.exception!!.message
                } else {
                    "Failed to unregister for push notifications. (NO EXCEPTION!)"
                }
                Timber.e(errorMessage)
            }
            onUnregisterDoneCallBack(result.isSuccess)
        }
        // Cleared at once, not in the callback, so uploads stop while the unregister is in flight
        // and a following init() may register again.
        isRunning = false
    }

    /**
     * Checks the system-level notification switch for this app, separate from the in-app push
     * setting.
     */
    private fun areNotificationsEnabled() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Yields "NOT_SET" when the SDK has no token and "ERROR" if reading it throws, so the user
     * property always gets a string.
     */
    val pushToken: String
        get() {
            return try {
                Pushwoosh.getInstance().pushToken ?: "NOT_SET"
            } catch (e: Exception) {
                WeatherExceptionHandler.trackException(e)
                "ERROR"
            }
        }

    /**
     * Sends queued tags and clears any badge count on each resume.
     */
    fun onResume() {
        uploadIfPending()
        resetBadgeIfRequired()
    }

    fun uploadIfPending() {
        if (pushPreferences.isUploadPending()) {
            uploadData()
        }
    }

    /**
     * Resets the badge only when it is above zero; any exception from the badge API is swallowed.
     */
    private fun resetBadgeIfRequired() {
        try {
            if (PushwooshBadge.getBadgeNumber() > 0) {
                PushwooshBadge.setBadgeNumber(0)
            }
        } catch (ignore: Exception) {
            // Failures while resetting the badge are ignored
        }
    }

    /**
     * Fetches the current stored version of the favorite; a null favorite stays null.
     */
    private suspend fun getUpdatedFavorite(favorite: Favorite?) = favorite?.let { favoriteDataSource.getUpToDateVersion(favorite) }

    suspend fun getPushSubscriptionState(favorite: Favorite?): PushSubscriptionState {
        return getPushSubscriptionStateFor(favorite)
    }

    /**
     * The warn state comes first: NOT_RELEVANT is returned whatever the push settings. Otherwise
     * disabled push gives NOT_SUBSCRIBED, and missing Pushwoosh consent or blocked system
     * notifications give NO_PERMISSION, checked in that order.
     */
    private suspend fun getPushSubscriptionStateFor(favorite: Favorite?): PushSubscriptionState {
        val updatedFavorite = getUpdatedFavorite(favorite)
        val warnSubscriptionState = PushSubscriptionState.merge(warnPushController.getWarnSubscriptionState(updatedFavorite))

        if (warnSubscriptionState == PushSubscriptionState.NOT_RELEVANT) {
            return warnSubscriptionState
        }

        return if (!isPushEnabled()) {
            PushSubscriptionState.NOT_SUBSCRIBED
        } else if (!pushwooshConsent.accepted) {
            PushSubscriptionState.NO_PERMISSION
        } else if (!areNotificationsEnabled()) {
            PushSubscriptionState.NO_PERMISSION
        } else {
            warnSubscriptionState
        }
    }

    /**
     * The dialog appears only when Pushwoosh consent is missing, or when the MOENGAGE_PUSH toggle
     * is on and MoEngage consent is missing. For example, with Pushwoosh accepted and the toggle
     * off, no dialog is shown. What accepting does is left to the callback.
     */
    fun showConsentDialog(activity: Activity, callback: PushConsentCallback) {
        if (pushwooshConsent.accepted.not() || (featureToggleService.getState(FeatureToggle.MOENGAGE_PUSH) && moEngageConsent.accepted.not())) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.push_consent_dialog_title)
                .setMessage(R.string.push_consent_dialog_text)
                .setPositiveButton(R.string.push_consent_dialog_positive_btn) { dialog: DialogInterface, which: Int ->
                    callback.acceptConsent()
                    dialog.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                .show()
        }
    }

    interface PushConsentCallback {
        fun acceptConsent()
    }

    /**
     * With notifications blocked, an alert leads to the system app settings. With push enabled,
     * location warning settings open for the favorite, with an empty name when it is null.
     * Otherwise the push settings screen opens.
     */
    fun showConfigOrAlert(currentFavorite: Favorite?, activity: Activity): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(activity)
        if (notificationManagerCompat.areNotificationsEnabled()) {
            if (isPushEnabled()) {
                activity.startActivity(
                    LocationPushSettingsActivityController.buildWarningLocationSettingsIntent(
                        activity,
                        currentFavorite?.name.orEmpty(),
                        currentFavorite,
                    ),
                )
            } else {
                activity.startActivity(IntentUtils.buildPushSettingsIntent(activity))
            }
        } else {
            AlertDialog.Builder(activity)
                .setTitle(R.string.notificationHintTitle)
                .setMessage(R.string.notificationHintMessage)
                .setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> dialog.cancel() })
                .setPositiveButton(R.string.notificationHintAction, DialogInterface.OnClickListener { dialog, which -> startAppSettingsAndroid(activity) })
                .show()
        }
        // Every branch returns true.
        return true
    }

    /**
     * Tracks all relevant data that belongs to a push that should have been filtered out
     * as the device was not subscribed to the particular warn region
     */
    fun trackUnsubscribedPush(pushMessageManager: PushMessageManager<*>, warnRegion: WarnRegionConditions): Job {
        // Reads the subscribed regions when the report runs, so the report shows them next to the
        // region the push was for.
        return coroutineScopeIO.launch {
            val allSubscribedWarnRegions = warnPushController.getAllSubscribedWarnRegions()

            WeatherExceptionHandler.trackException(
                "Received push without subscription: " + pushMessageManager + "warnRegion: " +
                    warnRegion + " | Subscribed: " + allSubscribedWarnRegions,
            )
        }
    }

    companion object {
        /**
         * Keys of the user properties added in getProperties.
         */
        private const val KEY_PushConsentPushwoosh = "PushConsent"
        private const val KEY_PushConsentMoengage = "ConsentMoengage"
        private const val KEY_PushMoengage = "Moengage"
        private const val KEY_PushToken = "PushToken"
        private const val KEY_PushTags = "PushTags"

        /**
         * If the app's own system settings screen cannot be found, falls back to the general
         * manage-applications settings screen.
         */
        private fun startAppSettingsAndroid(activity: Activity) {
            try {
                val intent: Intent = IntentUtils.buildAppSystemSettingsIntent(activity)
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
            }
        }
    }
}
