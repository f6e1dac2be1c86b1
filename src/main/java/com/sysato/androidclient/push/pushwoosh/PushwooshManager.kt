/*
 * Keeps the Pushwoosh SDK registration and the device's tag set in line with push settings,
 * consent, favorites and warning subscriptions. initialize starts server communication and
 * registers only when push is enabled, consent is accepted and the feature toggle is on, and a
 * successful registration sets isRunning, which uploadDataSync checks before sending tags. Flow
 * collectors on the IO scope react to pending-upload events and favorite changes, while onResume
 * and app updates upload only when the pending flag is set. Turning push or consent off
 * unregisters, and a failed unregister is recorded so the next initialize retries it.
 */
package com.sysato.androidclient.push.pushwoosh

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationManagerCompat
import com.pushwoosh.Pushwoosh
import com.pushwoosh.badge.PushwooshBadge
import com.pushwoosh.tags.TagsBundle
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.androidclient.push.warnings.WarnPushController
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.administrativeArea1
import com.sysato.notification.push.PushInfoAnalytics
import com.sysato.notification.push.PushPreferences
import com.sysato.notification.warnings.WarnRegions
import com.sysato.notification.push.PushSubscriptionState
import com.sysato.privacy.consent.pushwoosh.PushwooshConsent
import com.sysato.shared.appupdate.AppUpdateConsumer
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.userproperty.PropertyProvider
import com.sysato.shared.userproperty.UserProperty
import com.sysato.shared.userproperty.UserPropertyType
import com.sysato.tracking.AnalyticsPreferences
import com.sysato.tracking.firebase.FirebaseAnalyticsManager
import com.sysato.tracking.firebase.userproperties.PushwooshAbTest
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.tracking.userproperties.TalsanoUserProperty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Serves as the push analytics source, a user property provider and an app update consumer, so all
 * three entry points share the same registration state and tag cache.
 */
