/*
 * Decides whether ad requests go out, based on an ad-free preference and on network availability,
 * and hands each request to an ad-network job. Every public load or show method records the
 * request as an AdTask in pendingAds. requestAd then passes the task to an AdLoader, either at
 * once when the shared AdConfiguration is available, or after a configuration fetch reports its
 * result. Loaders receive the AdRemover so they can drop their task from pendingAds. The adFree
 * flag follows a SharedPreferences boolean through a registered listener. Launch and showroom
 * deep-link intents switch the configuration's custom-id and fallback modes.
 */
package com.sysato.androidclient.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.kupferwerk.android.tool.NetworkTool;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.webservices.model.ads.AdConfig;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class GoogleMobileAdController implements AdController {

    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final AdConfiguration adConfiguration;
    /**
     * Tasks handed to loaders and not yet removed through AdRemover.removeAd. cancelAd only flags
     * entries here, so removal is left to the loaders.
     */
    private final List<AdTask> pendingAds;
    /**
     * The primary provider supplies the configuration's backup network pairs and is used by
     * showPrestitial. The secondary one supplies fallback pairs and is used by showInterstitial.
     */
    private final ShowInterstitialAdJob.ExtrasProvider primaryInterstitialJob;
    private final ShowInterstitialAdJob.ExtrasProvider secondaryInterstitialJob;
    private final int navigationBarHeight;
    private final String adFreePrefKey;
    /**
     * Kept in a field because SharedPreferences holds registered listeners weakly. A listener
     * referenced nowhere else could be collected, and adFree would stop following the preference.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    private final AdRemover adRemover;
    private final AATKitController aatKit;
    /**
     * Cached copy of the ad-free preference. While it is true, every load and show method and
     * getAdSettings skip their ad work.
     */
    private boolean adFree;

    /**
     * Read only in the constructor. When it is false there, aatKit stays null, and getAatKit and
     * the banner job receive null.
     */
    static boolean aatKitEnabled = true;


    /**
     * Looks up a PublisherAdView by id and ignores the id if no view is found. Clearing the
     * listener before destroy keeps the destroyed view from reporting further events to it. The
     * view is then detached from its parent.
     */
    static void destroyAdView(BaseActivity activity, int id) {

        PublisherAdView adView = (PublisherAdView) activity.findViewById(id);
        if (adView != null) {

            adView.setAdListener(null);
            adView.destroy();

            // A view that is already detached has a null parent and is left as is.
            ViewGroup viewGroup = (ViewGroup)adView.getParent();
            if (viewGroup != null) {



                viewGroup.removeView(adView);
            }
        }
    }

    /**
     * Order matters here: adFreePrefKey must be assigned before refreshAdFreeFlag reads it. The
     * flag is also read once before the listener is registered, so adFree is correct even if the
     * preference never changes afterwards.
     */
    @Inject
    public GoogleMobileAdController(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.adConfiguration = new AdConfiguration(context);
        this.pendingAds = new LinkedList<>();

        this.adFreePrefKey = context.getString(R.string.pref_adfree_enabled);
        refreshAdFreeFlag();

        this.prefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Only the ad-free key causes a reread. Changes to other keys are ignored,
                // including the showroom and advertising-id keys this class writes itself.
                if (adFreePrefKey.equals(key)) {
                    refreshAdFreeFlag();
                }
            }
        };

        sharedPreferences.registerOnSharedPreferenceChangeListener(prefListener);

        this.adRemover = new AdRemover();

        this.primaryInterstitialJob = new ShowInterstitialAdJob.ExtrasProvider() {
            @Override
            public List<Pair<String, String>> getAdExtras(AdConfiguration configuration) throws AdConfigurationException {
                return configuration.getAdNetworkBackupPairs();
            }
        };
        this.secondaryInterstitialJob = new ShowInterstitialAdJob.ExtrasProvider() {
            @Override
            public List<Pair<String, String>> getAdExtras(AdConfiguration configuration) throws AdConfigurationException {
                return configuration.getAdNetworkFallbackPairs();
            }
        };

        // Read once here; hideAdContainer uses it as the scroll view's bottom margin.
        this.navigationBarHeight = Device.getInstance(context).getNavigationBarHeight();

        if (aatKitEnabled) {
            aatKit = new AATKitController();
            aatKit.init((Application) context.getApplicationContext());
        } else {
            aatKit = null;
        }
    }


    /**
     * When ad-free or offline, nothing is queued and bannerListener is never called. loadAd
     * differs here, because it hides the container in that case.
     */
    @Override
    public void loadBanner(AdRequest request, AATBannerLifecycleController.BannerListener bannerListener) {

        if (!adFree && NetworkTool.isOnline(context)) {

            final AdTask adTask = enqueueAd(request);
            requestAd(adTask, new AATBannerAdJob(bannerListener, aatKit));
        }
    }

    /**
     * Uses LoadAdJob for ads placed in the layout. When ad-free or offline, it collapses the ad
     * container instead of loading anything.
     */
    @Override
    public void loadAd(final AdRequest request) {

        if (!adFree && NetworkTool.isOnline(context)) {

            final AdTask adTask = enqueueAd(request);
            requestAd(adTask, new LoadAdJob(context));
        }else{
            hideAdContainer(request);
        }
    }

    /**
     * Returns true as soon as the job is started, before any ad has loaded. It returns false only
     * when ad-free or offline.
     */
    @Override
    public boolean showInterstitial(final AdRequest request, final AdEventListener listener, final AdFailureListener failureListener) {
        boolean adShown = false;

        if (!adFree && NetworkTool.isOnline(context)) {

            final AdTask adTask = enqueueAd(request);
            requestAd(adTask, new ShowInterstitialAdJob(secondaryInterstitialJob, listener, failureListener));
            adShown = true;
        }

        return adShown;
    }

    @Override
    public void loadMediumRectangle(final AdRequest request, final AdViewLoadListener listener) {

        if (!adFree && NetworkTool.isOnline(context)) {

            final AdTask adTask = enqueueAd(request);
            requestAd(adTask, new MediumRectangleAdJob(listener));
        }
    }

    /**
     * Works like showInterstitial but uses primaryInterstitialJob, so the job receives the backup
     * pairs instead of the fallback pairs.
     */
    @Override
    public boolean showPrestitial(final AdRequest request, final AdEventListener adEventListener, final AdFailureListener failureListener) {
        boolean adShown = false;

        if (!adFree && NetworkTool.isOnline(context)) {

            final AdTask adTask = enqueueAd(request);
            requestAd(adTask, new ShowInterstitialAdJob(primaryInterstitialJob, adEventListener, failureListener));
            adShown = true;
        }

        return adShown;
    }

    /**
     * Null intents, intents missing an action or categories, and launcher starts all reset both
     * modes, so a normal launch drops earlier showroom settings. A browsable VIEW intent changes
     * modes only when its URI uses the showroom scheme. Any other intent leaves the configuration
     * untouched. Example: a showroom link carrying only the video site parameter ends with
     * fallback on and custom id off.
     */
    @Override
    public void onIntent(Intent intent) {
        if (intent == null || intent.getAction() == null || intent.getCategories() == null) {

            adConfiguration.setCustomIdEnabled(false);
            adConfiguration.setFallbackEnabled(false);

        } else if (intent.getAction().equals(Intent.ACTION_MAIN) && intent.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {

            adConfiguration.setCustomIdEnabled(false);
            adConfiguration.setFallbackEnabled(false);

        } else if (intent.getAction().equals(Intent.ACTION_VIEW) && intent.getCategories().contains(Intent.CATEGORY_BROWSABLE)) {


            if (isShowroomIntent(intent)) {
                handleShowroomUri(intent.getData());
            }

        }
    }

    @Override
    public AATKitController getAatKit() {
        return aatKit;
    }


    /**
     * Returns null when ad-free or when the configuration throws. The exception is only logged, so
     * callers must handle null.
     */
    @Override
    public AdConfig getAdSettings() {
        AdConfig adConfig = null;

        if (!adFree) {
            try {
                adConfig = adConfiguration.getSettings();
            } catch (AdConfigurationException e) {
                DebugLog.error(this, e.getMessage(), e);
            }
        }

        return adConfig;
    }

    /**
     * Reports only the fallback flag, which handleShowroomUri turns on for links with video ad
     * parameters. It ignores adFree and connectivity.
     */
    @Override
    public boolean isAdAvailable() {
        return adConfiguration.isFallbackEnabled();
    }


    /**
     * Only the two known ad view ids are handled. A null activity is ignored here and in pauseAds
     * and resumeAds.
     */
    @Override
    public void destroyAdViews(BaseActivity activity) {
        if (activity != null) {
            destroyAdView(activity, R.id.ad_view_id);
            destroyAdView(activity, R.id.ad_view_parallax);
        }
    }

    @Override
    public void pauseAds(BaseActivity activity) {
        if (activity != null) {
            pauseAdView(activity, R.id.ad_view_id);
            pauseAdView(activity, R.id.ad_view_parallax);
        }
    }

    @Override
    public void resumeAds(BaseActivity activity) {
        if (activity != null) {
            resumeAdView(activity, R.id.ad_view_id);
            resumeAdView(activity, R.id.ad_view_parallax);
        }
    }

    /**
     * The activity is only checked for null and is not otherwise used. Each call starts a new
     * background lookup.
     */
    @Override
    public void fetchAdvertisingIdOnResume(BaseActivity activity) {
        if (activity != null) {
            fetchAdvertisingId();
        }
    }


    /**
     * Flags only the first pending task whose request equals the given one, and the task stays in
     * pendingAds. Since equal requests match, a second equal request that is still queued is not
     * flagged.
     */
    @Override
    public void cancelAd(AdRequest request) {

        if (request != null) {
            for (final AdTask task : pendingAds) {
                if (request.equals(task.getAdRequest())) {
                    task.setCanceled(true);
                    break;
                }
            }
        }
    }

    /**
     * The query parameter name is a string resource, which storeDisplayAdParams also reads. A
     * parameter that is present with an empty value still counts.
     */
    protected boolean hasDisplayAdParam(Uri uri) {
        return uri.getQueryParameter(context.getString(R.string.pref_showroom_displayad_site)) != null;
    }

    /**
     * The name matches the preference key that storeVideoAdParams uses, and a present but empty
     * parameter counts.
     */
    protected boolean hasVideoAdParam(Uri uri) {
        return uri.getQueryParameter(context.getString(R.string.pref_showroom_videoad_site)) != null;
    }

    /**
     * True only when the data URI has a non-empty scheme equal to the showroom scheme resource.
     * Intents without data are never showroom intents.
     */
    protected boolean isShowroomIntent(Intent intent) {
        boolean isShowroomIntent = false;
        Uri uri = intent.getData();

        if (uri != null) {
            String scheme = uri.getScheme();

            String showroomUriScheme = context.getString(R.string.showroom_uri_scheme);
            isShowroomIntent = !TextUtils.isEmpty(scheme) && scheme.equals(showroomUriScheme);
        }

        return isShowroomIntent;
    }

    /**
     * Copies site, zone and key-value into preferences, under keys equal to the query parameter
     * names. A missing parameter is stored as null, which SharedPreferences treats as removing
     * that key. apply writes in the background.
     */
    protected void storeVideoAdParams(Uri uri) {


        SharedPreferences.Editor editor = sharedPreferences.edit();

        String key = context.getString(R.string.pref_showroom_videoad_site);
        editor.putString(key, uri.getQueryParameter(key));

        key = context.getString(R.string.pref_showroom_videoad_zone);
        editor.putString(key, uri.getQueryParameter(key));

        key = context.getString(R.string.pref_showroom_videoad_key_value);
        editor.putString(key, uri.getQueryParameter(key));

        editor.apply();
    }

    /**
     * Both modes are reset first, so a link without a parameter switches that mode off rather than
     * keeping an earlier value. Video parameters enable fallback and display parameters enable
     * custom ids, so both can end up on.
     */
    protected void handleShowroomUri(Uri uri) {


        adConfiguration.setFallbackEnabled(false);
        adConfiguration.setCustomIdEnabled(false);

        if (hasVideoAdParam(uri)) {

            storeVideoAdParams(uri);
            adConfiguration.setFallbackEnabled(true);
        }


        if (hasDisplayAdParam(uri)) {

            storeDisplayAdParams(uri);
            adConfiguration.setCustomIdEnabled(true);
        }
    }


    /**
     * The site parameter becomes the custom prefix and the zone parameter the custom suffix;
     * either may be null.
     */
    protected void storeDisplayAdParams(Uri uri) {

        adConfiguration.setCustomPrefix(uri.getQueryParameter(context.getString(R.string.pref_showroom_displayad_site)));
        adConfiguration.setCustomSuffix(uri.getQueryParameter(context.getString(R.string.pref_showroom_displayad_zone)));

        // the key/value parameter has the form "key=value"
        final String keyValueParam = uri.getQueryParameter(context.getString(R.string.pref_showroom_displayad_key_value));
        // Example: "section=sports" gives key "section" and value "sports". "a=b=c" splits into
        // three parts, of which only "a" and "b" are used. Text without "=", or a missing
        // parameter, sets nothing and keeps any earlier key and value.
        final String[] keyValue = keyValueParam != null ? keyValueParam.split("=") : new String[0];
        if (keyValue.length >= 2) {
            adConfiguration.setCustomKey(keyValue[0]);
            adConfiguration.setCustomValue(keyValue[1]);
        }
    }

    /**
     * Every accepted request gets its own task, even when it duplicates one already queued.
     */
    private AdTask enqueueAd(AdRequest adRequest) {

        final AdTask task = new AdTask().setAdRequest(adRequest).setCanceled(false);
        pendingAds.add(task);

        return task;
    }

    /**
     * Defaults to false, so ads are shown when the preference was never written.
     */
    private void refreshAdFreeFlag() {

        this.adFree = sharedPreferences.getBoolean(adFreePrefKey, false);
    }

    /**
     * Runs the lookup on a new thread, since it can block. Any exception is only logged and leaves
     * the stored id unchanged. Example: an id "ab-cd-ef" is stored as "abcdef".
     */
    private void fetchAdvertisingId() {

        // stores the advertising id without dashes, or the default id when ad tracking is limited
        new Thread(new Runnable() {
            @Override
            public void run() {
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                } catch (Exception ex) {
                    DebugLog.debug(this, ex.getMessage());
                }

                if (adInfo != null) {

                    if (!adInfo.isLimitAdTrackingEnabled()) {


                        String adId = adInfo.getId();
                        DebugLog.debug(this, "Google AdIdentifier " + adId);

                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString(context.getString(R.string.prefs_key_google_adidentifier), adId.replace("-", ""));
                        // commit blocks until written, which happens on this background thread,
                        // not the caller's.
                        editor.commit();
                    } else {
                        DebugLog.debug(this, "Google AdIdentifier 0");


                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString(context.getString(R.string.prefs_key_google_adidentifier), context.getString(R.string.google_adidentifier_default));
                        editor.commit();
                    }
                }
            }
        }).start();

    }

    /**
     * Does nothing once the activity behind the weak reference is gone. With a container view, its
     * bottom margin is cleared. Without one, the scroll view gets a bottom margin equal to the
     * navigation bar height. The casts require a FrameLayout parent for the container and a
     * DrawerLayout parent for the scroll view.
     */
    private void hideAdContainer(AdRequest adRequest){

        Activity activity = (Activity) adRequest.getActivityReference().get();

        if (activity != null) {

            View adContainer = activity.findViewById(R.id.adContainer);
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }

            View container = activity.findViewById(R.id.container);
            if (container == null) {
                final View scrollView = activity.findViewById(R.id.scrollview);
                if (scrollView != null) {
                    DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) scrollView.getLayoutParams();
                    params.bottomMargin = navigationBarHeight;
                    scrollView.setLayoutParams(params);
                }
            } else {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
                params.bottomMargin = 0;
                container.setLayoutParams(params);
            }
        }
    }

    /**
     * With configuration available, the loader runs at once with configLoaded true. Otherwise it
     * runs from the callback with the fetch result, so loaders must handle configLoaded false.
     * Each call made while unavailable passes its own listener to requestConfiguration.
     */
    private void requestAd(final AdTask adTask, final AdLoader adLoader) {
        if (adConfiguration.isAvailable()) {
            adLoader.load(adConfiguration, adTask, true, adRemover);
        } else {
            adConfiguration.requestConfiguration(new AdConfiguration.ConfigurationListener() {
                @Override
                public void onConfigurationFinished(boolean success) {
                    adLoader.load(adConfiguration, adTask, success, adRemover);
                }
            });
        }
    }

    /**
     * Uses the same lookup as destroyAdView and skips ids with no view.
     */
    private void pauseAdView(BaseActivity activity, int viewId) {

        PublisherAdView adView = (PublisherAdView) activity.findViewById(viewId);

        if (adView != null) {

            DebugLog.debug(this, "Pausing AdView");
            adView.pause();
        }
    }

    private void resumeAdView(BaseActivity activity, int viewId) {

        PublisherAdView adView = (PublisherAdView) activity.findViewById(viewId);

        if (adView != null) {

            DebugLog.debug(this, "Resuming AdView");
            adView.resume();
        }
    }



    /**
     * Lets loaders remove a finished task from this controller's pendingAds without being handed
     * the list itself.
     */
    class AdRemover {

        public void removeAd(AdTask adTask) {
            pendingAds.remove(adTask);
        }
    }


    /**
     * Pairs a request with a cancel flag. The setters return this so enqueueAd can chain them.
     */
    static class AdTask {

        private AdRequest adRequest;
        private boolean canceled;


        public AdRequest getAdRequest() {
            return adRequest;
        }

        public AdTask setAdRequest(AdRequest adRequest) {
            this.adRequest = adRequest;
            return this;
        }

        public boolean isCanceled() {
            return canceled;
        }

        public AdTask setCanceled(boolean canceled) {
            this.canceled = canceled;
            return this;
        }
    }

    /**
     * Implemented by the job objects passed to requestAd. configLoaded tells whether configuration
     * was obtained, and finisher is how the job removes its task from pendingAds.
     */
    interface AdLoader {


        void load(AdConfiguration adConfiguration, AdTask adTask, boolean configLoaded, AdRemover finisher);
    }

}
