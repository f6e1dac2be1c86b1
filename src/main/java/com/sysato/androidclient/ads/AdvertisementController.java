/*
 * Gates most ad calls on two checks: the user is not ad-free according to AdFreeController, and
 * the ad SDK has reached INITIALIZED. Initialisation can start from the Application or from
 * MainActivity, and SDK callbacks move advertisementSdkState from UNKNOWN through INITIALISING to
 * INITIALIZED. A separate state tracks the pre-roll fallback setup. Banner requests made while the
 * SDK is initialising are parked in pendingAd and replayed when the init callback fires. Banner,
 * interstitial and rectangle requests return null rather than an empty stream when the gate is
 * closed, so callers must check for null.
 */
package com.sysato.androidclient.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.sysato.androidclient.Injector;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.ads.banner.BannerAdManager;
import com.sysato.androidclient.content.locationdetail.list.RectangleAdContainerListItem;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.RemoteDataCallback;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.webservices.HuwaeiVideoAdConfig;
import com.sysato.androidclient.webservices.model.ads.AdConfigContainer;
import com.sysato.log.Timber;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

@Singleton
public class AdvertisementController implements AdController {
    private final static boolean SHOW_ERROR_BANNER_IN_DEBUG = false;
    private final AdvertisementSDK advertisementSDK;
    /**
     * State of the pre-roll fallback initialisation started in initAdvertisingSdk. It is
     * independent of advertisementSdkState and is read only there.
     */
    private AdvertisementSdkState advertisementSdkPreollFallbackState;
    /**
     * Main SDK state. The banner, interstitial, rectangle and lifecycle calls check it for
     * INITIALIZED, and both init paths start only while it is UNKNOWN.
     */
    private AdvertisementSdkState advertisementSdkState;
    private boolean isInterstitialsDisabled;
    private boolean hasVideoAdConsent;
    /**
     * Last fetched Huawei ad config. It is null until a fetch succeeds and is reset to null when a
     * fetch fails.
     */
    private AdConfigContainer huaweiAdConfigContainer;

    @Inject
    AdFreeController adFreeController;
    @Inject
    AppSessionPreferences appSessionPreferences;
    @Inject
    HuwaeiVideoAdConfig huwaeiVideoAdConfig;

    // stores pending ad while initializing
    @Nullable
    private WeatherAdsRequestParams pendingAd;
    /**
     * Weak, so a parked request does not keep the activity alive. Only the application-level init
     * callback reads it, and if the activity is gone by then, the parked ad is not fired.
     */
    @Nullable
    private WeakReference<MainActivity> pendingAdActivity;


    public AdvertisementController(Context context) {
        advertisementSdkState = AdvertisementSdkState.UNKNOWN;
        advertisementSdkPreollFallbackState = AdvertisementSdkState.UNKNOWN;

        // The constructor is not itself injected, so it asks the component to fill the @Inject
        // fields. Every later method relies on adFreeController being set.
        Injector.getComponent().inject(this);
        advertisementSDK = new AdvertisementSDKImpl(context);
    }

    private void fetchVideoAdForHuawei() {
        huwaeiVideoAdConfig.getAdConfig(new RemoteDataCallback<AdConfigContainer>() {
            @Override
            public void failure(@NonNull DataFetchingError error) {
                huaweiAdConfigContainer = null;
            }

            @Override
            public void success(@NonNull AdConfigContainer data) {
                huaweiAdConfigContainer = data;
            }
        });
    }

    @Override
    public String getHuaweiPreRollLink() {
        // The first call, and any call after a failed fetch, starts an async request and returns
        // an empty link. The callback stores the config so that a later call can return its
        // pre-roll link.
        if (huaweiAdConfigContainer == null) {
            fetchVideoAdForHuawei();
            return "";
        }
        return huaweiAdConfigContainer.getPreRollLink();
    }

    /**
     * Initializes the advertisement SDK in the application
     */
    @Override
    public void initAdvertisingSdkInApplication(@NonNull Application application, final OptimizelyCoreImpl optimizelyCore) {
        // Proceeds only while the state is UNKNOWN and the user is not ad-free.
        boolean canInitializeSdkInApplication = advertisementSdkState == AdvertisementSdkState.UNKNOWN && !adFreeController.isAdFree();

        if (!canInitializeSdkInApplication) {
            return;
        }
        advertisementSDK.initializeInApplication(
                application,
                optimizelyCore,
                this::onSdkInitializingInApplication,
                this::onSdkInitializedInApplication
        );
    }

    /**
     * First listener passed to initializeInApplication. The state moves to INITIALISING only on
     * success, so a false flag leaves it UNKNOWN and initAdvertisingSdk can still start it.
     * Returning null satisfies the Kotlin Unit return type.
     */
    private Unit onSdkInitializingInApplication(Boolean success) {
        if (success) {
            advertisementSdkState = AdvertisementSdkState.INITIALISING;
        }
        return null;
    }

