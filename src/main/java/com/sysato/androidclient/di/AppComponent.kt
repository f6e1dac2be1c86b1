/*
 * Defines the app's Dagger component: Dagger generates its implementation at compile time from the
 * listed modules and rejects the build if a dependency of any injection target lacks a binding or
 * is bound twice with the same type and qualifier. Callers build it through the nested Builder,
 * supplying the App, then pass objects created elsewhere, such as views, adapters, resolvers and
 * managers, to the matching inject overload. Bindings marked @Singleton are created once per built
 * component and shared across all inject calls; unscoped ones are created anew for each request.
 */
package com.sysato.androidclient.di

import com.sysato.ads.di.AdModule
import com.sysato.androidclient.App
import com.sysato.androidclient.OnUpgradeReceiver
import com.sysato.androidclient.WeatherActionBar
import com.sysato.androidclient.boarding.OnboardingBottomView
import com.sysato.androidclient.boarding.OnboardingPrivacyWebView
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListAdapter
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapter
import com.sysato.androidclient.content.locationoverview.hourly.HourlyRecyclerView
import com.sysato.androidclient.content.locationoverview.outlook.OutlookItemAdapter
import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.content.media.MediaItemWrapperUtilityHolder
import com.sysato.androidclient.content.media.player.VeeplayView
import com.sysato.androidclient.content.media.player.ads.VideoAdUrlProvider
import com.sysato.androidclient.content.media.player.views.RevolverOverlayView
import com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView
import com.sysato.androidclient.content.media.player.views.VeeplayVideoMetadataView
import com.sysato.androidclient.content.privacy.AppPrivacyWebView
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsConnectionJob
import com.sysato.androidclient.content.settings.WetterListPreference
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.androidclient.deeplink.resolver.HybridResolver
import com.sysato.androidclient.deeplink.resolver.LocationResolver
import com.sysato.androidclient.di.modules.ActivityInjectionModule
import com.sysato.androidclient.di.modules.AnalyticsModule
import com.sysato.androidclient.di.modules.AndroidModule
import com.sysato.androidclient.di.modules.AppModule
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule
import com.sysato.androidclient.di.modules.ContentModule
import com.sysato.androidclient.di.modules.DeprecationComponent
import com.sysato.androidclient.di.modules.DispatcherModule
import com.sysato.androidclient.di.modules.FragmentInjectionModule
import com.sysato.androidclient.di.modules.MapperModule
import com.sysato.androidclient.di.modules.NotificationModule
import com.sysato.androidclient.di.modules.ViewModelModule
import com.sysato.androidclient.di.modules.WebserviceModule
import com.sysato.androidclient.di.modules.WidgetModule
import com.sysato.androidclient.di.modules.WorkManagerModule
import com.sysato.androidclient.navigation.badge.BadgeManager
import com.sysato.androidclient.navigation.badge.BadgeViewLayoutListener
import com.sysato.androidclient.push.PushMessageManager
import com.sysato.androidclient.push.warnings.WarningPreferenceBase
import com.sysato.androidclient.rating.RatingManager
import com.sysato.androidclient.user.UserPropertyProvider
import com.sysato.androidclient.utils.WeatherSwipeRefreshLayout
import com.sysato.androidclient.views.InfoItemView
import com.sysato.androidclient.views.WarningTimelineView
import com.sysato.billing.di.BillingModule
import com.sysato.data.di.DataModule
import com.sysato.location.di.module.LocationModule
import com.sysato.location.wcomlocate.di.GeoLocationModule
import com.sysato.privacy.di.PrivacyModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * Main dagger component. Classes inside this component can inject everything which are part of the [modules].
 */
@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AndroidSupportInjectionModule::class,
        ActivityInjectionModule::class,
        FragmentInjectionModule::class,
        BroadcastReceiverInjectionModule::class,
        ViewModelModule::class,
        AppModule::class,
        AndroidModule::class,
        ContentModule::class,
        MapperModule::class,
        DataModule::class,
        AdModule::class,
        PrivacyModule::class,
        LocationModule::class,
        BillingModule::class,
        WorkManagerModule::class,
        GeoLocationModule::class,
        DispatcherModule::class,
        WidgetModule::class,
        AnalyticsModule::class,
        NotificationModule::class,
        WebserviceModule::class
    ]
)
interface AppComponent : DeprecationComponent {

    fun inject(app: App)

    fun inject(onUpgradeReceiver: OnUpgradeReceiver)

    fun inject(weatherActionBar: WeatherActionBar)

    fun inject(onboardingBottomView: OnboardingBottomView)

    fun inject(onboardingPrivacyWebView: OnboardingPrivacyWebView)

    fun inject(forecastItemAdapter: ForecastItemAdapter)

    fun inject(hourlyRecyclerView: HourlyRecyclerView)

    fun inject(outlookItemAdapter: OutlookItemAdapter)

    fun inject(locationDetailListAdapter: LocationDetailListAdapter)

    fun inject(mediaDescriptor: MediaDescriptor)

    fun inject(mediaItemWrapperUtilityHolder: MediaItemWrapperUtilityHolder)

    fun inject(veeplayView: VeeplayView)

    fun inject(videoAdUrlProvider: VideoAdUrlProvider)

    fun inject(revolverOverlayView: RevolverOverlayView)

    fun inject(veeplayLiveMetadataView: VeeplayLiveMetadataView)

    fun inject(veeplayVideoMetadataView: VeeplayVideoMetadataView)

    fun inject(appPrivacyWebView: AppPrivacyWebView)

    fun inject(usercentricsConnectionJob: UsercentricsConnectionJob)

    fun inject(wetterListPreference: WetterListPreference)

    fun inject(deepLinkResolverFactory: DeepLinkResolverFactory)

    fun inject(hybridResolver: HybridResolver)

    fun inject(locationResolver: LocationResolver)

    fun inject(badgeManager: BadgeManager)

    fun inject(badgeViewLayoutListener: BadgeViewLayoutListener)

    fun inject(pushMessageManager: PushMessageManager)

    fun inject(warningPreference: WarningPreferenceBase)

    fun inject(ratingManager: RatingManager)

    fun inject(userPropertyProvider: UserPropertyProvider)

    fun inject(weatherSwipeRefreshLayout: WeatherSwipeRefreshLayout)

    fun inject(infoItemView: InfoItemView)

    fun inject(warningTimelineView: WarningTimelineView)

    @Component.Builder
    interface Builder {
        // Puts the passed App into the graph as a binding of type App, so any module can take it
        // as a parameter; calling it twice keeps the last instance.
        @BindsInstance
        fun application(app: App): Builder

        // Each call creates a separate component with its own singletons, so objects injected from
        // two built components do not share @Singleton instances.
        fun build(): AppComponent
    }

}