@SuppressLint("CheckResult")
class PushwooshManager(
    private val context: Context,
    private val pushPreferences: PushPreferences,
    private val favoriteDataSource: FavoriteDataSource,
    private val adFreeRepository: AdFreeRepository,
    private val warnPushController: WarnPushController,
    private val analyticsPreferences: AnalyticsPreferences,
    private val featureToggleService: FeatureToggleService,
    ioDispatcher: CoroutineDispatcher,
    private val talsanoCore: TalsanoCore,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val pushwooshConsent: PushwooshConsent,
) : PushInfoAnalytics, PropertyProvider, AppUpdateConsumer {

    /**
     * Set true only in the registration success callback, and set false on registration failure
     * and at every unregisterFromPush call, before its result arrives.
     */
    private var isRunning = false
    private val coroutineScopeIO: CoroutineScope = CoroutineScope(ioDispatcher)
    /**
     * Ensures the flow collectors are launched once, although initialize runs again from
     * setPushEnabled and setPushConsent.
     */
    private val collectorsStarted = AtomicBoolean(false)

    /**
     * Holds the last tag map the server accepted, and uploadDataSync skips setTags when the new
     * map equals it. Because every bundle carries APP_VERSION_CODE, the first comparison against
     * the empty map always differs.
     */
    private var lastSetTags: Map<String, Any> = emptyMap()

    init {
        // Reads the server tags once at construction and reports the abtest tag to Firebase; a
        // missing tag or failed fetch yields null, and toString turns that into the text "null".
        Pushwoosh.getInstance().getTags { getTagsResult ->
            val tags = getTagsResult.data?.map?.get(KEY_PUSH_TAG_ABTEST).toString()
            val abTestUserProperty = PushwooshAbTest(value = tags)
            firebaseAnalyticsManager.setUserProperty(abTestUserProperty)
        }
    }

    @SuppressLint("BinaryOperationInTimber")
    @AnyThread
    fun initialize() {
        val hasPendingUnregister = pushPreferences.isPendingUnregister()
        Timber.v(
            "init() | push enabled: ${pushPreferences.isPushEnabled()}" +
                " | is already running: $isRunning" +
                " | pushwooshConsent consent given: ${pushwooshConsent.accepted}" +
                " | has pending unregister call: $hasPendingUnregister"
        )

        // A failed earlier unregister is retried first; on success the flag is cleared and server
        // communication stops, while on failure the flag stays set for the next call.
        if (hasPendingUnregister) {
            unregisterFromPush { success ->
                pushPreferences.setPendingUnregister(!success)
                if (success) {
                    Pushwoosh.getInstance().stopServerCommunication()
                }
            }
        }

        // All four conditions must hold, and the isRunning check keeps a manager that is already
        // registered from registering again.
        if (pushPreferences.isPushEnabled() && !isRunning && pushwooshConsent.accepted && featureToggleService.getState(FeatureToggle.PUSHWOOSH_PUSH)) {
            Pushwoosh.getInstance().startServerCommunication()
            Pushwoosh.getInstance().registerForPushNotificationsWithoutPermission { result ->
                when {
                    result.isSuccess -> {
                        Timber.v("Successfully registered for push notifications with token: %s", result.data)
                        isRunning = true

                        with(pushPreferences) {
                            migrateIfRequired()
                            // Stores the SDK hardware id as the device id, which getDeviceId later
                            // returns.
                            setDeviceId(Pushwoosh.getInstance().hwid)
                        }

                        // uploadDataSync leaves the pending flag set while isRunning is false, so
                        // any change made before registration succeeded is sent here.
                        uploadIfPending()
                    }

                    else -> {
                        val msg = when {
                            result.exception != null -> "Failed to register for push notifications: ${result.exception.message}"
                            else -> "Failed to register for push notifications. (NO EXCEPTION!)"
                        }
                        Timber.w(msg)
                        isRunning = false
                    }
                }
            }
        }

        // Collectors start even when registration was skipped, so pending uploads still reach
        // uploadDataSync, which only logs the tags until the manager is running.
        if (collectorsStarted.compareAndSet(false, true)) {
            dataUploadPendingEvent()
            getFavoriteUpdates()
        }
    }

    @AnyThread
    fun onResume() {
        uploadIfPending()
        resetBadgeIfRequired()
    }

    /**
     * Uploads the data iff upload is pending
     */
    @MainThread
    fun uploadIfPending() {
        if (pushPreferences.isUploadPending()) {
            uploadData()
        }
    }

    @VisibleForTesting
    @AnyThread
    internal fun getPushToken(): String {
        // Returns "NOT_SET" when the SDK has no token and "ERROR", after tracking the exception,
        // when the SDK throws.
        return try {
            Pushwoosh.getInstance().pushToken ?: "NOT_SET"
        } catch (e: Exception) {
            WeatherExceptionHandler.trackException(e)
            "ERROR"
        }
    }

    @MainThread
    fun setPushEnabled(pushEnabled: Boolean) {
        talsanoCore.updateUserTrait(
            TalsanoUserProperty.IsPushEnabled(pushEnabled.toString()),
        )
        pushPreferences.setPushEnabled(pushEnabled)
        analyticsPreferences.isPushEnabled = pushEnabled

        // With consent, the pending unregister is cleared before initialize so it registers
        // instead of unregistering. Without consent the flag is kept, so initialize still retries
        // a pending unregister.
        if (pushEnabled) {
            if (pushwooshConsent.accepted) {
                pushPreferences.setPendingUnregister(false)
            }
            initialize()
        } else {
            // Unlike consent withdrawal, disabling push unregisters but does not stop server
            // communication.
            unregisterFromPush { success ->
                pushPreferences.setPendingUnregister(!success)
            }
        }
    }

    override fun isEditorialNewsEnabled() = pushPreferences.isEditorialNewsEnabled()

    override fun isPushEnabled(): Boolean = pushPreferences.isPushEnabled()

    fun isWarnPremonitionEnabled(): Boolean = warnPushController.isWarnPremonitionEnabled()

    suspend fun getAllSubscribedWarnRegions(): WarnRegions = warnPushController.getAllSubscribedWarnRegions()

    fun getDeviceId(): String? = pushPreferences.getDeviceId()

    override suspend fun onAppUpdate(origin: AppUpdateConsumer.UpdateOrigin) {
        warnPushController.onAppUpdate()
        uploadIfPending()
    }

    /**
     * Combines the preference properties with consent, token and the tag JSON; runBlocking holds
     * the calling thread until buildTags has read warning regions and favorites.
     */
    override fun getProperties(): List<UserProperty> = buildList {
        addAll(pushPreferences.getProperties())
        add(
            UserProperty(
                UserPropertyType.Push,
                KEY_PUSH_CONSENT_PUSHWOOSH,
                pushwooshConsent.accepted,
            ),
        )
        add(
            UserProperty(
                UserPropertyType.Push,
                KEY_PUSH_TOKEN,
                getPushToken(),
            ),
        )
        add(
            UserProperty(
                UserPropertyType.Push,
                KEY_PUSH_TAGS,
                runBlocking {
                    getTags()
                },
            ),
        )
    }

    /**
     * The return type is nullable, but the delegate always returns a state.
     */
    suspend fun getPushSubscriptionState(favorite: Favorite?): PushSubscriptionState? = getPushSubscriptionStateFor(favorite)

    @VisibleForTesting
    @AnyThread
    private suspend fun getPushSubscriptionStateFor(favorite: Favorite?): PushSubscriptionState {
        // A null favorite stays null; otherwise the data source's current version is used, so the
        // state reflects the stored subscriptions.
        val updatedFavorite = getUpdatedFavorite(favorite)

        // The checks run in priority order: NOT_RELEVANT wins over everything, then NOT_SUBSCRIBED
        // when push is off, then NO_PERMISSION when consent is missing. System notifications being
        // off also yields NO_PERMISSION, replacing the merged warning state.
        var appState = PushSubscriptionState.merge(warnPushController.getWarnSubscriptionState(updatedFavorite))
        if (appState == PushSubscriptionState.NOT_RELEVANT) {
            return appState
        }

        if (!isPushEnabled()) {
            return PushSubscriptionState.NOT_SUBSCRIBED
        }

        if (!pushwooshConsent.accepted) {
            return PushSubscriptionState.NO_PERMISSION
        }

        if (!areNotificationsEnabled()) {
            appState = PushSubscriptionState.NO_PERMISSION
        }

        return appState
    }

    @MainThread
    fun setPushConsent() {
        Timber.v("setPushConsent() | consent given: ${pushwooshConsent.accepted}")
        // Accepting consent clears any pending unregister so initialize can register; withdrawing
        // it unregisters and stops server communication only when that succeeds.
        if (pushwooshConsent.accepted) {
            pushPreferences.setPendingUnregister(false)
            initialize()
        } else {
            unregisterFromPush { success ->
                pushPreferences.setPendingUnregister(!success)
                if (success) {
                    Pushwoosh.getInstance().stopServerCommunication()
                }
            }
        }
    }

    @WorkerThread
    private fun dataUploadPendingEvent() {
        // Each true emission triggers an async upload; false emissions are ignored.
        pushPreferences
            .getPushDataUpload()
            .onEach { dataUploadPending ->
                if (dataUploadPending) {
                    uploadData()
                }
            }
            .launchIn(coroutineScopeIO)
    }

    @MainThread
    private fun getFavoriteUpdates() {
        // Both the favorite count and the first favorite feed into buildTags, since the location
        // tags come from the first sorted favorite.
        favoriteDataSource
            .favoriteCountUpdates
            .onEach { onFavoritesChanged() }
            .launchIn(coroutineScopeIO)

        favoriteDataSource
            .firstFavoriteUpdates
            .onEach { onFavoritesChanged() }
            .launchIn(coroutineScopeIO)
    }

    @MainThread
    private fun onFavoritesChanged() {
        // The pending flag must be set first, because uploadDataSync returns early when no upload
        // is pending.
        pushPreferences.setDataUploadPending(PushPreferences.Event.DO_NOT_RAISE)
        uploadData()
    }

    /**
     * Uploades the current pushData specified in [.buildTags] asynchronous.
     */
    @AnyThread
    private fun uploadData() {
        // Runs on the IO scope, so callers on any thread return at once.
        coroutineScopeIO.launch {
            uploadDataSync()
        }
    }

    /**
     * Uploades the current pushData specified in [.buildTags] to the pushserver
     * synchronously.
     *
     * @Note: Should be run asynchronously only to avoid blocking main-thread!
     */
    @WorkerThread
    private suspend fun uploadDataSync() {
        // Reaching here without a pending upload is tracked as an exception and nothing is sent.
        if (!pushPreferences.isUploadPending()) {
            WeatherExceptionHandler.trackException("uploadData() - should only be called if isUploadPending() == true")
            return
        }

        val bundle = buildTags()
        if (isRunning) {
            val newTags = bundle.map
            // When the tags equal the last accepted set, no request is made and the pending flag
            // is left as it is.
            if (newTags != lastSetTags) {
                Pushwoosh.getInstance()
                    .setTags(bundle) { result ->
                        if (result.isSuccess) {
                            // Only a successful setTags clears the pending flag and updates
                            // lastSetTags, so a failed upload keeps the flag set and the same tags
                            // are sent on the next attempt.
                            pushPreferences.clearUploadPending()
                            pushPreferences.setDeviceId(Pushwoosh.getInstance().hwid)
                            lastSetTags = newTags
                        } else {
                            val msg = when {
                                result.exception != null -> "Failed to send tags: ${result.exception.message}"
                                else -> "Failed to send tags."
                            }
                            Timber.w(msg)
                        }
                    }
            }
        } else {
            Timber.d("isRunning == false, cant upload data | tags: %s", bundle.toJson())
        }
    }

    /**
     * Retrieves all data which should be synced with pushserver as tags.
     */
    @VisibleForTesting
    @WorkerThread
    private suspend fun getTags(): String = buildTags().toJson().toString()

    /**
     * Builds all data which should be synced with pushserver as tags.
     */
    @VisibleForTesting
    @WorkerThread
    private suspend fun buildTags(): TagsBundle {
        // Every bundle starts with a fixed APP_VERSION_CODE value, before the per-user tags are
        // added.
        val tags = TagsBundle.Builder()
            .putInt("APP_VERSION_CODE", 1515275905)

        val favorites = warnPushController.getAllSubscribedWarnRegions()
        // Warning regions are sent as a string list, and the key is removed from the bundle when
        // no region is subscribed.
        if (!favorites.isEmpty()) {
            tags.putList("WRN_REGIONS", favorites.toStringList())
        } else {
            tags.remove("WRN_REGIONS")
        }

        tags.putBoolean(
            "WRN_PREMONITION",
            warnPushController.isWarnPremonitionEnabled(),
        )

        tags.putBoolean("EDT_NEWS", isEditorialNewsEnabled())
        tags.putBoolean("USR_ADFREE", adFreeRepository.isAdFree())
        tags.putBoolean("SWC_ACTIVE", pushPreferences.getStateOfPushSignificantWeatherChange())
        tags.putBoolean("control", analyticsPreferences.isUserControlGroup)

        val favoriteList = favoriteDataSource.getSortedFavorites()
        if (favoriteList.isNotEmpty()) {
            // Only the first sorted favorite drives the location tags. For example, a
            // user-location favorite with city code "ber" gives USR_AUTOLOCATION "BER", while a
            // favorite that is not the user location, or has no city code, removes that key.
            val firstFavorite = favoriteList[0]
            val firstFavoriteCode = firstFavorite.city?.code
            if (firstFavorite.isUserLocation && firstFavoriteCode != null) {
                // Locale.ROOT keeps the upper-casing independent of the device language, for
                // example the Turkish dotted and dotless i.
                tags.putString("USR_AUTOLOCATION", firstFavoriteCode.uppercase(Locale.ROOT))
            } else {
                tags.remove("USR_AUTOLOCATION")
            }

            // A favorite without a country passes null for USR_COUNTRY.
            tags.putString("USR_COUNTRY", firstFavorite.country?.code?.uppercase(Locale.ROOT))

            // USR_ADM2 is filled from administrativeArea1, and both null and empty values remove
            // the key.
            if (firstFavorite.administrativeArea1.isNullOrEmpty()) {
                tags.remove("USR_ADM2")
            } else {
                tags.putString("USR_ADM2", firstFavorite.administrativeArea1?.uppercase(Locale.ROOT))
            }
        } else {
            // Without favorites, all three location keys are removed.
            tags
                .remove("USR_AUTOLOCATION")
                .remove("USR_COUNTRY")
                .remove("USR_ADM2")
        }

        return tags.build()
    }

    @SuppressLint("ImplicitSamInstance")
    @AnyThread
    private fun unregisterFromPush(onUnregisterDoneCallBack: (isSuccess: Boolean) -> Unit = { _ -> }) {
        Pushwoosh.getInstance()
            .unregisterForPushNotifications { result ->
                when {
                    result.isSuccess -> {
                        Timber.v("Successfully unregistered for push notifications with token: %s", result.data)
                        // A successful unregister clears the pending upload, so no tags wait for a
                        // registration that may not follow.
                        pushPreferences.clearUploadPending()
                    }

                    else -> {
                        val msg = when {
                            result.exception != null -> "Failed to unregister for push notifications: ${result.exception.message}"
                            else -> "Failed to unregister for push notifications. (NO EXCEPTION!)"
                        }
                        Timber.w(msg)
                    }
                }
                // The callback runs for both outcomes, receiving only whether the call succeeded.
                onUnregisterDoneCallBack.invoke(result.isSuccess)
            }
        // This runs right after the request is issued, not in its callback, so uploads stop being
        // sent at once whatever the outcome.
        isRunning = false
    }

    private fun areNotificationsEnabled() =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    @MainThread
    private fun resetBadgeIfRequired() {
        try {
            // The badge is written only when it is above zero, and any exception from the badge
            // calls is swallowed so onResume always completes.
            if (PushwooshBadge.getBadgeNumber() > 0) {
                PushwooshBadge.setBadgeNumber(0)
            }
        } catch (e: Exception) {
        }
    }

    // Loads the up-to-date version of the given favorite from the data source
    @WorkerThread
    private suspend fun getUpdatedFavorite(favorite: Favorite?): Favorite? =
        favorite?.let {
            favoriteDataSource.getUpToDateVersion(favorite)
        }

    companion object {
        /**
         * These three keys name the user properties from getProperties, and KEY_PUSH_TAG_ABTEST is
         * the server tag read in init.
         */
        private const val KEY_PUSH_TOKEN = "PushToken"
        private const val KEY_PUSH_CONSENT_PUSHWOOSH = "PushConsent"
        private const val KEY_PUSH_TAGS = "PushTags"
        private const val KEY_PUSH_TAG_ABTEST = "abtest"
    }
}
