/*
 * Shows one ad banner on a debug screen and loads a dark or light variant, chosen by a switch.
 * onCreate injects dependencies, builds the ad view in code, adds it to the container and loads
 * the first ad. The reload button repeats the load using the switch's current state.
 */
package com.sysato.androidclient.debug.advertisement.details;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.sysato.androidclient.AppComponentProvider;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.AdController;

import javax.inject.Inject;

public class PollenAdvertisementTestActivity extends AppCompatActivity {

	@Inject
	AdController adController;

	private SwitchCompat themeSwitch;
	private Button reloadButton;
	private ViewGroup adContainer;
	private PublisherAdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_advertisement_pollen_test);

		// Fills the @Inject fields from the app component.
		AppComponentProvider.getAppComponent(this).inject(this);

		themeSwitch = (SwitchCompat) findViewById(R.id.advertisement_pollen_test_themeSwitch);
		reloadButton = (Button) findViewById(R.id.advertisement_pollen_test_reloadButton);
		reloadButton.setOnClickListener(this::onReloadClicked);

		adContainer = (ViewGroup) findViewById(R.id.advertisement_pollen_test_adViewContainer);
		adView = new PublisherAdView(this);
		// Lets the ad server fill either the 320 by 51 custom size or the standard banner size.
		adView.setAdSizes(new AdSize(320, 51), AdSize.BANNER);
		adView.setAdUnitId("/00000/YOUR_AD_UNIT_ID");
		adContainer.addView(adView);
		loadAd();
	}

	private void onReloadClicked(View view) {
		loadAd();
	}

	private void loadAd() {
		final PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();

		// The switch is read on each load, so toggling it only takes effect on the next reload.
		// The value is sent as "dark" or "light" under the targeting key "kw".
		if (themeSwitch.isChecked()) {
			builder.addCustomTargeting("kw", "dark");
		} else {
			builder.addCustomTargeting("kw", "light");
		}

		final PublisherAdRequest request = builder.build();

		adView.loadAd(request);
	}
}
