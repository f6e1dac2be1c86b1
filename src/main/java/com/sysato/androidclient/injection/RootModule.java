package com.sysato.androidclient.injection;

import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.OnUpgradeReceiver;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.ads.AdConfiguration;
import com.sysato.androidclient.ads.AdRequestUIController;
import com.sysato.androidclient.ads.ShowInterstitialAdJob;
import com.sysato.androidclient.content.ActionBarLocationSpinnerController;
import com.sysato.androidclient.content.ContentActivityController;
import com.sysato.androidclient.content.ContentControllerFactory;
import com.sysato.androidclient.content.MultiPageContentController;
import com.sysato.androidclient.content.NotImplementedActivityController;
import com.sysato.androidclient.content.favorites.FavoriteDragSortController;
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity;
import com.sysato.androidclient.content.favorites.FavoritesActivityController;
import com.sysato.androidclient.content.favorites.LocationItemAdapter;
import com.sysato.androidclient.content.favorites.MyFavoriteAdapter;
import com.sysato.androidclient.content.live.LiveCategoryFragment;
import com.sysato.androidclient.content.live.LiveFragment;
import com.sysato.androidclient.content.live.LiveItemAdapter;
import com.sysato.androidclient.content.live.LiveItemController;
import com.sysato.androidclient.content.live.LiveLoaderActivity;
import com.sysato.androidclient.content.live.LiveOverviewActivityController;
import com.sysato.androidclient.content.locationdetail.CurrentItemController;
import com.sysato.androidclient.content.locationdetail.DetailItemController;
import com.sysato.androidclient.content.locationdetail.LocationDetailActivityController;
import com.sysato.androidclient.content.locationdetail.LocationDetailFragment;
import com.sysato.androidclient.content.locationdetail.LocationDetailItemAdapter;
import com.sysato.androidclient.content.locationdetail.MediumRectangleAdController;
import com.sysato.androidclient.content.locationdetail.PeriodItemController;
import com.sysato.androidclient.content.locationdetail.SunMoonItemController;
import com.sysato.androidclient.content.locationoverview.ForecastFragment;
import com.sysato.androidclient.content.locationoverview.ForecastItemAdapter;
import com.sysato.androidclient.content.locationoverview.LocationCurrentItemController;
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController;
import com.sysato.androidclient.content.locationoverview.VideoFragment;
import com.sysato.androidclient.content.map.CurrentLocationTracker;
import com.sysato.androidclient.content.map.LocationMenuItemController;
import com.sysato.androidclient.content.map.MapController;
import com.sysato.androidclient.content.map.RegionMapMarkerBuilder;
import com.sysato.androidclient.content.map.RegionMenuItemController;
import com.sysato.androidclient.content.netatmo.NetAtmoConfigurationActivityController;
import com.sysato.androidclient.content.netatmo.detail.DetailFragment;
import com.sysato.androidclient.content.netatmo.detail.NetatmoDetailActivityController;
import com.sysato.androidclient.content.news.NewsCategoryFragment;
import com.sysato.androidclient.content.news.NewsDetailActivityController;
import com.sysato.androidclient.content.news.NewsItemAdapter;
import com.sysato.androidclient.content.news.NewsOverviewActivityController;
import com.sysato.androidclient.content.radar.RadarActivityController;
import com.sysato.androidclient.content.radar.RadarAnimationController;
import com.sysato.androidclient.content.radar.RadarMapFragment;
import com.sysato.androidclient.content.report.ReportFragment;
import com.sysato.androidclient.content.report.ReportOverviewActivityController;
import com.sysato.androidclient.content.report.ReportPagesController;
import com.sysato.androidclient.content.search.SearchActivityController;
import com.sysato.androidclient.content.search.SuggestionActivityController;
import com.sysato.androidclient.content.search.SuggestionContentProvider;
import com.sysato.androidclient.content.settings.AdvancedSettingsActivityController;
import com.sysato.androidclient.content.settings.AdvancedSettingsFragment;
import com.sysato.androidclient.content.settings.ConfirmDeleteLocationsDialogFragment;
import com.sysato.androidclient.content.settings.SettingsActivityController;
import com.sysato.androidclient.content.settings.SettingsFragment;
import com.sysato.androidclient.content.shop.ShopActivityController;
import com.sysato.androidclient.content.shop.ShopBuyController;
import com.sysato.androidclient.content.shop.ShopPurchasedController;
import com.sysato.androidclient.content.video.CategoryFragment;
import com.sysato.androidclient.content.video.LiveLayoutContentController;
import com.sysato.androidclient.content.video.TeaserItemAdapter;
import com.sysato.androidclient.content.video.TeaserItemController;
import com.sysato.androidclient.content.video.VideoActivity;
import com.sysato.androidclient.content.video.VideoAdsController;
import com.sysato.androidclient.content.video.VideoController;
import com.sysato.androidclient.content.video.VideoDetailActivity;
import com.sysato.androidclient.content.video.VideoLayoutContentController;
import com.sysato.androidclient.content.video.VideoLoaderActivity;
import com.sysato.androidclient.content.video.VideoOverviewActivityController;
import com.sysato.androidclient.content.voucher.VoucherActivityController;
import com.sysato.androidclient.content.warning.LocationWarningsActivityController;
import com.sysato.androidclient.content.warning.OverviewWarningsActivityController;
import com.sysato.androidclient.content.warning.RegionWarningReportFragment;
import com.sysato.androidclient.content.warning.WarningItemController;
import com.sysato.androidclient.content.warning.WarningReportFragment;
import com.sysato.androidclient.content.warning.WarningsMapFragment;
import com.sysato.androidclient.content.warning.WarningsPagesController;
import com.sysato.androidclient.content.webapp.WebAppContentActivityController;
import com.sysato.androidclient.content.webviews.PrivacyActivityController;
import com.sysato.androidclient.content.webviews.WebViewController;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.dataservices.DataFetcherService;
import com.sysato.androidclient.dataservices.cache.CacheManager;
import com.sysato.androidclient.dataservices.remote.AdsConfigurationRequestExecutor;
import com.sysato.androidclient.dataservices.remote.AutoSuggestRequestExecutor;
import com.sysato.androidclient.dataservices.remote.CategoriesRequestExecutor;
import com.sysato.androidclient.dataservices.remote.CityCodeSearchRequestExecutor;
import com.sysato.androidclient.dataservices.remote.CurrentWeatherRequestExecutor;
import com.sysato.androidclient.dataservices.remote.ForecastWeatherRequestExecutor;
import com.sysato.androidclient.dataservices.remote.LiveByIdRequestExecutor;
import com.sysato.androidclient.dataservices.remote.LiveCategoriesRequestExecutor;
import com.sysato.androidclient.dataservices.remote.LiveRandomRequestExecutor;
import com.sysato.androidclient.dataservices.remote.LiveRequestExecutor;
import com.sysato.androidclient.dataservices.remote.LocationTabsRequestExecutor;
import com.sysato.androidclient.dataservices.remote.MenuInformationRequestExecutor;
import com.sysato.androidclient.dataservices.remote.MixedSearchRequestExecutor;
import com.sysato.androidclient.dataservices.remote.MostViewedVideosRequestExecutor;
import com.sysato.androidclient.dataservices.remote.NetatmoDeviceRequestExecutor;
import com.sysato.androidclient.dataservices.remote.NetatmoDevicesRequestExecutor;
import com.sysato.androidclient.dataservices.remote.NetatmoLoginRequestExecutor;
import com.sysato.androidclient.dataservices.remote.NetatmoMeasureRequestExecutor;
import com.sysato.androidclient.dataservices.remote.NetatmoRefreshTokenRequestExecutor;
import com.sysato.androidclient.dataservices.remote.NewsCategoriesRequestExecutor;
import com.sysato.androidclient.dataservices.remote.NewsRequestExecutor;
import com.sysato.androidclient.dataservices.remote.RadarForecastMapsRequestExecutor;
import com.sysato.androidclient.dataservices.remote.RadarMapsRequestExecutor;
import com.sysato.androidclient.dataservices.remote.RadiusSearchRequestExecutor;
import com.sysato.androidclient.dataservices.remote.RatingConfigRequestExecutor;
import com.sysato.androidclient.dataservices.remote.RemoteDataFetcher;
import com.sysato.androidclient.dataservices.remote.ReportRequestExecutor;
import com.sysato.androidclient.dataservices.remote.SunMoonRequestExecutor;
import com.sysato.androidclient.dataservices.remote.TopCountryLiveRequestExecutor;
import com.sysato.androidclient.dataservices.remote.TopLiveRequestExecutor;
import com.sysato.androidclient.dataservices.remote.VideosByIdRequestExecutor;
import com.sysato.androidclient.dataservices.remote.VideosRequestExecutor;
import com.sysato.androidclient.dataservices.remote.VoucherRedeemRequestExecutor;
import com.sysato.androidclient.dataservices.remote.WarningsReportRequestExecutor;
import com.sysato.androidclient.dataservices.remote.WarningsRequestExecutor;
import com.sysato.androidclient.dataservices.remote.WeatherMapsRequestExecutor;
import com.sysato.androidclient.deeplink.resolver.HybridResolver;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.help.HelpController;
import com.sysato.androidclient.navigation.DefaultItemController;
import com.sysato.androidclient.navigation.FavoriteLocationItemController;
import com.sysato.androidclient.navigation.NavigationDrawerFragment;
import com.sysato.androidclient.navigation.NavigationItemHelper;
import com.sysato.androidclient.navigation.loader.MenuOrderController;
import com.sysato.androidclient.notifications.NotificationService;
import com.sysato.androidclient.notifications.alarm.OnBootReceiver;
import com.sysato.androidclient.notifications.rating.RatingNotificationBuilder;
import com.sysato.androidclient.notifications.rating.RatingNotificationService;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.rating.RatingUsageData;
import com.sysato.androidclient.rating.RatingUsageResult;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.WebUrlHelper;
import com.sysato.androidclient.webservices.model.NewsItem;
import com.sysato.androidclient.widgets.WetterWidgetProvider2x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x2;
import com.sysato.androidclient.widgets.WidgetAlarmManager;
import com.sysato.androidclient.widgets.WidgetDataLoaderService;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetBuilder;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetProvider;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetUpdateTask;
import com.sysato.androidclient.widgets.livecam.WidgetSettingsChooseLivecamActivity;
import com.sysato.androidclient.widgets.livecam.WidgetSettingsChooseRegionActivity;
import com.sysato.androidclient.widgets.livecam.WidgetSettingsChosenLivecamsActivity;
import com.sysato.androidclient.widgets.livecam.WidgetSettingsLivecamActivity;
import com.sysato.androidclient.widgets.livecam.WidgetUpdateTaskService;
import com.sysato.androidclient.widgets.location.WidgetLocationChangedReceiver;
import com.sysato.androidclient.widgets.location.WidgetLocationFinder;
import com.sysato.androidclient.widgets.settings.WidgetSettingsActivity;
import com.sysato.androidclient.widgets.settings.WidgetSettingsColorActivity;
import com.sysato.androidclient.widgets.settings.WidgetSettingsHelper;
import com.sysato.androidclient.widgets.tracking.WidgetUpdateTrackingHelper;
import com.sysato.androidclient.widgets.ui.WeatherWidgetUIHelper;
import com.sysato.androidclient.widgets.ui.WidgetBuilderLarge;
import com.sysato.androidclient.widgets.ui.WidgetBuilderMedium;
import com.sysato.androidclient.widgets.ui.WidgetBuilderSmall;