    private Unit onSdkInitializedInApplication(Boolean success) {
        // Marks INITIALIZED whatever the flag says, then replays a parked banner. Example: a
        // banner asked for during INITIALISING stored request R and its activity; R is fired here,
        // and fireBannerAdRequest, now seeing INITIALIZED, clears pendingAd.
        advertisementSdkState = AdvertisementSdkState.INITIALIZED;
        MainActivity mainActivity = pendingAdActivity != null ? pendingAdActivity.get() : null;
        if (pendingAd != null && mainActivity != null) {
            fireBannerAdRequest(mainActivity, pendingAd);
        }
        return null;
    }

    /**
     * Initializes the third party SDKs that are used for advertisement.
     */
    @Override
    public void initAdvertisingSdk(@NonNull final MainActivity mainActivity) {
        // Two independent setups start here, the pre-roll fallback and the main SDK, each only
        // from UNKNOWN and with an empty ad request. Each state is set to INITIALISING before the
        // SDK call, so a second call during init does not start it again.
        if (advertisementSdkPreollFallbackState == AdvertisementSdkState.UNKNOWN && !adFreeController.isAdFree()) {
            advertisementSdkPreollFallbackState = AdvertisementSdkState.INITIALISING;
            advertisementSDK.initialize(
                    mainActivity.getApplication(),
                    WeatherAdRequest.empty(),
                    false,
                    this::onPreRollFallbackInitialized
            );
        }
        if (advertisementSdkState == AdvertisementSdkState.UNKNOWN && !adFreeController.isAdFree()) {
            advertisementSdkState = AdvertisementSdkState.INITIALISING;
            advertisementSDK.initialize(
                    mainActivity.getApplication(),
                    WeatherAdRequest.empty(),
                    false,
                    isInitSuccess -> onSdkInitialized(mainActivity, isInitSuccess)
            );
        }
    }

    private Unit onPreRollFallbackInitialized(Boolean success) {
        advertisementSdkPreollFallbackState = AdvertisementSdkState.INITIALIZED;
        return null;
    }

    private Unit onSdkInitialized(MainActivity mainActivity, Boolean success) {
        // The lambda holds mainActivity strongly, so the parked request is replayed on that
        // activity without a weak-reference check.
        advertisementSdkState = AdvertisementSdkState.INITIALIZED;
        // pendingAd is not cleared here; fireBannerAdRequest clears it on its INITIALIZED branch.
        if (pendingAd != null) {
            fireBannerAdRequest(mainActivity, pendingAd);
        }
        return null;
    }

    /**
     * Notifies ad sdk on resume of activity
     */
    @Override
    public void onResume(MainActivity mainActivity) {
        // Lifecycle events reach the SDK only while ads are active, so it never sees them before
        // init completes or for ad-free users.
        if (!adFreeController.isAdFree() && advertisementSdkState == AdvertisementSdkState.INITIALIZED) {
            advertisementSDK.onResume(mainActivity);
        }
    }

    /**
     * Notifies ad sdk on pause of activity
     */
    @Override
    public void onPause(MainActivity mainActivity) {
        // Same gate as onResume.
        if (!adFreeController.isAdFree()
                && advertisementSdkState == AdvertisementSdkState.INITIALIZED
        ) {
            advertisementSDK.onPause(mainActivity);
        }
    }

    /**
     * Notifies ad sdk on destroy of activity
     */
    @Override
    public void onDestroy(MainActivity mainActivity) {
        // Same gate as onResume.
        if (!adFreeController.isAdFree()
                && advertisementSdkState == AdvertisementSdkState.INITIALIZED
        ) {
            advertisementSDK.onDestroy(mainActivity);
        }
    }

    /**
     * Fires banner ad request
     */
    @Override
    @Nullable
    public Observable<Boolean> fireBannerAdRequest(@NonNull @NotNull MainActivity mainActivity, WeatherAdsRequestParams weatherAdRequest) {
        final BannerAdManager bannerAdManager = mainActivity.getBannerAdManager();

        // Ad-free users have any existing banner hidden and no request made; null means no load
        // stream was started.
        if (adFreeController.isAdFree()) {
            bannerAdManager.hideBannerAd();
            return null;
        }

        // UNKNOWN starts init without storing this request. INITIALISING parks it, and a later
        // call overwrites an earlier one, so only the newest request is replayed. INITIALIZED
        // clears any parked request and loads now.
        switch (advertisementSdkState) {
            case UNKNOWN:
                initAdvertisingSdk(mainActivity);
                break;
            case INITIALISING:
                pendingAd = weatherAdRequest;
                pendingAdActivity = new WeakReference<>(mainActivity);
                break;
            case INITIALIZED:
                pendingAd = null;
                return createAndShowBannerAd(mainActivity, bannerAdManager, weatherAdRequest);
            default:
                // Any other state is reported to exception tracking and yields null.
                WeatherExceptionHandler.trackException("unknown somSdkState: " + advertisementSdkState);
        }

        return null;
    }

