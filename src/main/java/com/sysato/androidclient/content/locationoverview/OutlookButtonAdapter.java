/*
 * Wires the four outlook buttons (video, warnings, maps, news) to their labels, icons and click
 * targets. bindButtons stores the current VideoOutlook and wraps each button view in an
 * OutlookButton, which finds its icon and label and installs a click listener. It then sets the
 * texts and picks modern or classic icons from the icon-style setting. Every click goes to
 * onButtonClick, which either starts the video player directly or builds an Intent and launches it
 * for result from the held Activity. The Device field is filled by the application component in
 * the constructor.
 */
package com.sysato.androidclient.content.locationoverview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sysato.logging.AppLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.content.media.player.VeeplayActivity;
import com.sysato.androidclient.content.settings.SettingsUtil;
import com.sysato.androidclient.deeplink.DeepLink;
import com.sysato.androidclient.hockey.CrashReporter;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.IntentUtil;
import com.sysato.androidclient.webservices.model.VideoOutlook;

import javax.inject.Inject;

public class OutlookButtonAdapter {

	private enum OutlookButtonType {
		OUTLOOK, WARNINGS, MAPS, NEWS
	}

	/**
	 * Read only by the MAPS branch of onButtonClick to choose between the deep link and the plain
	 * map intent.
	 */
	@Inject
	Device device;
	private final Activity activity;
	/**
	 * Replaced on each bindButtons call and read at click time, so a click uses the outlook from
	 * the latest bind; null means no video is available.
	 */
	private VideoOutlook videoOutlook;

	OutlookButtonAdapter(Activity activity) {
		// Injection has to happen here, before any click can reach the MAPS branch, which
		// dereferences device.
		WeatherApplication.getInstance().getComponent().inject(this);
		this.activity = activity;
	}

	public void bindButtons(final View view, final VideoOutlook videoOutlook) {
		this.videoOutlook = videoOutlook;

		final OutlookButton outlookBtn = new OutlookButton(view.findViewById(R.id.view_outlook_btn_video), OutlookButtonType.OUTLOOK);
		final OutlookButton warningsBtn = new OutlookButton(view.findViewById(R.id.view_outlook_btn_warnings), OutlookButtonType.WARNINGS);
		final OutlookButton mapsBtn = new OutlookButton(view.findViewById(R.id.view_outlook_btn_maps), OutlookButtonType.MAPS);
		final OutlookButton newsBtn = new OutlookButton(view.findViewById(R.id.view_outlook_btn_news), OutlookButtonType.NEWS);

		outlookBtn.label.setText(R.string.outlook_btn_label_video);
		warningsBtn.label.setText(R.string.outlook_btn_label_warn);
		mapsBtn.label.setText(R.string.outlook_btn_label_maps);
		newsBtn.label.setText(R.string.outlook_btn_label_news);

		final String style = SettingsUtil.getIconStyle(view.getContext());
		// Any value other than "modern" falls back to the classic icons; the style must not be
		// null, or equals throws.
		if (style.equals("modern")) {
			outlookBtn.icon.setImageResource(R.drawable.ic_modern_drawer_videos);
			mapsBtn.icon.setImageResource(R.drawable.ic_modern_drawer_map);
			warningsBtn.icon.setImageResource(R.drawable.ic_modern_drawer_warning);
			newsBtn.icon.setImageResource(R.drawable.ic_modern_drawer_news);
		} else {
			outlookBtn.icon.setImageResource(R.drawable.ic_classic_drawer_videos);
			mapsBtn.icon.setImageResource(R.drawable.ic_classic_drawer_map);
			warningsBtn.icon.setImageResource(R.drawable.ic_classic_drawer_warning);
			newsBtn.icon.setImageResource(R.drawable.ic_classic_drawer_news);
		}

	}

	private void onButtonClick(OutlookButtonType outlookBtntype) {
		AppLog.v("onCloseClick %1s", outlookBtntype);
		Intent intent = null;
		switch (outlookBtntype) {
			case WARNINGS:
				intent = IntentUtil.createWarningsIntent(activity);
				break;
			case OUTLOOK:
				// Without an outlook, the user gets a short toast and nothing is launched.
				if (videoOutlook == null) {
					Toast.makeText(activity, R.string.no_videos, Toast.LENGTH_SHORT).show();
					return;
				}
				// The player activity is started directly, so this returns early and skips the
				// null-intent report below.
				VeeplayActivity.start(activity, videoOutlook);
				return;
			case MAPS:
				if (device.supportsMaps()) {
					intent = DeepLink.MAPS.createIntent(activity, true);
				} else {
					// Devices without maps support get a generic map intent for the region code
					// string resource, with null as the last argument.
					intent = IntentUtil.createMapIntent(activity, activity.getString(R.string.region_code_germany), null);
				}
				break;
			case NEWS:
				intent = DeepLink.HYBRID.createIntent(activity, "news-hybrid", true);
				break;
		}
		// Every enum case assigns or returns, so intent is null only when a factory method
		// returned null; that case is reported to CrashReporter instead of launched. 459 is the
		// request code.
		if (intent != null) {
			activity.startActivityForResult(intent, 459);
		} else {
			CrashReporter.logException(new Exception("intent NULL for " + outlookBtntype));
		}
	}

	/**
	 * Holds one button's child views and its type; the listener captures that type so
	 * onButtonClick knows which button was pressed.
	 */
	private class OutlookButton {
		final ImageView icon;
		final TextView label;
		final OutlookButtonType type;

		private OutlookButton(View btn, OutlookButtonType type) {
			icon = btn.findViewById(R.id.button_outlook_image);
			label = btn.findViewById(R.id.button_outlook_label);
			this.type = type;
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onButtonClick(type);
				}
			});
		}
	}

}
