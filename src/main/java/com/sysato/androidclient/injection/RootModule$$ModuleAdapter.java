/*
 * Registers RootModule with the Dagger 1 runtime so that an object graph can be built from it
 * without reflection on the annotation. The adapter hands the framework three static tables and a
 * few flags in one super-constructor call: the keys of the types the graph may inject, the classes
 * needing static injection, and the modules whose bindings are pulled in alongside. When the graph
 * is created, the framework calls newModule for the instance and reads these tables to validate
 * and link the bindings. The tables repeat what the @Module annotation on RootModule declares, so
 * a change to one must be made in the other.
 */
package com.sysato.androidclient.injection;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link RootModule}.
 *
 * @see RootModule
 */
public final class RootModule$$ModuleAdapter extends ModuleAdapter<RootModule>
{
	private static final String[] INJECTS =
			{
			"members/com.sysato.androidclient.WeatherApplication",
			"members/com.sysato.androidclient.BaseActivity",
			"members/com.sysato.androidclient.navigation.NavigationDrawerFragment",
			"members/com.sysato.androidclient.dataservices.DataFetcher",
			"members/com.sysato.androidclient.content.ContentControllerFactory",
			"members/com.sysato.androidclient.dataservices.cache.CacheManager",
			"members/com.sysato.androidclient.content.ContentActivityController",
			"members/com.sysato.androidclient.content.search.SearchActivityController",
			"members/com.sysato.androidclient.dataservices.remote.CurrentWeatherRequestExecutor",
			"members/com.sysato.androidclient.dataservices.remote.ForecastWeatherRequestExecutor",
			"members/com.sysato.androidclient.dataservices.remote.RemoteDataFetcher",
			"members/com.sysato.androidclient.dataservices.DataFetcherService",
			"members/com.sysato.androidclient.content.locationoverview.LocationForecastActivityController",
			"members/com.sysato.androidclient.content.locationdetail.LocationDetailActivityController",
			"members/com.sysato.androidclient.dataservices.remote.MixedSearchRequestExecutor",
			"members/com.sysato.androidclient.content.favorites.FavoritesActivityController",
			"members/com.sysato.androidclient.content.warning.WarningItemController",
			"members/com.sysato.androidclient.dataservices.remote.WarningsRequestExecutor",
			"members/com.sysato.androidclient.navigation.FavoriteLocationItemController",
			"members/com.sysato.androidclient.content.locationoverview.LocationCurrentItemController",
			"members/com.sysato.androidclient.content.locationdetail.LocationDetailActivityController",
			"members/com.sysato.androidclient.dataservices.remote.AutoSuggestRequestExecutor",
			"members/com.sysato.androidclient.content.search.SuggestionContentProvider",
			"members/com.sysato.androidclient.favorites.MyFavoriteBO",
			"members/com.sysato.androidclient.content.favorites.MyFavoriteAdapter",
			"members/com.sysato.androidclient.dataservices.remote.CityCodeSearchRequestExecutor",
			"members/com.sysato.androidclient.content.locationoverview.ForecastFragment",
			"members/com.sysato.androidclient.content.locationoverview.ForecastItemAdapter",
			"members/com.sysato.androidclient.content.search.SuggestionActivityController",
			"members/com.sysato.androidclient.navigation.NavigationItemHelper",
			"members/com.sysato.androidclient.dataservices.remote.SunMoonRequestExecutor",
			"members/com.sysato.androidclient.dataservices.remote.RadiusSearchRequestExecutor",
			"members/com.sysato.androidclient.content.locationoverview.ForecastItemAdapter",
			"members/com.sysato.androidclient.content.locationdetail.SunMoonItemController",
			"members/com.sysato.androidclient.content.search.SuggestionActivityController",
			"members/com.sysato.androidclient.dataservices.remote.RadiusSearchRequestExecutor",
			"members/com.sysato.androidclient.content.ContentActivityController",
			"members/com.sysato.androidclient.content.NotImplementedActivityController",
			"members/com.sysato.androidclient.content.ActionBarLocationSpinnerController",
			"members/com.sysato.androidclient.content.locationdetail.PeriodItemController",
			"members/com.sysato.androidclient.content.webviews.WebViewController",
			"members/com.sysato.androidclient.content.locationdetail.CurrentItemController",
			"members/com.sysato.androidclient.content.locationdetail.LocationDetailFragment",
			"members/com.sysato.androidclient.content.locationdetail.LocationDetailItemAdapter",
			"members/com.sysato.androidclient.content.locationdetail.DetailItemController",
			"members/com.sysato.androidclient.content.settings.SettingsActivityController",
			"com.sysato.androidclient.tracking.TrackingInterface",
			"members/com.sysato.androidclient.content.warning.WarningReportFragment",
			"members/com.sysato.androidclient.content.favorites.FavoriteDragSortController",
			"members/com.sysato.androidclient.help.HelpController",
			"members/com.sysato.androidclient.content.warning.WarningsPagesController",
			"members/com.sysato.androidclient.content.video.VideoLoaderActivity",
			"members/com.sysato.androidclient.content.live.LiveLoaderActivity",
			"members/com.sysato.androidclient.content.favorites.FavoriteLoaderActivity",
			"members/com.sysato.androidclient.content.MultiPageContentController",
			"members/com.sysato.androidclient.navigation.NavigationDrawerFragment",
			"members/com.sysato.androidclient.content.settings.ConfirmDeleteLocationsDialogFragment",
			"members/com.sysato.androidclient.content.settings.SettingsFragment",
			"members/com.sysato.androidclient.content.settings.AdvancedSettingsFragment",
			"members/com.sysato.androidclient.content.settings.AdvancedSettingsActivityController",
			"members/com.sysato.androidclient.content.warning.LocationWarningsActivityController",
			"members/com.sysato.androidclient.dataservices.remote.WeatherMapsRequestExecutor",
			"members/com.sysato.androidclient.content.warning.WarningsMapFragment",
			"members/com.sysato.androidclient.content.map.MapController",
			"members/com.sysato.androidclient.content.radar.RadarMapFragment",
			"members/com.sysato.androidclient.dataservices.remote.RadarMapsRequestExecutor",
			"members/com.sysato.androidclient.content.map.LocationMenuItemController",
			"members/com.sysato.androidclient.content.map.RegionMenuItemController",
			"members/com.sysato.androidclient.content.warning.OverviewWarningsActivityController",
			"members/com.sysato.androidclient.dataservices.remote.WarningsReportRequestExecutor",
			"members/com.sysato.androidclient.content.warning.RegionWarningReportFragment",
			"members/com.sysato.androidclient.content.map.RegionMapMarkerBuilder",
			"members/com.sysato.androidclient.content.radar.RadarActivityController",
			"members/com.sysato.androidclient.content.map.CurrentLocationTracker",
			"members/com.sysato.androidclient.content.locationoverview.VideoFragment",
			"members/com.sysato.androidclient.content.radar.RadarAnimationController",
			"members/com.sysato.androidclient.dataservices.remote.RadarForecastMapsRequestExecutor",
			"members/com.sysato.androidclient.dataservices.remote.CategoriesRequestExecutor",
			"members/com.sysato.androidclient.content.video.VideoController",
			"members/com.sysato.androidclient.content.video.VideoOverviewActivityController",
			"members/com.sysato.androidclient.content.video.VideoOverviewActivityController",
			"members/com.sysato.androidclient.content.locationoverview.ForecastItemAdapter",
			"members/com.sysato.androidclient.content.video.TeaserItemAdapter",
			"members/com.sysato.androidclient.dataservices.remote.VideosRequestExecutor",
			"members/com.sysato.androidclient.dataservices.remote.VideosByIdRequestExecutor",
			"members/com.sysato.androidclient.content.video.CategoryFragment",
			"members/com.sysato.androidclient.dataservices.remote.MostViewedVideosRequestExecutor",
			"members/com.sysato.androidclient.content.video.VideoDetailActivity",
			"members/com.sysato.androidclient.content.video.TeaserItemController",
			"members/com.sysato.androidclient.content.report.ReportPagesController",
			"members/com.sysato.androidclient.content.report.ReportOverviewActivityController",
			"members/com.sysato.androidclient.content.report.ReportFragment",
			"members/com.sysato.androidclient.dataservices.remote.ReportRequestExecutor",
			"members/com.sysato.androidclient.content.report.ReportOverviewActivityController",
			"members/com.sysato.androidclient.content.report.ReportFragment",
			"members/com.sysato.androidclient.widgets.WetterWidgetProvider4x1",
			"members/com.sysato.androidclient.widgets.WetterWidgetProvider4x2",
			"members/com.sysato.androidclient.widgets.WetterWidgetProvider2x1",
			"members/com.sysato.androidclient.content.video.VideoAdsController",
			"members/com.sysato.androidclient.dataservices.remote.AdsConfigurationRequestExecutor",
			"members/com.sysato.androidclient.ads.AdConfiguration",
			"members/com.sysato.androidclient.ads.AdRequestUIController",
			"members/com.sysato.androidclient.ads.ShowInterstitialAdJob",
			"members/com.sysato.androidclient.content.live.LiveFragment",
			"members/com.sysato.androidclient.content.webviews.WebViewController",
			"members/com.sysato.androidclient.content.live.LiveCategoryFragment",
			"members/com.sysato.androidclient.dataservices.remote.LiveCategoriesRequestExecutor",
			"members/com.sysato.androidclient.content.live.LiveOverviewActivityController",
			"members/com.sysato.androidclient.dataservices.remote.TopLiveRequestExecutor",
			"members/com.sysato.androidclient.dataservices.remote.LiveRequestExecutor",
			"members/com.sysato.androidclient.content.live.LiveItemAdapter",
			"members/com.sysato.androidclient.content.live.LiveItemController",
			"members/com.sysato.androidclient.dataservices.remote.TopCountryLiveRequestExecutor",
			"members/com.sysato.androidclient.dataservices.remote.LiveByIdRequestExecutor",
			"members/com.sysato.androidclient.widgets.ui.WeatherWidgetUIHelper",
			"members/com.sysato.androidclient.widgets.WidgetDataLoaderService",
			"members/com.sysato.androidclient.widgets.settings.WidgetSettingsActivity",
			"members/com.sysato.androidclient.content.video.VideoLayoutContentController",
			"members/com.sysato.androidclient.content.video.LiveLayoutContentController",
			"members/com.sysato.androidclient.widgets.settings.WidgetSettingsColorActivity",
			"members/com.sysato.androidclient.content.webviews.PrivacyActivityController",
			"members/com.sysato.androidclient.widgets.ui.WidgetBuilderLarge",
			"members/com.sysato.androidclient.widgets.ui.WidgetBuilderMedium",
			"members/com.sysato.androidclient.widgets.ui.WidgetBuilderSmall",
			"members/com.sysato.androidclient.widgets.WidgetAlarmManager",
			"members/com.sysato.androidclient.navigation.loader.MenuOrderController",
			"members/com.sysato.androidclient.widgets.location.WidgetLocationFinder",
			"members/com.sysato.androidclient.widgets.location.WidgetLocationChangedReceiver",
			"members/com.sysato.androidclient.content.shop.ShopActivityController",
			"members/com.sysato.androidclient.content.shop.ShopBuyController",
			"members/com.sysato.androidclient.content.shop.ShopPurchasedController",
			"members/com.sysato.androidclient.notifications.NotificationService",
			"members/com.sysato.androidclient.notifications.alarm.OnBootReceiver",
			"members/com.sysato.androidclient.OnUpgradeReceiver",
			"members/com.sysato.androidclient.content.shop.ShopBuyController",
			"members/com.sysato.androidclient.content.news.NewsOverviewActivityController",
			"members/com.sysato.androidclient.content.news.NewsCategoryFragment",
			"members/com.sysato.androidclient.dataservices.remote.NewsCategoriesRequestExecutor",
			"members/com.sysato.androidclient.dataservices.remote.NewsRequestExecutor",
			"members/com.sysato.androidclient.webservices.model.NewsItem",
			"members/com.sysato.androidclient.content.news.NewsItemAdapter",
			"members/com.sysato.androidclient.content.news.NewsDetailActivityController",
			"members/com.sysato.androidclient.dataservices.remote.MenuInformationRequestExecutor",
			"members/com.sysato.androidclient.navigation.DefaultItemController",
			"members/com.sysato.androidclient.content.webapp.WebAppContentActivityController",
			"members/com.sysato.androidclient.dataservices.remote.LocationTabsRequestExecutor",
			"members/com.sysato.androidclient.widgets.tracking.WidgetUpdateTrackingHelper",
			"members/com.sysato.androidclient.content.locationdetail.MediumRectangleAdController",
			"members/com.sysato.androidclient.content.netatmo.NetAtmoConfigurationActivityController",
			"members/com.sysato.androidclient.dataservices.remote.NetatmoLoginRequestExecutor",
			"members/com.sysato.androidclient.dataservices.remote.NetatmoRefreshTokenRequestExecutor",
			"members/com.sysato.androidclient.dataservices.remote.NetatmoDevicesRequestExecutor",
			"members/com.sysato.androidclient.content.favorites.LocationItemAdapter",
			"members/com.sysato.androidclient.dataservices.remote.NetatmoDeviceRequestExecutor",
			"members/com.sysato.androidclient.content.netatmo.detail.NetatmoDetailActivityController",
			"members/com.sysato.androidclient.dataservices.remote.NetatmoMeasureRequestExecutor",
			"members/com.sysato.androidclient.content.netatmo.detail.DetailFragment",
			"members/com.sysato.androidclient.widgets.livecam.LivecamWidgetProvider",
			"members/com.sysato.androidclient.widgets.livecam.WidgetSettingsLivecamActivity",
			"members/com.sysato.androidclient.widgets.settings.WidgetSettingsHelper",
			"members/com.sysato.androidclient.dataservices.remote.LiveRandomRequestExecutor",
			"members/com.sysato.androidclient.widgets.livecam.LivecamWidgetBuilder",
			"members/com.sysato.androidclient.widgets.livecam.WidgetSettingsChooseRegionActivity",
			"members/com.sysato.androidclient.widgets.livecam.WidgetSettingsChooseLivecamActivity",
			"members/com.sysato.androidclient.widgets.livecam.WidgetSettingsChosenLivecamsActivity",
			"members/com.sysato.androidclient.widgets.livecam.LivecamWidgetUpdateTask",
			"members/com.sysato.androidclient.widgets.livecam.WidgetUpdateTaskService",
			"members/com.sysato.androidclient.deeplink.resolver.HybridResolver",
			"members/com.sysato.androidclient.content.voucher.VoucherActivityController",
			"members/com.sysato.androidclient.dataservices.remote.VoucherRedeemRequestExecutor",
			"members/com.sysato.androidclient.utils.WebUrlHelper",
			"members/com.sysato.androidclient.rating.RatingUsageResult",
			"members/com.sysato.androidclient.rating.RatingUsageData",
			"members/com.sysato.androidclient.notifications.rating.RatingNotificationService",
			"members/com.sysato.androidclient.notifications.rating.RatingNotificationBuilder",
			"members/com.sysato.androidclient.rating.RatingManager",
			"members/com.sysato.androidclient.dataservices.remote.RatingConfigRequestExecutor",
			"members/com.sysato.androidclient.content.video.VideoActivity",
			"members/com.sysato.androidclient.utils.DayTimeUtils",
			};

