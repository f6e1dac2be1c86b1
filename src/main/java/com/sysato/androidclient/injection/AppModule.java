/*
 * Dagger module that builds the app-wide object graph. Each @Provides method turns its parameters
 * into one service, and Dagger resolves those parameters from other bindings. Methods marked
 * @Singleton are created once per component and then reused. The Context given to the constructor
 * reaches the other methods only through provideApplicationContext. Several methods at the end do
 * not construct anything: they rebind an existing object under an interface type, so two types can
 * resolve to one shared instance.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.adfree.AdFreePreferences;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.AdvertisementController;
import com.sysato.androidclient.businesslogic.WarningsBO;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.media.player.VeeplayActivityMonitor;
import com.sysato.androidclient.content.media.player.VeeplayAdsController;
import com.sysato.androidclient.content.media.video.VideoItemManager;
import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentManager;
import com.sysato.androidclient.content.privacy.consentmanager.CurrentCmpWrapper;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolEntryBO;
import com.sysato.androidclient.content.privacy.protocol.UploadEntryBO;
import com.sysato.androidclient.content.settings.DebugPreferences;
import com.sysato.androidclient.content.tourist.TouristRegionFavoriteBO;
import com.sysato.androidclient.content.warning.BottomHintWarningEvaluator;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.geo.LocationObserver;
import com.sysato.androidclient.location.CustomLocationSettings;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationPreferences;
import com.sysato.androidclient.location.LocationSettings;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.optimizely.tracking.OptimizelyTracking;
import com.sysato.androidclient.push.PushInfoAnalytics;
import com.sysato.androidclient.push.PushPreferences;
import com.sysato.androidclient.rating.RatingConfigStorage;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.room.AppDatabase;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.shop.ProductPremium;
import com.sysato.androidclient.snow.api.SkiRemote;
import com.sysato.androidclient.snow.data.SkiDataProvider;
import com.sysato.androidclient.snow.data.SkiPreferences;
import com.sysato.tracking.firebase.AnalyticsTrackingImpl;
import com.sysato.androidclient.tracking.TrackingImpl;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.tracking.firebase.AnalyticsTracking;
import com.sysato.androidclient.tracking.anonymous.AnonymousTracking;
import com.sysato.androidclient.tracking.anonymous.SessionIdHandler;
import com.sysato.androidclient.tracking.testing.AnalyticsDbAdapter;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.SearchRemote;
import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.neu.WidgetInventory;
import com.sysato.wcomlocate.core.DatabaseHelper;
import com.sysato.wcomlocate.core.LocationDatabase;
import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.core.Wcomlocate;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;

import dagger.Provides;

import java.util.concurrent.Executors;

import javax.inject.Singleton;

import timber.log.Timber;

@dagger.Module
public class AppModule {
    /**
     * Read only by provideApplicationContext. The methods below that take a parameter named
     * context get the injected Context binding, which shadows this field.
     */
    private final Context context;

    /**
     * The constructor takes a Context, so Dagger cannot create this module itself and the caller
     * must pass an instance when building the component.
     */
    public AppModule(@NonNull Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        // Unwrapping to the application context means singletons built from this binding do not
        // hold on to an Activity, even if one was passed to the constructor.
        return context.getApplicationContext();
    }

    @Provides
    @Singleton
    public WebInfoController webInfoController(final Context context) {
        return new WebInfoController(context);
    }

    @Provides
    @Singleton
    AdController provideAdController(Context context) {
        return new AdvertisementController(context);
    }

    @Provides
    @Singleton
    AdFreeController provideAdFreeController(final AdFreePreferences adFreePreferences) {
        return new AdFreeController(adFreePreferences);
    }

    @Provides
    @Singleton
    DayTimeUtils provideDayTimeUtils() {
        return new DayTimeUtils();
    }

    @Provides
    @Singleton
    VideoItemManager provideVideoItemManager(Context context) {
        return new VideoItemManager(context);
    }

    @Provides
    @Singleton
    NetatmoBO provideNetatmoBo(Context context) {
        return new NetatmoBO(context);
    }

    @Provides
    @Singleton
    Picasso providePicasso(Context context) {
        Picasso.Builder builder = new Picasso.Builder(context);
        // Replacing Picasso's default thread pool with a single-thread executor makes its requests
        // run one at a time. Because the Picasso instance is a singleton, this one queue is shared
        // by every caller.
        builder.executor(Executors.newSingleThreadExecutor());
        return builder.build();
    }

    /**
     * Logs the failing Uri at debug level through Timber and prints the exception's stack trace.
     * Its parameters match Picasso's image-load-failure listener callback.
     */
    private static void logPicassoLoadFailure(Picasso picasso, Uri uri, Exception e) {
        Timber.d("Picasso Uri: %s", uri);
        e.printStackTrace();
    }

    @Provides
    @Singleton
    AnalyticsTracking provideAnalyticsTracking(Context context) {
        return new AnalyticsTrackingImpl(context);
    }

    @Provides
    @Singleton
    TrackingInterface provideTracking(final Context context,
                                      final PushInfoAnalytics pushInfoAnalytics,
                                      final NetatmoBO netatmoBO,
                                      final ProductPremium productPremium,
                                      final GeneralPreferences prefs,
                                      final LocationSettings locationSettings,
                                      final SharedPreferences defaultSharedPrefs,
                                      final WidgetPreferences widgetPreferences,
                                      final TrackingPreferences trackingPreferences,
                                      final AnalyticsDbAdapter databaseAdapter,
                                      final AnonymousTracking anonymousTracking) {
        // TrackingImpl never sees ProductPremium itself. productPremium.getAdFree() is called
        // once, when this singleton is first built, and that result is what TrackingImpl keeps.
        return new TrackingImpl(
                context,
                pushInfoAnalytics,
                netatmoBO,
                productPremium.getAdFree(),
                prefs,
                locationSettings,
                defaultSharedPrefs,
                widgetPreferences,
                trackingPreferences,
                databaseAdapter,
                anonymousTracking);
    }

    @Provides
    VeeplayAdsController provideVideoAdsController(final Context context) {
        return new VeeplayAdsController(context);
    }

    @Provides
    @Singleton
    WarningsBO provideWarningsBO(final Context context) {
        return new WarningsBO(context);
    }

    @Provides
    @Singleton
    WeatherDataUtils provideWeatherDataUtils(final Context context) {
        return new WeatherDataUtils(context);
    }

    @Provides
    @Singleton
    Device providesDevice(final Context context) {
        return new Device(context);
    }

    @Provides
    @Singleton
    PushPreferences providesPushPreferences(final Context context, final SharedPreferences prefs) {
        // The SharedPreferences parameter comes from a binding outside this module, and the same
        // instance is also handed to GeneralPreferences, RatingConfigStorage and TrackingImpl.
        return new PushPreferences(context, prefs);
    }

    @Provides
    @Singleton
    DebugPreferences providesDebugPreferences(final Context context) {
        return new DebugPreferences(context);
    }

    @Provides
    @Singleton
    GeneralPreferences providesGeneralPreferences(final Context context, final SharedPreferences prefs) {
        return new GeneralPreferences(context, prefs);
    }

    @Provides
    @Singleton
    BottomHintWarningEvaluator provideBottomHintWarningEvaluator() {
        return new BottomHintWarningEvaluator();
    }

    @Provides
    @Singleton
    AppConfigController provideAppConfigController(final Context context) {
        return new AppConfigController(context);
    }

    @Provides
    @Singleton
    RatingConfigStorage providesRatingConfigStorage(final SharedPreferences defaultSharedPrefs) {
        return new RatingConfigStorage(defaultSharedPrefs);
    }

    @Provides
    @Singleton
    VeeplayActivityMonitor provideVeeplayActivityMonitor() {
        return new VeeplayActivityMonitor();
    }

    @Provides
    @Singleton
    WidgetInventory provideWidgetFactoryImpl(Context context) {
        return new WidgetInventory(context);
    }

    @Provides
    @Singleton
    LocationFacade provideLocationFacade(
            WidgetInventory widgetFactory,
            MyFavoriteBO myFavoriteBO,
            LocationManager locationManager,
            Context context,
            CustomLocationSettings customLocationSettings,
            LocationPreferences locationPreferences) {
        // Argument order differs from this method's parameters: create takes locationManager
        // before myFavoriteBO. Keep them matched when editing, because mixing them up would not
        // always fail to compile.
        return LocationFacade.Factory.create(widgetFactory, locationManager, myFavoriteBO, context, customLocationSettings, locationPreferences);
    }

    @Provides
    @Singleton
    LocationSettings provideLocationSettings(final Context context) {
        return LocationSettings.Factory.create(context);
    }

    @Provides
    @Singleton
    WidgetPreferences provideWidgetPreferences(Context context) {
        return new WidgetPreferences(context);
    }

    @Provides
    @Singleton
    SkiPreferences provideSkiPreferences(@NonNull final Context context) {
        return new SkiPreferences(context);
    }

    @Provides
    @Singleton
    SkiDataProvider provideSkiDataProvider(
            SkiPreferences skiPreferences,
            SearchRemote searchRemote,
            MyFavoriteBO myFavoriteBO,
            SkiRemote skiRemote) {
        // The constructor expects myFavoriteBO before searchRemote, which is the reverse of the
        // parameter list above.
        return new SkiDataProvider(skiPreferences, myFavoriteBO, searchRemote, skiRemote);
    }

    @Provides
    @Singleton
    LocationSink provideLocationDataSource(
            Context context,
            WcomlocateConfig wcomlocateConfig) {
        // A new DatabaseHelper is made here and owned by the LocationDatabase. Because the binding
        // is a singleton, one helper and one sink exist, and that same sink is the one given to
        // Wcomlocate below.
        final DatabaseHelper helper = new DatabaseHelper(context);
        return new LocationDatabase(helper,
                context,
                wcomlocateConfig);
    }

    @Provides
    @Singleton
    Wcomlocate provideWcomlocate(
            Context context,
            WcomlocateConfig wcomlocateConfig,
            LocationSink locationSink,
            LocationFacade locationFacade) {
        // Wcomlocate receives the shared LocationSink and LocationFacade singletons.
        // provideLocationObserver later exposes this same instance as a LocationObserver.
        return new Wcomlocate(
                context,
                wcomlocateConfig,
                locationSink,
                locationFacade);
    }

    @Provides
    @Singleton
    AppSessionManager provideAppSessionManager(
            AppSessionPreferences appSessionPreferences,
            RatingManager ratingManager,
            TrackingInterface trackingInterface,
            LocationFacade locationFacade,
            UsercentricsPreference usercentricsPreference,
            SessionIdHandler sessionIdHandler) {
        // Building the session manager pulls in TrackingInterface and LocationFacade. The first
        // request for it therefore also triggers creation of TrackingImpl, LocationFacade and
        // their own dependencies.
        return new AppSessionManager(
                appSessionPreferences,
                ratingManager,
                trackingInterface,
                locationFacade,
                usercentricsPreference,
                sessionIdHandler);
    }

    @Provides
    @Singleton
    AppSessionPreferences provideAppSessionPreferences(@NonNull final Context context) {
        return new AppSessionPreferences(context);
    }

    @Provides
    @Singleton
    DeepLinkResolverFactory provideDeeplinkResolverFactory(@NonNull final Context context) {
        return new DeepLinkResolverFactory(context);
    }

    @Provides
    @Singleton
    UploadEntryBO provideUploadEntryBO(@NonNull final Context context) {
        // UploadEntryBO and PrivacyProtocolEntryBO each call AppDatabase.getInstance and take one
        // DAO from it. Each BO is handed only the DAO it needs, not the database.
        final AppDatabase database = AppDatabase.getInstance(context);
        return new UploadEntryBO(database.getUploadEntryDao());
    }

    @Provides
    @Singleton
    PrivacyProtocolEntryBO providePrivacyProtocolEntryBO(@NonNull final Context context) {
        final AppDatabase database = AppDatabase.getInstance(context);
        return new PrivacyProtocolEntryBO(database.getPrivacyProtocolEntryDao());
    }

    /**
     * This method has no scope, so it returns whatever the OptimizelyCoreImpl binding yields.
     * Whether that object is shared depends on how OptimizelyCoreImpl itself is provided.
     */
    @Provides
    OptimizelyTracking getTracking(final OptimizelyCoreImpl optimizelyCoreImpl) {
        return optimizelyCoreImpl;
    }

    @Provides
    @Singleton
    CompliantConsentManager provideCompliantConsentManager(final CurrentCmpWrapper currentCmpWrapper) {
        // Requests for the CompliantConsentManager interface resolve to the CurrentCmpWrapper
        // binding. As a singleton, the wrapper returned on the first call is kept.
        return currentCmpWrapper;
    }

    @Provides
    @Singleton
    LocationObserver provideLocationObserver(final Wcomlocate wcomlocate) {
        // LocationObserver is served by the Wcomlocate singleton, so observers and location
        // collection share one object.
        return wcomlocate;
    }

    @Provides
    @Singleton
    TouristRegionFavoriteBO provideRegionFavoriteBO(final MyFavoriteBO myFavoriteBO) {
        // TouristRegionFavoriteBO requests resolve to the MyFavoriteBO instance, so both types
        // read and write the same favorites object.
        return myFavoriteBO;
    }
}
