package com.sysato.androidclient.privacy

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.preference.PreferenceManager
import com.iabtcf.decoder.TCString
import com.iabtcf.encoder.TCStringEncoder
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.R
import com.sysato.androidclient.content.Screen
import com.sysato.androidclient.awaitStarted
import com.sysato.androidclient.startLauncher
import com.sysato.androidclient.MainActivity
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.androidclient.app.ConsentLifecycleObserver
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.privacy.PrivacySettingsActivityController
import com.sysato.androidclient.shop.ShopActivityController
import com.sysato.androidclient.content.privacy.newscreen.ConsentActivity
import com.sysato.androidclient.content.privacy.newscreen.ConsentScreenViewModel
import com.sysato.androidclient.content.privacy.newscreen.action.ConsentUserAction
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import com.sysato.privacy.manager.ConsentDisplayReason
import com.sysato.privacy.manager.ConsentManager
import com.sysato.privacy.uistate.UserInteraction
import com.sysato.privacy.tcstring.IabTcfTcStringDecoder
import com.sysato.shared.privacy.consentmanager.consents.TheAdexConsent
import com.sysato.tracking.consents.FirebaseConsent
import com.sysato.tracking.tracking.TrackingPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The start asks for consent once; accepting it on the consent screen goes on to the app and is kept.
 * Denying it in the privacy settings takes the consents back, and the TC string tells so.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(AppTestRunner::class)
class ConsentTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val consent get() = GlobalContext.get().get<ConsentManager>()
    private val premium get() = GlobalContext.get().get<PremiumRepository>()

    private val remoteConfig get() = GlobalContext.get().get<RemoteConfigProvider>().getRemoteConfig()
    private val changedRemoteValues = mutableMapOf<String, String>()

    @After
    fun tearDown() {
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, emptyList())
        remoteConfig.setDefaultsAsync(changedRemoteValues)
        stopKoin()
    }

    @Test
    fun consentAcceptedOnTheConsentScreenLeadsIntoTheAppAndIsNotAskedAgain() {
        GlobalContext.get().get<OnboardingPreferences>().setOnboardingComplete()
        GlobalContext.get().get<ReleaseNotesPreference>().editWhichVersionIsShown()
        val toConsent = awaitStarted(startLauncher(app))
        assertEquals(ConsentActivity::class.java.name, toConsent.component?.className)

        val screen = Robolectric.buildActivity(ConsentActivity::class.java, toConsent).setup().get()
        val viewModel = screen.getViewModel<ConsentScreenViewModel>()
        repeat(100) { if (!viewModel.screenStateFlow.value.loading) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertFalse(viewModel.screenStateFlow.value.loading)

        viewModel.onUserAction(ConsentUserAction.AcceptAllClicked)

        assertEquals(MainActivity::class.java.name, awaitStarted(screen).component?.className)
        assertFalse(await { consent.shouldShowConsent().getOrThrow() })
        assertEquals(MainActivity::class.java.name, awaitStarted(startLauncher(app)).component?.className)
    }

    @Test
    fun denyAllInThePrivacySettingsTakesTheConsentsBackAndStoresATcStringWithoutThem() {
        await { consent.acceptAll() }
        val accepted = TCString.decode(tcString())
        assertTrue(accepted.vendorConsent.contains(44) && TheAdexConsent(app).getConsent())

        val settings = Robolectric.buildActivity(MainActivity::class.java,
            PrivacySettingsActivityController.buildPrivacySettingsIntent(app)).setup().get()
        secondLayer().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // Consent or pay: a denial brings the consent screens back.
        assertEquals(ConsentActivity::class.java.name, awaitStarted(settings).component?.className)
        assertFalse(consent.hasConsent(FirebaseConsent::class))
        assertFalse(TheAdexConsent(app).getConsent())
        assertTrue(GlobalContext.get().get<TrackingPreferences>().didUserOptOutForAnalytics)
        val denied = TCString.decode(tcString())
        assertTrue(denied.vendorConsent.isEmpty && denied.purposesConsent.isEmpty && denied.specialFeatureOptIns.isEmpty)
        assertEquals(accepted.created, denied.created)
        val lastUpdated = IabTcfTcStringDecoder().extractLastUpdated(tcString())!!
        assertTrue(lastUpdated.isAfter(OffsetDateTime.now().minusMinutes(1)))
    }

    @Test
    fun aServiceLeftOutInTheSettingsAsksForConsentOrPayUnlessTheRemoteConfigIgnoresIt() {
        await { consent.acceptAll() }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        var call = GlobalScope.async(Dispatchers.Main) { consent.openPrivacySettings(activity).getOrThrow() }
        val list = secondLayer().listView
        assertTrue(list.isItemChecked(FIREBASE))
        list.performItemClick(null, FIREBASE, FIREBASE.toLong())
        secondLayer().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        assertEquals(true to UserInteraction.GRANULAR, await { call.await() })
        assertFalse(consent.hasConsent(FirebaseConsent::class))

        setRemote("pur", """{"services_ignore_list":["uNl9XGnZC"],"special_features_ignore_list":[]}""")
        call = GlobalScope.async(Dispatchers.Main) { consent.openPrivacySettings(activity).getOrThrow() }
        secondLayer().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        assertEquals(false to UserInteraction.GRANULAR, await { call.await() })
    }

    @Test
    fun consentComesBackWhenItsTcStringIsOutdated() {
        await { consent.acceptAll() }
        assertNull(await { consent.shouldShowConsentWithReason().getOrThrow() })

        val current = TCString.decode(tcString())
        val yearOld = TCStringEncoder.newBuilder(current).lastUpdated(current.lastUpdated.minus(400, ChronoUnit.DAYS)).encode()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", yearOld).commit()
        assertEquals(ConsentDisplayReason.TC_STRING_EXPIRED, await { consent.shouldShowConsentWithReason().getOrThrow() })

        // A new decision renews it.
        await { consent.acceptAll() }
        assertNull(await { consent.shouldShowConsentWithReason().getOrThrow() })
    }

    @Test
    fun aForcedResurfaceBringsTheConsentScreenBackWhileTheAppIsUsed() {
        GlobalContext.get().get<OnboardingPreferences>().setOnboardingComplete()
        await { consent.acceptAll() }
        val tomorrow = OffsetDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm XXX"))
        setRemote("app_settings", JSONObject(remoteConfig.getString("app_settings")).put("cmp_resurface_date", tomorrow).toString())

        // The observer App adds to the process lifecycle; that lifecycle outlives each test's App here.
        val observer = GlobalContext.get().get<ConsentLifecycleObserver>().apply { onCreate(ProcessLifecycleOwner.get()) }
        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildNavigationItemIntent(app,
            NavigationItemBuilder().setRefType(ContentConstants.Type.SETTINGS).build())).setup().get()
        observer.onResume(ProcessLifecycleOwner.get())
        assertEquals(ConsentActivity::class.java.name, awaitStarted(main).component?.className)
    }

    @Test
    fun consentGivenBeforeAForcedResurfaceDateIsNotAskedAgainBeforeThatDate() {
        val tomorrow = OffsetDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm XXX"))
        setRemote("app_settings", JSONObject(remoteConfig.getString("app_settings")).put("cmp_resurface_date", tomorrow).toString())
        await { consent.acceptAll() }
        assertNull(await { consent.shouldShowConsentWithReason().getOrThrow() })
    }

    @Test
    fun consentOrPayLeftWithBackComesBackOnTheNextReturnAndStartUntilAccepted() {
        val left = consentOrPayAfterDenyAll()
        left.onBackPressedDispatcher.onBackPressed()
        // The first Back leaves it (no empty page before).
        assertTrue(left.isFinishing)

        // Back in the app: the process lifecycle's observer brings it back.
        val observer = GlobalContext.get().get<ConsentLifecycleObserver>().apply { onCreate(ProcessLifecycleOwner.get()) }
        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildNavigationItemIntent(app,
            NavigationItemBuilder().setRefType(ContentConstants.Type.SETTINGS).build())).setup().get()
        observer.onResume(ProcessLifecycleOwner.get())
        val returned = Robolectric.buildActivity(ConsentActivity::class.java, awaitStarted(main).also {
            assertEquals(ConsentActivity::class.java.name, it.component?.className)
        }).setup().get()
        awaitText(returned, R.string.pur_spiegel_title_free_of_charge)
        returned.onBackPressedDispatcher.onBackPressed()
        assertTrue(returned.isFinishing)

        // A new start asks again; accepting ends it.
        val toConsent = awaitStarted(startLauncher(app))
        assertEquals(ConsentActivity::class.java.name, toConsent.component?.className)
        val again = Robolectric.buildActivity(ConsentActivity::class.java, toConsent).setup().get()
        awaitText(again, R.string.pur_onboarding_accept_continue)
        Screen.click(again, app.getString(R.string.pur_onboarding_accept_continue))
        assertEquals(MainActivity::class.java.name, awaitStarted(again).component?.className)
        assertEquals(MainActivity::class.java.name, awaitStarted(startLauncher(app)).component?.className)
    }

    @Test
    fun consentOrPayLeftWithBackEndsWithASubscriptionTheStoreHolds() {
        consentOrPayAfterDenyAll().onBackPressedDispatcher.onBackPressed()
        val bought = JSONObject().put("orderId", "GPA.1").put("productIds", JSONArray(listOf("premium_yearly")))
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", Purchase.PurchaseState.PURCHASED)
            .put("purchaseToken", "token-1").put("autoRenewing", true).put("acknowledged", true)
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, listOf(Purchase(bought.toString(), "")))

        // The shop reads the store's purchases (its lifecycle refresh keeps them an hour): the user is premium.
        val shop = Robolectric.buildActivity(MainActivity::class.java, ShopActivityController.buildShopIntent(app)).setup()
        com.sysato.androidclient.content.await("premium") { premium.isPremium().takeIf { it } }
        shop.pause().stop().destroy()
        val observer = GlobalContext.get().get<ConsentLifecycleObserver>().apply { onCreate(ProcessLifecycleOwner.get()) }
        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildNavigationItemIntent(app,
            NavigationItemBuilder().setRefType(ContentConstants.Type.SETTINGS).build())).setup().get()
        observer.onResume(ProcessLifecycleOwner.get())
        // The premium settings ask for consent on the consent layer, never for consent or pay; it doesn't come back.
        val returned = Robolectric.buildActivity(ConsentActivity::class.java, awaitStarted(main)).setup().get()
        awaitText(returned, R.string.onboarding_opt_in_title)
        assertFalse(app.getString(R.string.pur_spiegel_title_free_of_charge) in Screen.texts(returned))
        returned.onBackPressedDispatcher.onBackPressed()
        val again = Robolectric.buildActivity(ConsentActivity::class.java, awaitStarted(startLauncher(app))).setup().get()
        awaitText(again, R.string.onboarding_opt_in_title)
        assertFalse(app.getString(R.string.pur_spiegel_title_free_of_charge) in Screen.texts(again))
        assertTrue(premium.isPremium())
    }

    /** "Deny all" in the privacy settings after the first start's consent: the consent-or-pay screen it opens. */
    private fun consentOrPayAfterDenyAll(): ConsentActivity {
        GlobalContext.get().get<OnboardingPreferences>().setOnboardingComplete()
        GlobalContext.get().get<ReleaseNotesPreference>().editWhichVersionIsShown()
        await { consent.acceptAll() }
        val settings = Robolectric.buildActivity(MainActivity::class.java,
            PrivacySettingsActivityController.buildPrivacySettingsIntent(app)).setup().get()
        secondLayer().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val toConsent = awaitStarted(settings)
        // The consent screens' progress indicators run endlessly: frames follow the test's clock.
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(ConsentActivity::class.java, toConsent).setup().get()
        awaitText(screen, R.string.pur_spiegel_title_free_of_charge)
        return screen
    }

    private fun awaitText(activity: Activity, text: Int) = runCatching {
        com.sysato.androidclient.content.await(app.getString(text)) {
            Screen.texts(activity).takeIf { app.getString(text) in it }
        }
    }.getOrElse { error("no \"${app.getString(text)}\" among ${Screen.texts(activity)}") }

    private fun setRemote(key: String, value: String) {
        changedRemoteValues.getOrPut(key) { remoteConfig.getString(key) }
        remoteConfig.setDefaultsAsync(mapOf(key to value))
    }

    private fun tcString() = PreferenceManager.getDefaultSharedPreferences(app).getString("IABTCF_TCString", null)!!

    /** The consent service's second layer, once it is shown. */
    private fun secondLayer(): AlertDialog {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { return it }
            Thread.sleep(25)
        }
        error("no privacy settings shown")
    }

    private companion object {
        /** Firebase's place in the consent settings' services. */
        const val FIREBASE = 2
    }

    /** Runs a consent call off the main thread, which the call may post back to. */
    private fun <T> await(block: suspend () -> T): T {
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        repeat(400) {
            if (call.isCompleted) return runBlocking { call.await() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        error("the consent call did not finish")
    }
}
