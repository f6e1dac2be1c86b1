package com.sysato.androidclient.injection;

import com.sysato.androidclient.EntryActivity;
import com.sysato.androidclient.ads.AdBannerVisibilityManager;
import com.sysato.androidclient.ads.AdvertisementController;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.NotImplementedActivityController;
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity;
import com.sysato.androidclient.content.favorites.data.ItemList;
import com.sysato.androidclient.content.favorites.data.impl.WrappedItemList;
import com.sysato.androidclient.content.locationdetail.LocationDetailActivityController;
import com.sysato.androidclient.content.locationdetail.diagram.fragments.LocationDetailDiagramFragment;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListAdapter;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListFragment;
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController;
import com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment;
import com.sysato.androidclient.content.locationoverview.media.VideosLocationFragment;
import com.sysato.androidclient.content.locationoverview.outlook.OutlookItemAdapter;
import com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewFragment;
import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTabViewModel;
import com.sysato.androidclient.content.maply.MaplyController;
import com.sysato.androidclient.content.maply.data.MaplyRemoteDataSource;
import com.sysato.androidclient.content.maply_support.MaplyActivityController;
import com.sysato.androidclient.content.maply_support.MaplyFragment;
import com.sysato.androidclient.content.media.MediaDescriptor;
import com.sysato.androidclient.content.media.MediaItemView;
import com.sysato.androidclient.content.media.MediaItemWrapperUtilityHolder;
import com.sysato.androidclient.content.media.favorites.LiveTipsAdapter;
import com.sysato.androidclient.content.media.favorites.VideoTipsAdapter;
import com.sysato.androidclient.content.media.live.LiveCategoryViewModel;
import com.sysato.androidclient.content.media.live.LiveLoaderActivity;
import com.sysato.androidclient.content.media.live.LivecamMainFragment;
import com.sysato.androidclient.content.media.player.VeeplayAdsController;
import com.sysato.androidclient.content.media.player.VeeplayController;
import com.sysato.androidclient.content.media.player.VeeplayView;
import com.sysato.androidclient.content.media.player.views.RevolverOverlayView;
import com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView;
import com.sysato.androidclient.content.media.player.views.VeeplayVideoMetadataView;
import com.sysato.androidclient.content.media.video.VideoItemManager;
import com.sysato.androidclient.content.media.video.VideoItemViewModel;
import com.sysato.androidclient.content.media.video.VideoLoaderActivity;
import com.sysato.androidclient.content.media.video.VideosActivityController;
import com.sysato.androidclient.content.media.video.VideosFragmentDataSource;
import com.sysato.androidclient.content.netatmo.NetatmoSettingsActivityController;
import com.sysato.androidclient.content.netatmo.detail.NetatmoDetailActivityController;
import com.sysato.androidclient.content.pollen.impl.PollenAdvertisementTestActivity;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsActivityController;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsAdapter;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsFragment;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsLoaderActivity;
import com.sysato.androidclient.content.pollen.impl.PollenHintViewLayout;
import com.sysato.androidclient.content.pollen.impl.PollenPushSettingsActivityController;
import com.sysato.androidclient.content.pollen.impl.PollenPushSettingsFragment;
import com.sysato.androidclient.content.pollen.impl.PollenPushTestActivity;
import com.sysato.androidclient.content.pollen.impl.PollenSettingActivityController;
import com.sysato.androidclient.content.pollen.impl.PollenSettingsFragment;
import com.sysato.androidclient.content.pollen.impl.PollenTeaserItemView;
import com.sysato.androidclient.content.privacy.PrivacyActivityController;
import com.sysato.androidclient.content.privacy.PrivacySettingsActivityController;
import com.sysato.androidclient.content.report.ReportFragment;
import com.sysato.androidclient.content.report.ReportOverviewActivityController;
import com.sysato.androidclient.content.report.ReportPagesController;
import com.sysato.androidclient.content.report.ReportViewModel;
import com.sysato.androidclient.content.search.LocationSuggestionActivityController;
import com.sysato.androidclient.content.search.SearchActivityController;
import com.sysato.androidclient.content.search.SuggestionContentProvider;
import com.sysato.androidclient.content.settings.SettingsActivityController;
import com.sysato.androidclient.content.settings.SettingsFragment;
import com.sysato.androidclient.content.settings.advanced.TestActivitiesActivityController;
import com.sysato.androidclient.content.voucher.VoucherActiveController;
import com.sysato.androidclient.content.voucher.VoucherActivityController;
import com.sysato.androidclient.content.warning.LocationWarningsActivityController;
import com.sysato.androidclient.content.warning.WarningItemController;
import com.sysato.androidclient.content.warning.WarningReportFragment;
import com.sysato.androidclient.content.warning.WarningsPagesController;
import com.sysato.androidclient.content.webapp.WebAppContentActivityController;
import com.sysato.androidclient.content.webapp.WebAppFragment;
import com.sysato.androidclient.content.webviews.WebViewController;
import com.sysato.androidclient.debug.DiagramTestActivity;
import com.sysato.androidclient.debug.WidgetTestActivity;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.deeplink.resolver.HybridResolver;
import com.sysato.androidclient.deeplink.resolver.LocationResolver;
import com.sysato.androidclient.geo.GeoInfoActivityController;
import com.sysato.androidclient.geo.GeoInfoFragment;
import com.sysato.androidclient.location.LocationService;
import com.sysato.androidclient.navigation.FavoriteLocationNavigationItemController;
import com.sysato.androidclient.push.LocationsPushSettingsActivityController;
import com.sysato.androidclient.push.PushDiagnosticFragment;
import com.sysato.androidclient.push.PushDiagnosticsActivityController;
import com.sysato.androidclient.push.PushMessageWrapper;
import com.sysato.androidclient.push.PushSettingsActivityController;
import com.sysato.androidclient.push.PushSettingsFragment;
import com.sysato.androidclient.push.WarnLocationsPushSettingsFragment;
import com.sysato.androidclient.push.WarningLevelsSettingsActivityController;
import com.sysato.androidclient.push.WarningLevelsSettingsFragment;
import com.sysato.androidclient.push.WarningPreferenceBase;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.shop.ShopActivityController;
import com.sysato.androidclient.tracking.AdjustTracking;
import com.sysato.androidclient.user.UserPropertyProvider;
import com.sysato.androidclient.views.InfoItemView;
import com.sysato.androidclient.views.UiTestsActivityController;
import com.sysato.androidclient.views.UiTestsFragment;
import com.sysato.androidclient.views.WarningTimelineView;
import com.sysato.androidclient.widgets.WetterWidgetProvider2x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x2;
import com.sysato.androidclient.widgets.WetterWidgetProviderResizable;
import com.sysato.androidclient.widgets.WidgetFixHelper;
import com.sysato.androidclient.widgets.WidgetInfoActivityController;
import com.sysato.androidclient.widgets.WidgetInfoFragment;
import com.sysato.androidclient.widgets.general.WidgetSettingsActivity;
import com.sysato.androidclient.widgets.general.WidgetSettingsColorActivity;
import com.sysato.androidclient.widgets.general.builder.WidgetBuilderAbstract;
import com.sysato.androidclient.widgets.general.builder.WidgetBuilderResizable;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetBuilder;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetProvider;
import com.sysato.androidclient.widgets.livecam.WidgetSettingsLivecamActivity;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseLivecamActivity;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseRegionActivity;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChosenLivecamsActivity;

