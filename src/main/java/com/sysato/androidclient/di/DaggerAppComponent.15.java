package com.sysato.androidclient.di;

import com.google.common.collect.ImmutableMap;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.boarding.OnboardingActivity;
import com.sysato.androidclient.boarding.OnboardingFragment;
import com.sysato.androidclient.boarding.OnboardingImprintFragment;
import com.sysato.androidclient.boarding.OnboardingPrivacyFragment;
import com.sysato.androidclient.boarding.newScreen.OnboardingActivityNew;
import com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment;
import com.sysato.androidclient.boarding.privacy.CmpNoConnectionFragment;
import com.sysato.androidclient.boarding.privacy.CmpPrivacySettingFragment;
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity;
import com.sysato.androidclient.content.locationdetail.diagram.fragments.LocationDetailDiagramFragment;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListFragment;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment;
import com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment;
import com.sysato.androidclient.content.locationoverview.media.VideosLocationFragment;
import com.sysato.androidclient.content.locationoverview.radarlink.RadarLinkFragment;
import com.sysato.androidclient.content.locationoverview.userfeedback.CurrentWeatherFeedbackActivity;
import com.sysato.androidclient.content.media.live.LiveLoaderActivity;
import com.sysato.androidclient.content.media.live.LivecamMainFragment;
import com.sysato.androidclient.content.media.player.VeeplayActivity;
import com.sysato.androidclient.content.media.video.VideoLoaderActivity;
import com.sysato.androidclient.content.media.video.VideosFragment;
import com.sysato.androidclient.content.notificationcenter.NotificationCenterActivity;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsLoaderActivity;
import com.sysato.androidclient.content.pollen.impl.PollenSettingsFragment;
import com.sysato.androidclient.content.pollen.newscreen.PollenFragment;
import com.sysato.androidclient.content.privacy.newscreen.ConsentActivity;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesActivity;
import com.sysato.androidclient.content.report.ReportFragment;
import com.sysato.androidclient.content.search.widget.LocationSearchActivity;
import com.sysato.androidclient.content.settings.ConfirmDeleteLocationsDialogFragment;
import com.sysato.androidclient.content.settings.SettingsFragment;
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment;
import com.sysato.androidclient.content.settings.advanced.dev.AdSettingsActivity;
import com.sysato.androidclient.content.settings.advanced.dev.DevOptionsActivity;
import com.sysato.androidclient.content.warning.WarningReportFragment;
import com.sysato.androidclient.content.webapp.SkiAreaWebViewFragment;
import com.sysato.androidclient.content.webapp.WebAppFragment;
import com.sysato.androidclient.content.webapp.features.WebFeatureFragment;
import com.sysato.androidclient.content.webradar.RadarWebViewFragment;
import com.sysato.androidclient.content.webviews.GenericWebViewActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesAdSettingsActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesConsentActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesCurrentWeatherFeedbackActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesDevOptionsActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesEntryActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesFavoriteLoaderActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesGenericWebViewActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesInAppMessageActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesLiveLoaderActivity;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesDeviceIdleReceiver;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesLivecamWidgetProvider;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesAdvancedSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesAnalyticsDebugFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesCmpNoConnectionFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesCmpPrivacySettingFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesConfirmDeleteLocationsDialogFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesExperimentalPreferenceFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesFeatureVariantIconSetsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesForecastFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesForecastFragmentNew;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLivecamLocationFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLivecamMainFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLocationDetailDiagramFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLocationDetailListFragment;
import com.sysato.androidclient.entry.EntryActivity;
import com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSetsFragment;
import com.sysato.androidclient.inappmessage.InAppMessageActivity;
import com.sysato.androidclient.navigation.NavigationDrawerFragment;
import com.sysato.androidclient.notifications.dialog.NotificationPermissionFragment;
import com.sysato.androidclient.push.settings.LocationPushSettingsFragment;
import com.sysato.androidclient.push.settings.PushDiagnosticFragment;
import com.sysato.androidclient.push.settings.PushSettingsFragment;
import com.sysato.androidclient.push.warnings.WarnLocationsPushSettingsFragment;
import com.sysato.androidclient.push.warnings.WarningLevelsSettingsFragment;
import com.sysato.androidclient.rating.debug.RatingTestPageFragment;
import com.sysato.androidclient.rating.fragment.RatingAppStoreDialogFragment;
import com.sysato.androidclient.rating.fragment.RatingDialogFragment;
import com.sysato.androidclient.shop.ShopFragment;
import com.sysato.androidclient.tracking.ExperimentalPreferenceFragment;
import com.sysato.androidclient.tracking.talsano.TalsanoTestPageFragment;
import com.sysato.androidclient.tracking.testing.AnalyticsDebugFragment;
import com.sysato.androidclient.widgets.WetterWidgetProvider2x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x2;
import com.sysato.androidclient.widgets.WetterWidgetProviderResizable;
import com.sysato.androidclient.widgets.WidgetTestPageFragment;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetProvider;
import com.sysato.widget.general.configuration.WidgetConfigurationActivity;
import com.sysato.widget.general.settings.WidgetAppLocationSettingsStartActivity;
import com.sysato.widget.general.settings.WidgetSettingsActivity;
import com.sysato.widget.general.settings.WidgetSettingsActivityNew;
import com.sysato.widget.general.settings.WidgetSettingsColorActivity;
import com.sysato.widget.general.settings.WidgetSettingsLivecamActivity;
import com.sysato.widget.livecam.selection.WidgetSettingsChooseLivecamActivity;
import com.sysato.widget.livecam.selection.WidgetSettingsChooseRegionActivity;
import com.sysato.widget.livecam.selection.WidgetSettingsChosenLivecamsActivity;
import com.sysato.widget.switchable.WidgetSwitchLocationBroadcastReceiver;
import com.sysato.widget.update.DeviceIdleReceiver;
import com.sysato.widget.update.UserPresentReceiver;
import com.sysato.widget.update.WidgetManualUpdateBroadcastReceiver;
import com.sysato.widget.update.history.WidgetUpdateHistoryActivity;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Final holder of the AppComponent implementation. Injection of activities, fragments and
 * receivers is routed through the class-keyed factory map built below.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Implements AppComponent and owns the per-type subcomponent factory providers used for Android
   * member injection. It is private and static, so it holds no reference to an outer instance and
   * is reachable only through the enclosing class.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are not final. They hold one subcomponent factory per injectable type
     * and are only read when the injector map is built, so each must be non-null by then.
     */
    private Provider<FragmentInjectionModule_ContributesLocationDetailDiagramFragment.LocationDetailDiagramFragmentSubcomponent.Factory> locationDetailDiagramFragmentSubcomponentFactoryProvider;

    private Provider<ActivityInjectionModule_ContributesAdSettingsActivity.AdSettingsActivitySubcomponent.Factory> adSettingsActivitySubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesCmpPrivacySettingFragment.CmpPrivacySettingFragmentSubcomponent.Factory> cmpPrivacySettingFragmentSubcomponentFactoryProvider;

    private Provider<ActivityInjectionModule_ContributesConsentActivity.ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesAnalyticsDebugFragment.AnalyticsDebugFragmentSubcomponent.Factory> analyticsDebugFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for the newscreen ForecastFragment, contributed by the ForecastFragmentNew
     * module. Its nested subcomponent type shares the simple name ForecastFragmentSubcomponent
     * with the field below, hence the "2" suffix.
     */
    private Provider<FragmentInjectionModule_ContributesForecastFragmentNew.ForecastFragmentSubcomponent.Factory> forecastFragmentSubcomponentFactoryProvider2;

    private Provider<ActivityInjectionModule_ContributesInAppMessageActivity.InAppMessageActivitySubcomponent.Factory> inAppMessageActivitySubcomponentFactoryProvider;

    private Provider<ActivityInjectionModule_ContributesLiveLoaderActivity.LiveLoaderActivitySubcomponent.Factory> liveLoaderActivitySubcomponentFactoryProvider;

    private Provider<ActivityInjectionModule_ContributesDevOptionsActivity.DevOptionsActivitySubcomponent.Factory> devOptionsActivitySubcomponentFactoryProvider;

    /**
     * Receiver factories come from BroadcastReceiverInjectionModule, not the activity or fragment
     * modules, but they share the same injector map.
     */
    private Provider<BroadcastReceiverInjectionModule_ContributesDeviceIdleReceiver.DeviceIdleReceiverSubcomponent.Factory> deviceIdleReceiverSubcomponentFactoryProvider;

    /**
     * EntryActivity is keyed by its own class like every other activity; it gets no special
     * handling in the map.
     */
    private Provider<ActivityInjectionModule_ContributesEntryActivity.EntryActivitySubcomponent.Factory> entryActivitySubcomponentFactoryProvider;

    private Provider<ActivityInjectionModule_ContributesFavoriteLoaderActivity.FavoriteLoaderActivitySubcomponent.Factory> favoriteLoaderActivitySubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesLivecamLocationFragment.LivecamLocationFragmentSubcomponent.Factory> livecamLocationFragmentSubcomponentFactoryProvider;

    private Provider<ActivityInjectionModule_ContributesCurrentWeatherFeedbackActivity.CurrentWeatherFeedbackActivitySubcomponent.Factory> currentWeatherFeedbackActivitySubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesLocationDetailListFragment.LocationDetailListFragmentSubcomponent.Factory> locationDetailListFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for the older ForecastFragment from the content.locationoverview.forecast
     * package. Do not confuse it with forecastFragmentSubcomponentFactoryProvider2, which serves
     * the newscreen class of the same simple name.
     */
    private Provider<FragmentInjectionModule_ContributesForecastFragment.ForecastFragmentSubcomponent.Factory> forecastFragmentSubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory> advancedSettingsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityInjectionModule_ContributesGenericWebViewActivity.GenericWebViewActivitySubcomponent.Factory> genericWebViewActivitySubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesFeatureVariantIconSetsFragment.FeatureVariantIconSetsFragmentSubcomponent.Factory> featureVariantIconSetsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesLivecamMainFragment.LivecamMainFragmentSubcomponent.Factory> livecamMainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesExperimentalPreferenceFragment.ExperimentalPreferenceFragmentSubcomponent.Factory> experimentalPreferenceFragmentSubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesCmpNoConnectionFragment.CmpNoConnectionFragmentSubcomponent.Factory> cmpNoConnectionFragmentSubcomponentFactoryProvider;

    /**
     * The dialog fragment gets its own injector entry; a dialog shown from an injected screen is
     * not injected through that screen's subcomponent.
     */
    private Provider<FragmentInjectionModule_ContributesConfirmDeleteLocationsDialogFragment.ConfirmDeleteLocationsDialogFragmentSubcomponent.Factory> confirmDeleteLocationsDialogFragmentSubcomponentFactoryProvider;

    /**
     * Contributed by the broadcast receiver module, so LivecamWidgetProvider is keyed in the map
     * alongside the receivers rather than the fragments.
     */
    private Provider<BroadcastReceiverInjectionModule_ContributesLivecamWidgetProvider.LivecamWidgetProviderSubcomponent.Factory> livecamWidgetProviderSubcomponentFactoryProvider;

    /**
     * Builds a new immutable map on every call; nothing here caches it. Every provider field read
     * here must already be assigned before the first call.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(79).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(VeeplayActivity.class, (Provider) veeplayActivitySubcomponentFactoryProvider).put(LiveLoaderActivity.class, (Provider) liveLoaderActivitySubcomponentFactoryProvider).put(WidgetSettingsColorActivity.class, (Provider) widgetSettingsColorActivitySubcomponentFactoryProvider).put(WidgetSettingsChosenLivecamsActivity.class, (Provider) widgetSettingsChosenLivecamsActivitySubcomponentFactoryProvider).put(WidgetSettingsChooseRegionActivity.class, (Provider) widgetSettingsChooseRegionActivitySubcomponentFactoryProvider).put(WidgetSettingsChooseLivecamActivity.class, (Provider) widgetSettingsChooseLivecamActivitySubcomponentFactoryProvider).put(WidgetSettingsActivity.class, (Provider) widgetSettingsActivitySubcomponentFactoryProvider).put(WidgetSettingsActivityNew.class, (Provider) widgetSettingsActivityNewSubcomponentFactoryProvider).put(WidgetSettingsLivecamActivity.class, (Provider) widgetSettingsLivecamActivitySubcomponentFactoryProvider).put(WidgetAppLocationSettingsStartActivity.class, (Provider) widgetAppLocationSettingsStartActivitySubcomponentFactoryProvider).put(VideoLoaderActivity.class, (Provider) videoLoaderActivitySubcomponentFactoryProvider).put(EntryActivity.class, (Provider) entryActivitySubcomponentFactoryProvider).put(PollenDetailsLoaderActivity.class, (Provider) pollenDetailsLoaderActivitySubcomponentFactoryProvider).put(WidgetUpdateHistoryActivity.class, (Provider) widgetUpdateHistoryActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(OnboardingActivityNew.class, (Provider) onboardingActivityNewSubcomponentFactoryProvider).put(WidgetConfigurationActivity.class, (Provider) widgetConfigurationActivitySubcomponentFactoryProvider).put(ReleaseNotesActivity.class, (Provider) releaseNotesActivitySubcomponentFactoryProvider).put(InAppMessageActivity.class, (Provider) inAppMessageActivitySubcomponentFactoryProvider).put(GenericWebViewActivity.class, (Provider) genericWebViewActivitySubcomponentFactoryProvider).put(FavoriteLoaderActivity.class, (Provider) favoriteLoaderActivitySubcomponentFactoryProvider).put(DevOptionsActivity.class, (Provider) devOptionsActivitySubcomponentFactoryProvider).put(LocationSearchActivity.class, (Provider) locationSearchActivitySubcomponentFactoryProvider).put(CurrentWeatherFeedbackActivity.class, (Provider) currentWeatherFeedbackActivitySubcomponentFactoryProvider).put(NotificationCenterActivity.class, (Provider) notificationCenterActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) consentActivitySubcomponentFactoryProvider).put(AdSettingsActivity.class, (Provider) adSettingsActivitySubcomponentFactoryProvider).put(OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentFactoryProvider).put(OnBoardingOptInFragment.class, (Provider) onBoardingOptInFragmentSubcomponentFactoryProvider).put(OnboardingPrivacyFragment.class, (Provider) onboardingPrivacyFragmentSubcomponentFactoryProvider).put(OnboardingImprintFragment.class, (Provider) onboardingImprintFragmentSubcomponentFactoryProvider).put(CmpPrivacySettingFragment.class, (Provider) cmpPrivacySettingFragmentSubcomponentFactoryProvider).put(FeatureVariantIconSetsFragment.class, (Provider) featureVariantIconSetsFragmentSubcomponentFactoryProvider).put(ShopFragment.class, (Provider) shopFragmentSubcomponentFactoryProvider).put(LocationPushSettingsFragment.class, (Provider) locationPushSettingsFragmentSubcomponentFactoryProvider).put(ExperimentalPreferenceFragment.class, (Provider) experimentalPreferenceFragmentSubcomponentFactoryProvider).put(TalsanoTestPageFragment.class, (Provider) talsanoTestPageFragmentSubcomponentFactoryProvider).put(WidgetTestPageFragment.class, (Provider) widgetTestPageFragmentSubcomponentFactoryProvider).put(CmpNoConnectionFragment.class, (Provider) cmpNoConnectionFragmentSubcomponentFactoryProvider).put(RatingTestPageFragment.class, (Provider) ratingTestPageFragmentSubcomponentFactoryProvider).put(RatingAppStoreDialogFragment.class, (Provider) ratingAppStoreDialogFragmentSubcomponentFactoryProvider).put(RatingDialogFragment.class, (Provider) ratingDialogFragmentSubcomponentFactoryProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentFactoryProvider).put(AdvancedSettingsFragment.class, (Provider) advancedSettingsFragmentSubcomponentFactoryProvider).put(ConfirmDeleteLocationsDialogFragment.class, (Provider) confirmDeleteLocationsDialogFragmentSubcomponentFactoryProvider).put(VideosFragment.class, (Provider) videosFragmentSubcomponentFactoryProvider).put(ForecastFragment.class, (Provider) forecastFragmentSubcomponentFactoryProvider).put(com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment.class, (Provider) forecastFragmentSubcomponentFactoryProvider2).put(LivecamMainFragment.class, (Provider) livecamMainFragmentSubcomponentFactoryProvider).put(LivecamLocationFragment.class, (Provider) livecamLocationFragmentSubcomponentFactoryProvider).put(WebAppFragment.class, (Provider) webAppFragmentSubcomponentFactoryProvider).put(WarningReportFragment.class, (Provider) warningReportFragmentSubcomponentFactoryProvider).put(WarnLocationsPushSettingsFragment.class, (Provider) warnLocationsPushSettingsFragmentSubcomponentFactoryProvider).put(VideosLocationFragment.class, (Provider) videosLocationFragmentSubcomponentFactoryProvider).put(ReportFragment.class, (Provider) reportFragmentSubcomponentFactoryProvider).put(PushSettingsFragment.class, (Provider) pushSettingsFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(PollenSettingsFragment.class, (Provider) pollenSettingsFragmentSubcomponentFactoryProvider).put(PollenFragment.class, (Provider) pollenFragmentSubcomponentFactoryProvider).put(LocationDetailListFragment.class, (Provider) locationDetailListFragmentSubcomponentFactoryProvider).put(WarningLevelsSettingsFragment.class, (Provider) warningLevelsSettingsFragmentSubcomponentFactoryProvider).put(PushDiagnosticFragment.class, (Provider) pushDiagnosticFragmentSubcomponentFactoryProvider).put(LocationDetailDiagramFragment.class, (Provider) locationDetailDiagramFragmentSubcomponentFactoryProvider).put(AnalyticsDebugFragment.class, (Provider) analyticsDebugFragmentSubcomponentFactoryProvider).put(RadarWebViewFragment.class, (Provider) radarWebViewFragmentSubcomponentFactoryProvider).put(RadarLinkFragment.class, (Provider) radarLinkFragmentSubcomponentFactoryProvider).put(NotificationPermissionFragment.class, (Provider) notificationPermissionFragmentSubcomponentFactoryProvider).put(SkiAreaWebViewFragment.class, (Provider) skiAreaWebViewFragmentSubcomponentFactoryProvider).put(WebFeatureFragment.class, (Provider) webFeatureFragmentSubcomponentFactoryProvider).put(WetterWidgetProvider2x1.class, (Provider) wetterWidgetProvider2x1SubcomponentFactoryProvider).put(WetterWidgetProvider4x1.class, (Provider) wetterWidgetProvider4x1SubcomponentFactoryProvider).put(WetterWidgetProvider4x2.class, (Provider) wetterWidgetProvider4x2SubcomponentFactoryProvider).put(WetterWidgetProviderResizable.class, (Provider) wetterWidgetProviderResizableSubcomponentFactoryProvider).put(LivecamWidgetProvider.class, (Provider) livecamWidgetProviderSubcomponentFactoryProvider).put(WidgetSwitchLocationBroadcastReceiver.class, (Provider) widgetSwitchLocationBroadcastReceiverSubcomponentFactoryProvider).put(DeviceIdleReceiver.class, (Provider) deviceIdleReceiverSubcomponentFactoryProvider).put(UserPresentReceiver.class, (Provider) userPresentReceiverSubcomponentFactoryProvider).put(WidgetManualUpdateBroadcastReceiver.class, (Provider) widgetManualUpdateBroadcastReceiverSubcomponentFactoryProvider).build();
    }
  }
}
