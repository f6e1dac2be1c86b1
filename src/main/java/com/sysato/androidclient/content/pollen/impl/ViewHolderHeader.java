/*
 * Header row of the pollen detail list: shows the region name and, unless an ad-free user is in
 * MainActivity, asks for a pollen banner ad in its container. The constructor builds request
 * params for the POLLEN screen and asks the advertisement SDK for an ad view. The listener shows
 * the container and attaches the loaded view, or hides the container if loading fails. The
 * returned Observable is subscribed with error logging and added to the caller's
 * CompositeDisposable, so the caller controls when the request is disposed.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.AdLoadedListener;
import com.sysato.androidclient.ads.AdType;
import com.sysato.androidclient.ads.AdvertisementSDK;
import com.sysato.androidclient.ads.AppScreenContent;
import com.sysato.androidclient.ads.WeatherAdRequest;
import com.sysato.androidclient.ads.WeatherAdsRequestParams;
import com.sysato.androidclient.ads.google.AdConstants;
import com.sysato.androidclient.utils.RxUtilKt;
import com.sysato.androidclient.utils.ViewUtils;
import com.sysato.log.Timber;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

class ViewHolderHeader extends RecyclerView.ViewHolder {

  private final Activity activity;
  private final TextView pollenRegion;
  /**
   * Stays null when the ad-free early return is taken.
   */
  private WeatherAdsRequestParams weatherAdsRequestParams;

  private ViewHolderHeader(Activity activity, View itemView, AdController adController, CompositeDisposable disposable) {
    super(itemView);
    this.activity = activity;
    pollenRegion = itemView.findViewById(R.id.pollen_detail_header_pollenRegion);
    FrameLayout adViewContainer = itemView.findViewById(R.id.pollen_detail_header_adViewContainer);

    // Both conditions must hold: an ad-free user in another activity still gets the banner
    // request. After this return the container keeps the visibility set in its layout.
    if (adController.isAdFree() && activity instanceof MainActivity) {
      Timber.v("isAdFree() | aborting custom advertisement logic for pollen details");
      return;
    }

    weatherAdsRequestParams = new WeatherAdsRequestParams(
        WeatherAdRequest.build(AppScreenContent.POLLEN),
        AdConstants.Banner1,
        adViewContainer, "pollen");

    final AdvertisementSDK advertisementSDK = adController.getAdvertisementSDK();
      // Without an SDK no request is made and the container is left as the layout defines it.
      if (advertisementSDK != null) {
        Observable obs = advertisementSDK.createAdViewWithAdLoadedCallback(activity, AdType.BANNER_POLLEN_DETAIL, new AdLoadedListener() {
          @Override
          public void onAdLoaded(@Nullable View adView, int height) {
            Timber.d(true, "onAdLoaded()");
            adViewContainer.setVisibility(View.VISIBLE);
            // A null ad view still makes the container visible, but nothing is added to it.
            if (adView != null) {
              // removeParent is called before addView, because addView throws
              // IllegalStateException if the view still has a parent.
              ViewUtils.removeParent(adView);
              adViewContainer.addView(adView);
            }
          }

          @Override
          public void onAdFailedToLoad(int errorCode) {
            Timber.e("onAdFailedToLoad() | errorCode: " + errorCode);
            adViewContainer.setVisibility(View.GONE);
          }
        }, weatherAdsRequestParams);

        if (obs != null) {
          // Errors in the ad stream go to Timber.e rather than to an unhandled error callback.
          disposable.add(RxUtilKt.subscribeWithOnError(obs, Timber::e));
        }

      }
  }

  public static RecyclerView.ViewHolder create(ViewGroup parent, Activity activity, AdController adController, CompositeDisposable compositeDisposable) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ViewHolderHeader(activity, inflater.inflate(R.layout.pollen_detail_header, parent, false), adController, compositeDisposable);
  }

  public void bind(AdapterItemHeader item) {
    // The region name fills the placeholder in the pollen_detail_region string resource.
    pollenRegion.setText(activity.getString(R.string.pollen_detail_region, item.getRegionName()));
  }
}
