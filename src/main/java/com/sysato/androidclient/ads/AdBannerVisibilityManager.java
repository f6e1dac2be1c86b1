/*
 * Decides whether the bottom banner ad is shown by combining the injected ad-free status with a
 * local disabled flag, and passes the result to a banner UI adapter built from the activity's
 * layout. The constructor injects fields, builds the adapter, sends taps on the default banner to
 * the shop intent, and then applies the first visibility. showBannerAd is the only gate: it does
 * nothing when ad-free or disabled, while hiding always goes through.
 */
package com.sysato.androidclient.ads;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.sysato.androidclient.WeatherSingleton;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.utils.IntentUtils;
import com.sysato.log.Timber;

import javax.inject.Inject;

public class AdBannerVisibilityManager {

    private static final boolean VISIBLE = true;
    private static final boolean INVISIBLE = false;
    private final BannerUiAdapter adapter;

    @Inject
    AdFreeController adFreeController;

    /**
     * Set by disableBannerAd and cleared by enableBannerAd; while true, showBannerAd does nothing.
     */
    private boolean isDisabled;

    public AdBannerVisibilityManager(Activity activity) {
        // Injection must come before the isAdFree checks below, or adFreeController would still be
        // null.
        WeatherSingleton.getComponent(activity).inject(this);
        adapter = BannerUiAdapter.Factory.fromLayout(activity);
        adapter.setOnClickListener((View v) -> activity.startActivity(IntentUtils.buildShopIntent(activity)));
        Timber.i("AdBannerVisibilityManager. adFreeController.isAdFree() -> " + adFreeController.isAdFree());
        if (adFreeController.isAdFree()) {
            hideBannerAd();
        } else {
            showBannerAd();
        }
    }

    public boolean isAdFree() {
        return adFreeController.isAdFree();
    }

    void setBannerAdView(@NonNull View view) {
        Timber.i("setBannerAdView");
        adapter.setBannerAdView(view);
    }

    public void hideBannerAd() {
        Timber.i("hideBannerAd");
        adapter.setAdBannerVisibility(INVISIBLE);
    }

    public void disableBannerAd() {
        Timber.i("disableBannerAd");
        isDisabled = true;
        hideBannerAd();
    }

    public void enableBannerAd() {
        Timber.i("enableBannerAd");
        isDisabled = false;
        showBannerAd();
    }

    void showBannerAd() {
        Timber.i("showBannerAd");
        if (adFreeController.isAdFree()) {
            return;
        }
        if (isDisabled) {
            return;
        }
        adapter.setAdBannerVisibility(VISIBLE);
    }

    void showDefaultBanner() {
        Timber.i("showDefaultBanner");
        adapter.showDefaultBanner();
    }

    /**
     * Only hides, and only for content types that disable the bottom banner; it never shows the
     * banner again, so other types keep the current state.
     */
    public void onResume(@NonNull ContentConstants.Type type) {
        if (type.isBottomBannerDisabled()) {
            hideBannerAd();
        }
    }

    /**
     * Removes the ad view from the container but leaves visibility and margins as they were.
     */
    public void onPause() {
        adapter.removeAdBanner();
    }

}