import dagger.Module;

/**
 * Module that specifies the list of top-level classes that can be injected.
 *
 */
@Module(
        includes =
                {
                AndroidModule.class,
                WebserviceModule.class,
                ContentModule.class,
                PersistenceModule.class,
                AppModule.class
                },
        injects =
                {
                WeatherApplication.class,
                BaseActivity.class,
                NavigationDrawerFragment.class,
                DataFetcher.class,
                ContentControllerFactory.class,
                CacheManager.class,
                ContentActivityController.class,
                SearchActivityController.class,
                CurrentWeatherRequestExecutor.class,
                ForecastWeatherRequestExecutor.class,
                RemoteDataFetcher.class,
                DataFetcherService.class,
                LocationForecastActivityController.class,
                LocationDetailActivityController.class,
                MixedSearchRequestExecutor.class,
                FavoritesActivityController.class,
                WarningItemController.class,
                WarningsRequestExecutor.class,
                FavoriteLocationItemController.class,
                LocationCurrentItemController.class,
                LocationDetailActivityController.class,
                AutoSuggestRequestExecutor.class,
                SuggestionContentProvider.class,
                MyFavoriteBO.class,
                MyFavoriteAdapter.class,
                CityCodeSearchRequestExecutor.class,
                ForecastFragment.class,
                ForecastItemAdapter.class,
                SuggestionActivityController.class,
                NavigationItemHelper.class,
                SunMoonRequestExecutor.class,
                RadiusSearchRequestExecutor.class,
                ForecastItemAdapter.class,
                SunMoonItemController.class,
                SuggestionActivityController.class,
                RadiusSearchRequestExecutor.class,
                ContentActivityController.class,
                NotImplementedActivityController.class,
                ActionBarLocationSpinnerController.class,
                PeriodItemController.class,
                WebViewController.class,
                CurrentItemController.class,
                LocationDetailFragment.class,
                LocationDetailItemAdapter.class,
                DetailItemController.class,
                SettingsActivityController.class,
                TrackingInterface.class,
                WarningReportFragment.class,
                FavoriteDragSortController.class,
                HelpController.class,
                WarningsPagesController.class,
                VideoLoaderActivity.class,
                LiveLoaderActivity.class,
                FavoriteLoaderActivity.class,
                MultiPageContentController.class,
                NavigationDrawerFragment.class,
                ConfirmDeleteLocationsDialogFragment.class,
                SettingsFragment.class,
                AdvancedSettingsFragment.class,
                AdvancedSettingsActivityController.class,
                LocationWarningsActivityController.class,
                WeatherMapsRequestExecutor.class,
                WarningsMapFragment.class,
                MapController.class,
                RadarMapFragment.class,
                RadarMapsRequestExecutor.class,
                LocationMenuItemController.class,
                RegionMenuItemController.class,
                OverviewWarningsActivityController.class,
                WarningsReportRequestExecutor.class,
                RegionWarningReportFragment.class,
                RegionMapMarkerBuilder.class,
                RadarActivityController.class,
                CurrentLocationTracker.class,
                VideoFragment.class,
                RadarAnimationController.class,
                RadarForecastMapsRequestExecutor.class,
                CategoriesRequestExecutor.class,
                VideoController.class,
                VideoOverviewActivityController.class,
                VideoOverviewActivityController.class,
                ForecastItemAdapter.class,
                TeaserItemAdapter.class,
                VideosRequestExecutor.class,
                VideosByIdRequestExecutor.class,
                CategoryFragment.class,
                MostViewedVideosRequestExecutor.class,
                VideoDetailActivity.class,
                TeaserItemController.class,
                ReportPagesController.class,
                ReportOverviewActivityController.class,
                ReportFragment.class,
                ReportRequestExecutor.class,
                ReportOverviewActivityController.class,
                ReportFragment.class,
                WetterWidgetProvider4x1.class,
                WetterWidgetProvider4x2.class,
                WetterWidgetProvider2x1.class,
                VideoAdsController.class,
                AdsConfigurationRequestExecutor.class,
                AdConfiguration.class,
                AdRequestUIController.class,
                ShowInterstitialAdJob.class,
                LiveFragment.class,
                WebViewController.class,
                LiveCategoryFragment.class,
                LiveCategoriesRequestExecutor.class,
                LiveOverviewActivityController.class,
                TopLiveRequestExecutor.class,
                LiveRequestExecutor.class,
                LiveItemAdapter.class,
                LiveItemController.class,
                TopCountryLiveRequestExecutor.class,
                LiveByIdRequestExecutor.class,
                WeatherWidgetUIHelper.class,
                WidgetDataLoaderService.class,
                WidgetSettingsActivity.class,
                VideoLayoutContentController.class,
                LiveLayoutContentController.class,
                WidgetSettingsColorActivity.class,
                PrivacyActivityController.class,
                WidgetBuilderLarge.class,
                WidgetBuilderMedium.class,
                WidgetBuilderSmall.class,
                WidgetAlarmManager.class,
                MenuOrderController.class,
                WidgetLocationFinder.class,
                WidgetLocationChangedReceiver.class,
                ShopActivityController.class,
                ShopBuyController.class,
                ShopPurchasedController.class,
                NotificationService.class,
                OnBootReceiver.class,
                OnUpgradeReceiver.class,
                ShopBuyController.class,
                NewsOverviewActivityController.class,
                NewsCategoryFragment.class,
                NewsCategoriesRequestExecutor.class,
                NewsRequestExecutor.class,
                NewsItem.class,
                NewsItemAdapter.class,
                NewsDetailActivityController.class,
                MenuInformationRequestExecutor.class,
                DefaultItemController.class,
                WebAppContentActivityController.class,
                LocationTabsRequestExecutor.class,
                WidgetUpdateTrackingHelper.class,
                MediumRectangleAdController.class,
                NetAtmoConfigurationActivityController.class,
                NetatmoLoginRequestExecutor.class,
                NetatmoRefreshTokenRequestExecutor.class,
                NetatmoDevicesRequestExecutor.class,
                LocationItemAdapter.class,
                NetatmoDeviceRequestExecutor.class,
                NetatmoDetailActivityController.class,
                NetatmoMeasureRequestExecutor.class,
                DetailFragment.class,
                LivecamWidgetProvider.class,
                WidgetSettingsLivecamActivity.class,
                WidgetSettingsHelper.class,
                LiveRandomRequestExecutor.class,
                LivecamWidgetBuilder.class,
                WidgetSettingsChooseRegionActivity.class,
                WidgetSettingsChooseLivecamActivity.class,
                WidgetSettingsChosenLivecamsActivity.class,
                LivecamWidgetUpdateTask.class,
                WidgetUpdateTaskService.class,
                HybridResolver.class,
                VoucherActivityController.class,
                VoucherRedeemRequestExecutor.class,
                WebUrlHelper.class,
                RatingUsageResult.class,
                RatingUsageData.class,
                RatingNotificationService.class,
                RatingNotificationBuilder.class,
                RatingManager.class,
                RatingConfigRequestExecutor.class,
                VideoActivity.class,
                DayTimeUtils.class,
                }
        )
public class RootModule
{

}
