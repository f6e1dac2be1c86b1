/*
 * Shows the launch screen: it keeps the system splash up, plays a cloud animation on newer Android
 * versions, waits for a consent result and then starts the next screen. onCreate subscribes to the
 * consent view model's state flow and only then calls checkConsentStatus, so the first result is
 * not missed. If the new consent flow is active, processConsent maps each consent state to
 * logging, the consent screen or navigation. If it is not, the Usercentrics path may auto-accept
 * for US users and then picks a screen using an order that depends on whether the country is
 * Germany. Each getNextIntent variant is an ordered when-chain: the first true condition decides
 * the screen.
 */
package com.sysato.androidclient

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.usercentrics.sdk.UsercentricsAnalyticsEventType
import com.sysato.androidclient.boarding.OnboardingActivity
import com.sysato.androidclient.boarding.OnboardingPreferences
import com.sysato.androidclient.boarding.newScreen.OnboardingActivityNew
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.ConsentActionState
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsManager
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference
import com.sysato.androidclient.content.privacy.newscreen.ConsentActivity
import com.sysato.androidclient.content.releasenotes.ReleaseNotesActivity
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.databinding.ActivityEntryAnimBinding
import com.sysato.androidclient.entry.ConsentViewModel
import com.sysato.androidclient.inappmessage.InAppMessageActivity
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.utils.visible
import com.sysato.base.activity.BaseVBActivity
import com.sysato.base.viewmodel.ViewModelFactory
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.preferences.InAppMessagePreferences
import com.sysato.data.service.remoteconfig.inappmessage.InAppMessageConfigService
import com.sysato.privacy.uistate.ConsentError
import com.sysato.privacy.uistate.ConsentState
import com.sysato.privacy.uistate.Loading
import com.sysato.privacy.uistate.ShowConsent
import com.sysato.privacy.uistate.Updated
import com.sysato.shared.content.settings.PreferenceUtils
import com.sysato.shared.privacy.PrivacySource
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.session.AppOpenType
import com.sysato.shared.util.SimpleAnimationListener
import com.sysato.shared.util.collectInScope
import com.sysato.shared.util.loadAnimation
import com.sysato.shared.util.locale.AppLocaleManager
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Entry point of application.
 */
class EntryActivity : BaseVBActivity<ActivityEntryAnimBinding>() {
  @Inject
  lateinit var onboardingPreferences: OnboardingPreferences

  @Inject
  lateinit var releaseNotesPreference: ReleaseNotesPreference

  @Inject
  lateinit var usercentricsManager: UsercentricsManager

  @Inject
  lateinit var usercentricsPreference: UsercentricsPreference

  @Inject
  lateinit var inAppMessageConfigService: InAppMessageConfigService

  @Inject
  lateinit var featureToggleService: FeatureToggleService

  @Inject
  lateinit var inAppMessagePreferences: InAppMessagePreferences

  @Inject
  lateinit var consentViewModelFactory: ViewModelFactory<ConsentViewModel>

  /**
   * Built lazily by viewModels, so the injected factory is read only on first access, which
   * happens in onCreate.
   */
  private val consentViewModel: ConsentViewModel by viewModels(
    factoryProducer = { consentViewModelFactory }
  )

  @Inject
  lateinit var appLocaleManager: AppLocaleManager

  @Inject
  lateinit var appSessionPreferences: AppSessionPreferences

  /**
   * Supplies the view-binding inflate function required by the BaseVBActivity type.
   */
  override val bindingInflater: (LayoutInflater) -> ActivityEntryAnimBinding = ActivityEntryAnimBinding::inflate

  override fun onCreate(savedInstanceState: Bundle?) {

    // The androidx splash screen must be installed before super.onCreate so the splash theme is
    // swapped correctly.
    installSplashScreen()

    super.onCreate(savedInstanceState)

    // Resets the per-session flag before any consent check runs in this launch.
    appSessionPreferences.setCmpPresentedInThisSession(false)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // Never let the content draw, the splash screen stays until the next screen is started
      binding.root.viewTreeObserver.addOnPreDrawListener { false }
    }