    @Override
    public Maybe<AdManagerInterstitialAd> fireInterstitialAdRequest(Activity activity) {
        // Interstitials also need isFirstSession to be false, hasForecastFragmentSeen to be true
        // and no disableInterstitials in effect. Any failed check returns null, not an empty
        // Maybe.
        if (!adFreeController.isAdFree()
                && !appSessionPreferences.isFirstSession()
                && appSessionPreferences.hasForecastFragmentSeen()
                && !isInterstitialsDisabled
                && advertisementSdkState == AdvertisementSdkState.INITIALIZED
        ) {
            return advertisementSDK.loadInterstitialAd(activity, AdType.INTERSTITIAL);
        } else {
            return null;
        }
    }

    @Override
    public Observable<Boolean> registerViewWithAdapter(
            MainActivity mainActivity,
            RectangleAdContainerListItem rectangleAdContainerListItem,
            WeatherAdsRequestParams adsRequestParams
    ) {
        if (adFreeController.isAdFree() || advertisementSdkState != AdvertisementSdkState.INITIALIZED) {
            return null;
        }
        // On load the view is placed into the list item and shown. On failure the item is told
        // through onAdFailed.
        return advertisementSDK.createAdViewWithAdLoadedCallback(
                mainActivity,
                AdType.RECTANGLE,
                new AdLoadedListener() {
                    @Override
                    public void onAdLoaded(@Nullable View adView, int height) {
                        adViewToListItem(adView, rectangleAdContainerListItem);
                        rectangleAdContainerListItem.showAdView();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        rectangleAdContainerListItem.onAdFailed();
                    }
                },
                adsRequestParams
        );
    }

    /**
     * Does nothing for a null list item; a null view is passed through as is.
     */
    private void adViewToListItem(@Nullable View adView, @Nullable RectangleAdContainerListItem adContainerListItem) {
        if (adContainerListItem == null)
            return;
        adContainerListItem.setAdView(adView);
    }

    @Override
    public void disableInterstitials() {
        // Read only by fireInterstitialAdRequest; banners and rectangles ignore it.
        isInterstitialsDisabled = true;
    }

    @Override
    public void enableInterstitials() {
        isInterstitialsDisabled = false;
    }

    @Override
    public void setVideoAdConsent(boolean hasVideoAdConsent) {
        // Only stored and returned here; no ad request in this class reads it.
        this.hasVideoAdConsent = hasVideoAdConsent;
    }

    @Override
    public boolean hasVideoAdConsent() {
        return hasVideoAdConsent;
    }

    @Override
    public AdvertisementSDK getAdvertisementSDK() {
        // Hands out the SDK only while ads are active; callers get null otherwise.
        if (!adFreeController.isAdFree() && advertisementSdkState == AdvertisementSdkState.INITIALIZED) {
            return advertisementSDK;
        }
        return null;
    }

    @Override
    public boolean isAdFree() {
        // True not only for ad-free users but also whenever the SDK is not yet INITIALIZED, so it
        // means that no ads can be shown now.
        return adFreeController.isAdFree() || advertisementSdkState != AdvertisementSdkState.INITIALIZED;
    }

    @Override
    public boolean isPremium() {
        return adFreeController.isPremium();
    }

    @Override
    public LiveData<Boolean> getPremiumLiveData() {
        return adFreeController.getPremiumLiveData();
    }

    /**
     * Private methods
     */
    private Observable<Boolean> createAndShowBannerAd(MainActivity mainActivity, final BannerAdManager bannerAdController, WeatherAdsRequestParams adsRequestParams) {
        // With no manager there is nowhere to show the banner, so no load is started.
        if (bannerAdController == null) {
            return null;
        }
        // reserveAdSpace runs before the async load starts. The success branch then sets the view
        // with its pixel height and shows it; the failure branch closes the banner and logs the
        // SDK error code.
        bannerAdController.reserveAdSpace();
        return advertisementSDK.createAdViewWithAdLoadedCallback(
                mainActivity,
                AdType.BANNER,
                new AdLoadedListener() {
                    @Override
                    public void onAdLoaded(@Nullable View adView, int adHeightInPx) {
                        bannerAdController.setBannerAdView(adView, adHeightInPx);
                        bannerAdController.showBannerAd();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        bannerAdController.closeBannerAd();
                        Timber.e("Banner ad failed to load. Error " + errorCode + ".");
                    }
                },
                adsRequestParams
        );
    }
}
