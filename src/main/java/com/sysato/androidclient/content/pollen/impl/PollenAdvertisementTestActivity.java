/*
 * Provides a test screen that shows one ad banner and reloads it on demand, tagging each request
 * with the state of a theme switch. onCreate wires the reload button, then builds the ad view with
 * its sizes and unit id, attaches it to the container and performs the first load. loadAd reuses
 * that same view for every later request.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.sysato.ads.manager.AdManager;
import com.sysato.androidclient.databinding.ActivityAdvertisementPollenTestBinding;
import com.sysato.base.activity.BaseVBActivity;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class PollenAdvertisementTestActivity
		extends BaseVBActivity<ActivityAdvertisementPollenTestBinding> {

	@Inject
	AdManager adController;
	private AdManagerAdView adView;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBinding().advertisementPollenTestReloadButton.setOnClickListener(view -> {
			loadAd();
		});

		// The view must exist before the first loadAd call below, since both that call and the
		// button listener load into this field.
		adView = new AdManagerAdView(this);
		adView.setAdSizes(
				new AdSize(320, 51),
				AdSize.BANNER
		);
		adView.setAdUnitId("/00000000/AD_UNIT_ID_PLACEHOLDER");
		getBinding().advertisementPollenTestAdViewContainer.addView(adView);

		loadAd();
	}

	private void loadAd() {
		final AdManagerAdRequest.Builder adRequestBuilder = new AdManagerAdRequest.Builder();
		// A checked switch sends kw=dark, otherwise kw=light. Toggling the switch therefore
		// changes nothing until the next reload.
		if (getBinding().advertisementPollenTestThemeSwitch.isChecked()) adRequestBuilder.addCustomTargeting(
				"kw",
				"dark"
		);
		else adRequestBuilder.addCustomTargeting("kw", "light");

		AdManagerAdRequest adManagerAdRequest = adRequestBuilder.build();

		adView.loadAd(adManagerAdRequest);
	}

	@NonNull
	@Override
	public Function1<LayoutInflater, ActivityAdvertisementPollenTestBinding> getBindingInflater() {
		return ActivityAdvertisementPollenTestBinding::inflate;
	}
}