/**
 * Implements AppComponent with one inject overload per target type. Each overload does nothing but
 * hand its argument to the matching private injectX helper. A new target type therefore needs an
 * interface method and a forwarding overload here. Because this class is final and not abstract,
 * any AppComponent method left unimplemented stops it compiling. The targets are instances created
 * elsewhere; these methods fill in their fields and never construct them.
 */
public final class DaggerAppComponent implements AppComponent {
  
  /**
   * Java picks an inject overload from the argument's compile-time type, not its runtime class. A
   * caller must therefore hold the exact type listed here to reach that type's helper. If a
   * subclass instance is passed through a supertype's overload, Dagger injects only the members
   * that supertype declares. Any injected field keeps its default value (null for references)
   * until inject has returned. So a target must not read those fields before this call.
   */
  @Override
  public void inject(final RatingManager ratingManager) {
    injectRatingManager(ratingManager);
  }

  
  @Override
  public void inject(final LivecamWidgetBuilder livecamWidgetBuilder) {
    injectLivecamWidgetBuilder(livecamWidgetBuilder);
  }

  
  @Override
  public void inject(final LivecamMainFragment livecamMainFragment) {
    injectLivecamMainFragment(livecamMainFragment);
  }

  
  @Override
  public void inject(final LivecamLocationFragment livecamLocationFragment) {
    injectLivecamLocationFragment(livecamLocationFragment);
  }

  
  @Override
  public void inject(final LiveLoaderActivity liveLoaderActivity) {
    injectLiveLoaderActivity(liveLoaderActivity);
  }

  
  @Override
  public void inject(final LocationForecastActivityController locationForecastActivityController) {
    injectLocationForecastActivityController(locationForecastActivityController);
  }

  
  @Override
  public void inject(final LocationWarningsActivityController locationWarningsActivityController) {
    injectLocationWarningsActivityController(locationWarningsActivityController);
  }

  
  @Override
  public void inject(final WidgetSettingsLivecamActivity widgetSettingsLivecamActivity) {
    injectWidgetSettingsLivecamActivity(widgetSettingsLivecamActivity);
  }

  
  @Override
  public void inject(final WidgetSettingsColorActivity widgetSettingsColorActivity) {
    injectWidgetSettingsColorActivity(widgetSettingsColorActivity);
  }

  
  @Override
  public void inject(final WidgetSettingsChosenLivecamsActivity widgetSettingsChosenLivecamsActivity) {
    injectWidgetSettingsChosenLivecamsActivity(widgetSettingsChosenLivecamsActivity);
  }

  
  @Override
  public void inject(final WidgetSettingsChooseRegionActivity widgetSettingsChooseRegionActivity) {
    injectWidgetSettingsChooseRegionActivity(widgetSettingsChooseRegionActivity);
  }

  
  @Override
  public void inject(final WidgetSettingsChooseLivecamActivity widgetSettingsChooseLivecamActivity) {
    injectWidgetSettingsChooseLivecamActivity(widgetSettingsChooseLivecamActivity);
  }

  
  @Override
  public void inject(final WidgetSettingsActivity widgetSettingsActivity) {
    injectWidgetSettingsActivity(widgetSettingsActivity);
  }

  
  @Override
  public void inject(final WebViewController webViewController) {
    injectWebViewController(webViewController);
  }

  
  @Override
  public void inject(final WebAppFragment webAppFragment) {
    injectWebAppFragment(webAppFragment);
  }

  
  @Override
  public void inject(final WebAppContentActivityController webAppContentActivityController) {
    injectWebAppContentActivityController(webAppContentActivityController);
  }

  
  @Override
  public void inject(final WetterWidgetProvider2x1 wetterWidgetProvider2x1) {
    injectWetterWidgetProvider2x1(wetterWidgetProvider2x1);
  }

  
  @Override
  public void inject(final WetterWidgetProvider4x1 wetterWidgetProvider4x1) {
    injectWetterWidgetProvider4x1(wetterWidgetProvider4x1);
  }

  
  @Override
  public void inject(final WetterWidgetProvider4x2 wetterWidgetProvider4x2) {
    injectWetterWidgetProvider4x2(wetterWidgetProvider4x2);
  }

  
  @Override
  public void inject(final WetterWidgetProviderResizable wetterWidgetProviderResizable) {
    injectWetterWidgetProviderResizable(wetterWidgetProviderResizable);
  }

  
  @Override
  public void inject(final WarningsPagesController warningsPagesController) {
    injectWarningsPagesController(warningsPagesController);
  }

  
  @Override
  public void inject(final WarningReportFragment warningReportFragment) {
    injectWarningReportFragment(warningReportFragment);
  }

  
  @Override
  public void inject(final WarnLocationsPushSettingsFragment warnLocationsPushSettingsFragment) {
    injectWarnLocationsPushSettingsFragment(warnLocationsPushSettingsFragment);
  }

  
  @Override
  public void inject(final LocationsPushSettingsActivityController locationsPushSettingsActivityController) {
    injectLocationsPushSettingsActivityController(locationsPushSettingsActivityController);
  }

  
  @Override
  public void inject(final WarningLevelsSettingsActivityController warningLevelsSettingsActivityController) {
    injectWarningLevelsSettingsActivityController(warningLevelsSettingsActivityController);
  }

  
  @Override
  public void inject(final WarningItemController warningItemController) {
    injectWarningItemController(warningItemController);
  }

  
  @Override
  public void inject(final VoucherActivityController voucherActivityController) {
    injectVoucherActivityController(voucherActivityController);
  }

  
  @Override
  public void inject(final VideosActivityController videosActivityController) {
    injectVideosActivityController(videosActivityController);
  }

  
  @Override
  public void inject(final VideoLoaderActivity videoLoaderActivity) {
    injectVideoLoaderActivity(videoLoaderActivity);
  }

  
  @Override
  public void inject(final VideosLocationFragment videosLocationFragment) {
    injectVideosLocationFragment(videosLocationFragment);
  }

  
  @Override
  public void inject(final VeeplayController veeplayController) {
    injectVeeplayController(veeplayController);
  }

  
  @Override
  public void inject(final VeeplayAdsController veeplayAdsController) {
    injectVeeplayAdsController(veeplayAdsController);
  }

  
  @Override
  public void inject(final SuggestionContentProvider suggestionContentProvider) {
    injectSuggestionContentProvider(suggestionContentProvider);
  }

  
  @Override
  public void inject(final LocationSuggestionActivityController locationSuggestionActivityController) {
    injectLocationSuggestionActivityController(locationSuggestionActivityController);
  }

  
  @Override
  public void inject(final MaplyActivityController maplyActivityController) {
    injectMaplyActivityController(maplyActivityController);
  }

  
  @Override
  public void inject(final NetatmoSettingsActivityController netatmoSettingsActivityController) {
    injectNetatmoSettingsActivityController(netatmoSettingsActivityController);
  }

  
  @Override
  public void inject(final NetatmoDetailActivityController netatmoDetailActivityController) {
    injectNetatmoDetailActivityController(netatmoDetailActivityController);
  }

  
  @Override
  public void inject(final ShopActivityController shopController) {
    injectShopActivityController(shopController);
  }

  
  @Override
  public void inject(final PrivacyActivityController privacyWebViewController) {
    injectPrivacyActivityController(privacyWebViewController);
  }

  
  @Override
  public void inject(final PushSettingsActivityController pushSettingsActivityController) {
    injectPushSettingsActivityController(pushSettingsActivityController);
  }

  
  @Override
  public void inject(final ReportOverviewActivityController reportOverviewActivityController) {
    injectReportOverviewActivityController(reportOverviewActivityController);
  }

  
  @Override
  public void inject(final SearchActivityController searchActivityController) {
    injectSearchActivityController(searchActivityController);
  }

  
  @Override
  public void inject(final SettingsActivityController settingsActivityController) {
    injectSettingsActivityController(settingsActivityController);
  }

  
  @Override
  public void inject(final FavoriteLocationNavigationItemController favoriteLocationNavigationItemController) {
    injectFavoriteLocationNavigationItemController(favoriteLocationNavigationItemController);
  }

  
  @Override
  public void inject(final MaplyFragment maplyFragment) {
    injectMaplyFragment(maplyFragment);
  }

  
  @Override
  public void inject(final ReportFragment reportFragment) {
    injectReportFragment(reportFragment);
  }

  
  @Override
  public void inject(final MaplyController maplyController) {
    injectMaplyController(maplyController);
  }

  
  @Override
  public void inject(final ReportPagesController reportPagesController) {
    injectReportPagesController(reportPagesController);
  }

  
  @Override
  public void inject(final LivecamWidgetProvider livecamWidgetProvider) {
    injectLivecamWidgetProvider(livecamWidgetProvider);
  }

  
  @Override
  public void inject(final PushSettingsFragment pushSettingsFragment) {
    injectPushSettingsFragment(pushSettingsFragment);
  }

  
  @Override
  public void inject(final SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  
  @Override
  public void inject(final VoucherActiveController voucherActiveController) {
    injectVoucherActiveController(voucherActiveController);
  }

  
  @Override
  public void inject(final FavoriteLoaderActivity favoriteLoaderActivity) {
    injectFavoriteLoaderActivity(favoriteLoaderActivity);
  }

  
  @Override
  public void inject(final OutlookItemAdapter outlookItemAdapter) {
    injectOutlookItemAdapter(outlookItemAdapter);
  }

  
  @Override
  public void inject(final LiveTipsAdapter liveTipsAdapter) {
    injectLiveTipsAdapter(liveTipsAdapter);
  }

  
  @Override
  public void inject(final VideoTipsAdapter videoTipsAdapter) {
    injectVideoTipsAdapter(videoTipsAdapter);
  }

  
  @Override
  public void inject(final AdBannerVisibilityManager adBannerVisibilityManager) {
    injectAdBannerVisibilityManager(adBannerVisibilityManager);
  }

  
  @Override
  public void inject(final RevolverOverlayView revolverOverlayView) {
    injectRevolverOverlayView(revolverOverlayView);
  }

  
  @Override
  public void inject(final VeeplayView veeplayView) {
    injectVeeplayView(veeplayView);
  }

  
  @Override
  public void inject(final VideoItemManager videoItemManager) {
    injectVideoItemManager(videoItemManager);
  }

  
  @Override
  public void inject(final MediaItemView mediaItemView) {
    injectMediaItemView(mediaItemView);
  }

  
  @Override
  public void inject(final VeeplayVideoMetadataView veeplayVideoMetadataView) {
    injectVeeplayVideoMetadataView(veeplayVideoMetadataView);
  }

  
  @Override
  public void inject(final VeeplayLiveMetadataView veeplayLiveMetadataView) {
    injectVeeplayLiveMetadataView(veeplayLiveMetadataView);
  }

  
  @Override
  public void inject(final MediaDescriptor mediaDescriptor) {
    injectMediaDescriptor(mediaDescriptor);
  }

  
  /**
   * Both this overload and the WidgetBuilderResizable one accept their argument by declared type.
   * An object reached through a WidgetBuilderAbstract-typed reference always lands here at compile
   * time, whatever its runtime class.
   */
  @Override
  public void inject(final WidgetBuilderAbstract widgetBuilderAbstract) {
    injectWidgetBuilderAbstract(widgetBuilderAbstract);
  }

  
  @Override
  public void inject(final DeepLinkResolverFactory deepLinkResolverFactory) {
    injectDeepLinkResolverFactory(deepLinkResolverFactory);
  }

  
  /**
   * Only a reference whose declared type is WidgetBuilderResizable, or a narrower type, selects
   * this overload. The same object held as WidgetBuilderAbstract goes to the other overload
   * instead.
   */
  @Override
  public void inject(final WidgetBuilderResizable widgetBuilderResizable) {
    injectWidgetBuilderResizable(widgetBuilderResizable);
  }

  
  @Override
  public void inject(final InfoItemView infoItemView) {
    injectInfoItemView(infoItemView);
  }

  
  @Override
  public void inject(final AdjustTracking adjustTracking) {
    injectAdjustTracking(adjustTracking);
  }

  
  @Override
  public void inject(final WarningTimelineView warningTimelineView) {
    injectWarningTimelineView(warningTimelineView);
  }

  
  @Override
  public void inject(final WidgetTestActivity widgetTestActivity) {
    injectWidgetTestActivity(widgetTestActivity);
  }

  
  @Override
  public void inject(final AdvertisementController advertisementController) {
    injectAdvertisementController(advertisementController);
  }

  
  @Override
  public void inject(final LocationDetailActivityController locationDetailActivityController) {
    injectLocationDetailActivityController(locationDetailActivityController);
  }

  
  @Override
  public void inject(final LocationDetailListFragment locationDetailListFragment) {
    injectLocationDetailListFragment(locationDetailListFragment);
  }

  
  @Override
  public void inject(final DiagramTestActivity diagramTestActivity) {
    injectDiagramTestActivity(diagramTestActivity);
  }

  
  @Override
  public void inject(final WarningLevelsSettingsFragment warningLevelsSettingsFragment) {
    injectWarningLevelsSettingsFragment(warningLevelsSettingsFragment);
  }

  
  @Override
  public void inject(final PushDiagnosticFragment pushDiagnosticFragment) {
    injectPushDiagnosticFragment(pushDiagnosticFragment);
  }

  
  @Override
  public void inject(final PushDiagnosticsActivityController pushDiagnosticsActivityController) {
    injectPushDiagnosticsActivityController(pushDiagnosticsActivityController);
  }

  
  @Override
  public void inject(final MaplyRemoteDataSource maplyRemoteDataSource) {
    injectMaplyRemoteDataSource(maplyRemoteDataSource);
  }

  
  @Override
  public void inject(final ReportViewModel reportViewModel) {
    injectReportViewModel(reportViewModel);
  }

  
  @Override
  public void inject(final MediaItemWrapperUtilityHolder mediaItemWrapperUtilityHolder) {
    injectMediaItemWrapperUtilityHolder(mediaItemWrapperUtilityHolder);
  }

  
  /**
   * Targets held through a WarningPreferenceBase-typed reference resolve to this overload. That
   * happens even when the object's runtime class has its own overload elsewhere in this component.
   */
  @Override
  public void inject(final WarningPreferenceBase warningPreferenceBase) {
    injectWarningPreferenceBase(warningPreferenceBase);
  }

  
  @Override
  public void inject(final LocationResolver locationResolver) {
    injectLocationResolver(locationResolver);
  }

  
  @Override
  public void inject(final HybridResolver hybridResolver) {
    injectHybridResolver(hybridResolver);
  }

  
  @Override
  public void inject(final EntryActivity entryActivity) {
    injectEntryActivity(entryActivity);
  }

  
  @Override
  public void inject(final PollenSettingActivityController pollenSettingActivityController) {
    injectPollenSettingActivityController(pollenSettingActivityController);
  }

  
  @Override
  public void inject(final PollenSettingsFragment pollenSettingsFragment) {
    injectPollenSettingsFragment(pollenSettingsFragment);
  }

  
  @Override
  public void inject(final PollenDetailsActivityController pollenDetailsActivityController) {
    injectPollenDetailsActivityController(pollenDetailsActivityController);
  }

  
  @Override
  public void inject(final PollenDetailsFragment pollenDetailsFragment) {
    injectPollenDetailsFragment(pollenDetailsFragment);
  }

  
  @Override
  public void inject(final PollenDetailsAdapter pollenDetailsAdapter) {
    injectPollenDetailsAdapter(pollenDetailsAdapter);
  }

  
  @Override
  public void inject(final PollenPushSettingsActivityController pollenPushSettingsActivityController) {
    injectPollenPushSettingsActivityController(pollenPushSettingsActivityController);
  }

  
  @Override
  public void inject(final PollenPushSettingsFragment pollenPushSettingsFragment) {
    injectPollenPushSettingsFragment(pollenPushSettingsFragment);
  }

  
  @Override
  public void inject(final PollenPushTestActivity pollenPushTestActivity) {
    injectPollenPushTestActivity(pollenPushTestActivity);
  }

  
  @Override
  public void inject(final PollenHintViewLayout pollenHintViewLayout) {
    injectPollenHintViewLayout(pollenHintViewLayout);
  }

  
  @Override
  public void inject(final PollenDetailsLoaderActivity pollenDetailsLoaderActivity) {
    injectPollenDetailsLoaderActivity(pollenDetailsLoaderActivity);
  }

  
  @Override
  public void inject(final PollenAdvertisementTestActivity pollenAdvertisementTestActivity) {
    injectPollenAdvertisementTestActivity(pollenAdvertisementTestActivity);
  }

  
  @Override
  public void inject(final PollenTeaserItemView pollenTeaserItemView) {
    injectPollenTeaserItemView(pollenTeaserItemView);
  }

  
  @Override
  public void inject(final AppConfigController appConfigController) {
    injectAppConfigController(appConfigController);
  }

  
  @Override
  public void inject(final RadarMapPreviewFragment radarMapPreviewFragment) {
    injectRadarMapPreviewFragment(radarMapPreviewFragment);
  }

  
  @Override
  public void inject(final TestActivitiesActivityController testActivitiesActivityController) {
    injectTestActivitiesActivityController(testActivitiesActivityController);
  }

  
  @Override
  public void inject(final GeoInfoFragment geoInfoFragment) {
    injectGeoInfoFragment(geoInfoFragment);
  }

  
  @Override
  public void inject(final GeoInfoActivityController geoInfoActivityController) {
    injectGeoInfoActivityController(geoInfoActivityController);
  }

  
  @Override
  public void inject(final PushMessageWrapper pushMessageWrapper) {
    injectPushMessageWrapper(pushMessageWrapper);
  }

  
  @Override
  public void inject(final LocationDetailListAdapter locationDetailListAdapter) {
    injectLocationDetailListAdapter(locationDetailListAdapter);
  }

  
  @Override
  public void inject(final PrivacySettingsActivityController privacySettingsActivityController) {
    injectPrivacySettingsActivityController(privacySettingsActivityController);
  }

  
  @Override
  public void inject(final NotImplementedActivityController notImplementedActivityController) {
    injectNotImplementedActivityController(notImplementedActivityController);
  }

  
  /**
   * Both ItemList and WrappedItemList have overloads. Which one runs depends only on the declared
   * type at the call site.
   */
  @Override
  public void inject(final ItemList itemList) {
    injectItemList(itemList);
  }

  
  @Override
  public void inject(final UiTestsFragment uiTestsFragment) {
    injectUiTestsFragment(uiTestsFragment);
  }

  
  @Override
  public void inject(final UiTestsActivityController uiTestsActivityController) {
    injectUiTestsActivityController(uiTestsActivityController);
  }

  
  /**
   * Reached only when the caller's reference is declared as WrappedItemList or narrower. The same
   * object held as ItemList goes to the ItemList overload instead.
   */
  @Override
  public void inject(final WrappedItemList wrappedItemList) {
    injectWrappedItemList(wrappedItemList);
  }

  
  @Override
  public void inject(final WidgetFixHelper widgetFixHelper) {
    injectWidgetFixHelper(widgetFixHelper);
  }

  
  @Override
  public void inject(final LocationDetailDiagramFragment locationDetailDiagramFragment) {
    injectLocationDetailDiagramFragment(locationDetailDiagramFragment);
  }

  
  @Override
  public void inject(final WidgetInfoFragment widgetInfoFragment) {
    injectWidgetInfoFragment(widgetInfoFragment);
  }

  
  @Override
  public void inject(final WidgetInfoActivityController widgetInfoActivityController) {
    injectWidgetInfoActivityController(widgetInfoActivityController);
  }

  
  @Override
  public void inject(final LocationService locationService) {
    injectLocationService(locationService);
  }

  
  @Override
  public void inject(final UserPropertyProvider userPropertyProvider) {
    injectUserPropertyProvider(userPropertyProvider);
  }

  
  @Override
  public void inject(final VideosFragmentDataSource videosFragmentDataSource) {
    injectVideosFragmentDataSource(videosFragmentDataSource);
  }

  
  @Override
  public void inject(final LocationTabViewModel locationTabViewModel) {
    injectLocationTabViewModel(locationTabViewModel);
  }

  
  @Override
  public void inject(final VideoItemViewModel videoItemViewModel) {
    injectVideoItemViewModel(videoItemViewModel);
  }

  
  @Override
  public void inject(final LiveCategoryViewModel liveCategoryViewModel) {
    injectLiveCategoryViewModel(liveCategoryViewModel);
  }

}