    // Below API 29 the splash views are left static.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      startCloudAnimation()
    }

    // The intent builders are suspend functions, so each emission is handled in its own coroutine
    // on lifecycleScope.
    consentViewModel.consentStateFlow.collectInScope(this) { entryState ->
      lifecycleScope.launch {
        if (entryState.newConsentActive) {
          processConsent(entryState.newConsentState)
        } else {
          // When Usercentrics reports INIT_COMPLETE for a US user who has never changed consent,
          // all services are accepted with source INIT and the accept-all event is tracked.
          usercentricsManager.consentUiStateFlow.collectInScope(this@EntryActivity) { state ->
            if (state.state == ConsentActionState.INIT_COMPLETE &&
              usercentricsPreference.isUSUser() &&
              !usercentricsPreference.isUSUserModifiedConsent()
            ) {
              usercentricsManager.acceptAllServices(PrivacySource.INIT, true)
              usercentricsManager.trackEvent(UsercentricsAnalyticsEventType.ACCEPT_ALL_FIRST_LAYER)
            }
          }

          // Germany uses an order that checks consent before geo onboarding. Other countries check
          // geo onboarding first.
          if (!appLocaleManager.isCountryGermany()) {
            navigateToNextScreen(getNextIntent())
          } else {
            navigateToNextScreen(getNextIntentForGermany())
          }
        }
      }
    }

    // Called after the collector above is set up, so the resulting state reaches it.
    consentViewModel.checkConsentStatus(isFirstAppStart = true)
  }

  /**
   * Loading only logs and waits for a later emission. ShowConsent starts ConsentActivity without
   * finishing this activity. Error and Updated both continue with getNextIntentNew, which has no
   * consent step.
   */
  private suspend fun processConsent(consentState: ConsentState) {
    when (consentState) {
      ConsentError -> {
        Timber.tag("CMP_SHOW").e("EntryActivity ConsentManager: Fail")
        navigateToNextScreen(getNextIntentNew())
      }
      Loading -> {
        Timber.tag("CMP_SHOW").d("EntryActivity ConsentManager: Loading")
      }
      ShowConsent -> {
        Timber.tag("CMP_SHOW").d("EntryActivity ConsentManager: ShowConsent")
        startActivity(Intent(this, ConsentActivity::class.java))
      }
      Updated -> {
        Timber.tag("CMP_SHOW").v("EntryActivity ConsentManager: Updated")
        navigateToNextScreen(getNextIntentNew())
      }
      else -> Unit
    }
  }

  /**
   * Returns UI intent.
   */
  private suspend fun getNextIntent(skipInAppMessage: Boolean = false): Intent = when {
    // Conditions are evaluated top to bottom and stop at the first true one, so later checks are
    // skipped entirely once an earlier one matches.
    shouldShowInAppMessage(skipInAppMessage) -> getInAppMessageIntent()
    onboardingPreferences.shouldShowGeoBoarding() -> geoOnboardingIntent()
    usercentricsManager.shouldShowConsent(isFirstAppStart = true) -> getCmpIntent()
    releaseNotesPreference.shouldShowReleaseNotes() -> getReleaseNoteIntent()
    else -> getContentIntent()
  }

  /**
   * Returns UI intent.
   */
  private suspend fun getNextIntentNew(skipInAppMessage: Boolean = false): Intent = when {
    shouldShowInAppMessage(skipInAppMessage) -> getInAppMessageIntent()
    onboardingPreferences.shouldShowGeoBoarding() -> geoOnboardingIntent()
    releaseNotesPreference.shouldShowReleaseNotes() -> getReleaseNoteIntent()
    else -> getContentIntent()
  }

  /**
   * Reads the NEW_ONBOARDING_SCREEN toggle each time it is called. It chooses between the two
   * onboarding activities.
   */
  private fun shouldShowNewOnboarding() = featureToggleService.getState(FeatureToggle.NEW_ONBOARDING_SCREEN)

  /**
   * Returns UI intent.
   */
  private suspend fun getNextIntentForGermany(skipInAppMessage: Boolean = false): Intent = when {
    shouldShowInAppMessage(skipInAppMessage) -> getInAppMessageIntent()
    usercentricsManager.shouldShowConsent(isFirstAppStart = true) -> getCmpIntent()
    onboardingPreferences.shouldShowGeoBoarding() -> geoOnboardingIntent()
    releaseNotesPreference.shouldShowReleaseNotes() -> getReleaseNoteIntent()
    else -> getContentIntent()
  }

  /**
   * The config's update date is stored on every call, even when skipping, with a null date stored
   * as an empty string. A displayCount of -1 always shows the screen. With displayCount 3, a
   * counter of 2 shows it, while a counter of 3 does not.
   */
  private fun shouldShowInAppMessage(skipInAppMessage: Boolean): Boolean {
    inAppMessagePreferences.setUpdateDate(inAppMessageConfigService.config.updateDate ?: "")
    when {
      skipInAppMessage -> return false
      inAppMessageConfigService.config.shouldShowScreen &&
        (inAppMessageConfigService.config.displayCount > inAppMessagePreferences.getDisplayCounter() || inAppMessageConfigService.config.displayCount == -1) -> {
        return true
      }
    }
    return false
  }

  /**
   * The in-app message screen receives the screen that would follow it. That screen is found by
   * rerunning getNextIntent with the message skipped, and this uses getNextIntent's order
   * whichever chain made the call.
   */
  private suspend fun getInAppMessageIntent(): Intent {
    val fallThroughIntent = getNextIntent(skipInAppMessage = true)
    return InAppMessageActivity.createIntent(this, fallThroughIntent)
  }

  /**
   * The preference writes happen while the intent is being built, before navigation. They turn off
   * opt-in onboarding and call editWhichVersionIsShown.
   */
  private fun getCmpIntent(): Intent {
    val intent = OnboardingActivity.createIntent(this)
    PreferenceUtils.setOptInOnboardingEnabled(this, false)
    releaseNotesPreference.editWhichVersionIsShown()
    intent.putExtra("app_open_type", AppOpenType.BOARDING_OPT_IN)
    return intent
  }

  /**
   * Also calls editWhichVersionIsShown and tags the launch as BOARDING, whichever onboarding
   * activity the toggle selects.
   */
  private fun geoOnboardingIntent(): Intent {
    val intent = if (shouldShowNewOnboarding()) {
      OnboardingActivityNew.createInstance(this)
    } else {
      OnboardingActivity.createIntent(this)
    }
    releaseNotesPreference.editWhichVersionIsShown()
    intent.putExtra("app_open_type", AppOpenType.BOARDING)
    return intent
  }

  private fun getReleaseNoteIntent(): Intent {
    val intent = ReleaseNotesActivity.createIntent(this)
    intent.putExtra("app_open_type", AppOpenType.RELEASE_NOTES)
    return intent
  }

  /**
   * The launching intent's action and categories are copied onto the content intent, so what was
   * passed to this activity reaches the content screen.
   */
  private fun getContentIntent(): Intent {
    val intent = IntentUtils.buildInitialContentIntent(this, null)
    intent.action = this.intent.action
    this.intent.categories?.forEach { category -> intent.addCategory(category) }
    intent.putExtra("app_open_type", AppOpenType.APP_START_COLD)
    return intent
  }

  /**
   * Starts cloud animation.
   */
  private fun startCloudAnimation() {
    // The binding is captured in a local value so the animation listener below uses the same
    // instance.
    val binding = binding
    val zoom = loadAnimation(this, R.anim.splash_wetter_logo_zoom_in)
    val cloudUp = loadAnimation(this, R.anim.splash_cloud_up)
    val cloudRight = loadAnimation(this, R.anim.splash_cloud_right)
    val cloudBottom =
      loadAnimation(this, R.anim.splash_cloud_bottom)
    val cloudLeft = loadAnimation(this, R.anim.splash_cloud_left)
    // The sun progress indicator becomes visible only after the logo zoom ends.
    zoom.setAnimationListener(
      object : SimpleAnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
          binding.itemProgress.progressSun.visible()
        }
      }
    )
    binding.splashLogo.startAnimation(zoom)
    binding.splashCloudRight1.startAnimation(cloudUp)
    binding.splashCloudRight2.startAnimation(cloudRight)
    binding.splashCloudLeft.startAnimation(cloudLeft)
    binding.splashCloudUnder.startAnimation(cloudBottom)
  }

  /**
   * finish removes this activity from the back stack, so pressing back on the next screen does not
   * return to the splash.
   */
  private fun navigateToNextScreen(nextIntent: Intent) {
    startActivity(nextIntent)
    finish()
  }
}