	private static final Class<?>[] STATIC_INJECTIONS =
			{
			};

	/**
	 * Lists the same five modules as the includes attribute of the annotation. Building a graph
	 * from RootModule alone therefore also loads the bindings of AndroidModule, WebserviceModule,
	 * ContentModule, PersistenceModule and AppModule. Every dependency of the injected types must
	 * be bound by one of these, because the adapter marks the module as complete. Removing a
	 * module here, without removing it from the annotation too, would leave the two declarations
	 * out of step and could leave some dependencies unbound.
	 */
	private static final Class<?>[] INCLUDES =
			{
			AndroidModule.class,
			WebserviceModule.class,
			ContentModule.class,
			PersistenceModule.class,
			AppModule.class,
			};

	/**
	 * Takes no arguments, so the framework can create the adapter directly once it has found it by
	 * its generated name, which is the module class name plus "$$ModuleAdapter".
	 */
	public RootModule$$ModuleAdapter()
	{
		// Passes the flags by position. overrides is false, so a binding here may not replace one
		// of the same key from another module, and two modules binding one key is an error.
		// complete is true, so graph validation requires every dependency to be satisfied within
		// this module and its includes. library is false, so bindings that no injected type uses
		// can be reported during validation. Reordering these arguments would silently change
		// which checks run.
		super(RootModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
	}

	@Override
	public RootModule newModule()
	{
		// Calls the no-argument constructor directly, without reflection. RootModule must keep an
		// accessible no-argument constructor, or this line stops compiling.
		return new RootModule();
	}
}
