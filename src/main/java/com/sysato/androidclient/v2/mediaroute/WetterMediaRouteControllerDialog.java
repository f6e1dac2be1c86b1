/*
 * A controller dialog for the selected media route that shows the route icon, a volume slider and
 * a disconnect button. When the Chromecast service reports playing media, it also shows a panel
 * with the video title, image, sound, pause and stop buttons and a position timer. The route is
 * captured once at construction, and update() refreshes title, volume and icon, or dismisses the
 * dialog once that route is no longer a selected non-default route. Attaching to the window
 * registers the idle receiver and route callback and starts a one-second timer loop, and detaching
 * undoes all three. The panel buttons act only by sending broadcasts.
 */
package com.sysato.androidclient.v2.mediaroute;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.MediaRouter.RouteInfo;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysato.androidclient.R;
import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.androidclient.v2.chromecast.ChromecastServiceConnection;

public class WetterMediaRouteControllerDialog extends Dialog {

	private static final String LOG_TAG = WetterMediaRouteControllerDialog.class.getSimpleName();
	private final MediaRouter mRouter;
	private final MediaRouterCallback mCallback;
	private final MediaRouter.RouteInfo mRoute;
	private LinearLayout mVolumeLayout;
	private SeekBar mVolumeSlider;
	/**
	 * True while the user drags the slider, so updateVolume doesn't overwrite the thumb with the
	 * route's volume mid-drag.
	 */
	private boolean mVolumeSliderTouched;
	private Drawable mCurrentIconDrawable;
	private Drawable mMediaRouteConnectingDrawable;
	private Drawable mMediaRouteOnDrawable;
	private View mControlView;
	/**
	 * Dismisses on the idle broadcast only when isPlaying is set, that is, when the media panel
	 * was built. Without the panel the broadcast is ignored.
	 */
	private BroadcastReceiver chromecastStateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(
			Context context, Intent intent) {
			if (isPlaying && intent != null && intent.getAction() != null) {
				if (intent.getAction()
					.equalsIgnoreCase("com.sysato.androidclient.ACTION_CAST_DEVICE_IDLE")) {
					WetterMediaRouteControllerDialog.this.dismiss();
				}
			}
		}
	};

	private TextView timer;
	/**
	 * muted and paused are local guesses of the remote state, flipped on each click and never read
	 * back from the device afterwards; paused always starts false.
	 */
	private boolean muted = false;
	private boolean paused = false;
	private boolean isPlaying = false;
	/**
	 * Created on the constructing thread, so the timer runnables run on that thread's looper.
	 */
	private Handler handler = new Handler();

	public WetterMediaRouteControllerDialog(
		Context context,
		int theme) {
		super(MediaRouterThemeHelper.createThemedContext(context, true), theme);
		mRouter = MediaRouter.getInstance(getContext());
		mCallback = new MediaRouterCallback();
		// Fixed for the dialog's lifetime; if another route is selected later, update() sees this
		// one unselected and dismisses.
		mRoute = mRouter.getSelectedRoute();
	}

	public WetterMediaRouteControllerDialog(
		Context context) {
		this(context, 0);
	}

	public MediaRouter.RouteInfo getRoute() {
		return mRoute;
	}

	/**
	 * Returns null when no media is playing or no metadata exists, and onCreate then leaves the
	 * control frame untouched.
	 */
	public View onCreateMediaControlView(Bundle savedInstanceState) {
		View customView = null;
		assert getContext().getApplicationContext() != null;
		ChromecastServiceConnection csc = ((WetterApplicationContext) getContext()
				.getApplicationContext()).getChromecastConnection();
		if (csc.isBound && csc.chromecast != null && csc.chromecast.isMediaPlaying()
				&& csc.chromecast.getCurrentMediaMetadata() != null) {
			isPlaying = true;
			// A volume of 0 or less, including the -1 returned when unavailable, counts as muted
			// for the starting icon state.
			muted = !(csc.chromecast.getMediaVolume() > 0);
			customView = LayoutInflater.from(getContext())
				.inflate(R.layout.media_router_controller_video_info,null,false);

			assert customView != null;

			((TextView)customView.findViewById(R.id.video_info_title))
				.setText("Video: "+csc.chromecast.getCurrentMediaMetadata().getTitle());

			ImageLoader.getInstance().displayImage(
				csc.chromecast.getCurrentMediaMetadata().getImageUrl().toString(),
				(ImageView)customView.findViewById(R.id.video_info_image));

			final ImageButton toggle_sound = customView.findViewById(R.id.video_info_toggle_sound);
			toggle_sound.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getContext().sendBroadcast(
						new Intent("com.sysato.androidclient.NOTIFICATION_TOGGLE_SOUND"));
					// The icon is picked from the value before the flip: starting muted, a click
					// shows notification_ic_mute and sets muted to false.
					toggle_sound.setImageResource(
						muted ? R.drawable.notification_ic_mute : R.drawable.notification_ic_unmute);
					muted = !muted;
				}
			});
			final ImageButton pause = customView.findViewById(R.id.video_info_pause);
			pause.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getContext().sendBroadcast(
						new Intent("com.sysato.androidclient.NOTIFICATION_PAUSE"));
					// Same pattern as the sound toggle: starting unpaused, a click shows
					// notification_ic_play and sets paused to true.
					pause.setImageResource(
						paused ? R.drawable.notification_ic_pause : R.drawable.notification_ic_play);
					paused = !paused;
				}
			});
			ImageButton stop = customView.findViewById(R.id.video_info_stop);
			stop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getContext().sendBroadcast(
						new Intent("com.sysato.androidclient.NOTIFICATION_STOP"));
					dismiss();
				}
			});

			// timer stays null unless this panel is built, which keeps runTimerUpdateLoop from
			// ever starting.
			timer = customView.findViewById(R.id.video_info_timer);
		}
		return customView;
	}

	/**
	 * Refreshes the timer and reposts itself every 1000 ms while the service stays bound. It stops
	 * when a check fails or when onDetachedFromWindow clears the handler's queue.
	 */
	private void runTimerUpdateLoop() {
		if (timer != null) {
			if (getContext().getApplicationContext() != null) {
				ChromecastServiceConnection csc =
					((WetterApplicationContext)getContext().getApplicationContext()).getChromecastConnection();

				if (csc != null) {
					if (csc.isBound && csc.chromecast != null) {
						setTimerValue(timer, csc.chromecast.getMediaPosition(), csc.chromecast.getMediaDuration());

						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								runTimerUpdateLoop();
							}
						}, 1000);
					}
				}

			}
		}
	}

	private void setTimerValue(TextView timer, int mediaPosition, int mediaDuration) {
		if (timer != null) {
			// Example: position 125000 ms and duration 3605000 ms give 125 s and 3605 s, shown as
			// "2:05 / 60:05"; minutes are never split into hours.
			int secondProgress = (mediaPosition/1000) % 60;
			int minuteProgress = (mediaPosition/1000) / 60;
			int minuteTotal = (mediaDuration/1000) / 60;
			int secondTotal = (mediaDuration/1000) % 60;
			timer.setText(
				String.format("%d:%02d / %d:%02d", minuteProgress, secondProgress, minuteTotal, secondTotal));
		}
	}

	public View getMediaControlView() {
		return mControlView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView below, because window features can't be requested after
		// content is set.
		getWindow().requestFeature(Window.FEATURE_LEFT_ICON);
		ScrollView scroll = new ScrollView(getContext());
		LayoutInflater.from(getContext())
			.inflate(R.layout.mr_media_route_controller_dialog, scroll);
		setContentView(scroll);
		mVolumeLayout = findViewById(R.id.media_route_volume_layout);
		mVolumeSlider = findViewById(R.id.media_route_volume_slider);
		// A placeholder maximum; updateVolume replaces it with the route's own maximum for
		// variable-volume routes.
		mVolumeSlider.setMax(100);
		mVolumeSlider.setOnSeekBarChangeListener(new SeekBar
			.OnSeekBarChangeListener() {
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				mVolumeSliderTouched = true;
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				mVolumeSliderTouched = false;
				updateVolume();
			}

			@Override
			public void onProgressChanged(
				SeekBar seekBar, int progress,
				boolean fromUser) {
				// fromUser is ignored, so the programmatic setProgress in updateVolume also sends
				// a volume request, carrying the route's current volume.
				mRoute.requestSetVolume(progress);
			}
		});

		Button mDisconnectButton = findViewById(R.id.media_route_disconnect_button);
		mDisconnectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Selecting the default route unselects the cast route; if it is already
				// unselected, the dialog is just closed.
				if (mRoute.isSelected()) {
					mRouter.getDefaultRoute()
						.select();
				}
				dismiss();
			}
		});

		// update() dismisses and returns false when the route is not a selected non-default route,
		// so no media panel is built then.
		if (update()) {
			mControlView = onCreateMediaControlView(savedInstanceState);
			if (mControlView != null) {
				FrameLayout controlFrame =
					(FrameLayout)findViewById(R.id.media_route_control_frame);
				controlFrame.removeAllViews();
				controlFrame.addView(getMediaControlView());
				controlFrame.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		getContext().registerReceiver(chromecastStateReceiver,
			new IntentFilter("com.sysato.androidclient.ACTION_CAST_DEVICE_IDLE"));
		// The EMPTY selector with unfiltered events delivers callbacks for all routes, so
		// onRouteVolumeChanged filters by mRoute itself.
		mRouter.addCallback(MediaRouteSelector.EMPTY, mCallback,
			MediaRouter.CALLBACK_FLAG_UNFILTERED_EVENTS);
		update();
		runTimerUpdateLoop();
	}

	@Override
	public void onDetachedFromWindow() {
		mRouter.removeCallback(mCallback);
		getContext().unregisterReceiver(chromecastStateReceiver);
		super.onDetachedFromWindow();
		// Drops the pending timer runnable so the one-second loop ends with the window.
		handler.removeCallbacksAndMessages(null);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On variable-volume routes the volume keys move the route's volume one step each, instead
		// of the device's.
		boolean handled = true;
		if (mRoute.getVolumeHandling()
			== MediaRouter.RouteInfo.PLAYBACK_VOLUME_VARIABLE) {
			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				mRoute.requestUpdateVolume(-1);
				return handled;
			} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
				mRoute.requestUpdateVolume(1);
				return handled;
			}
		}

		handled = super.onKeyDown(keyCode, event);
		return handled;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (mRoute.getVolumeHandling()
			== MediaRouter.RouteInfo.PLAYBACK_VOLUME_VARIABLE
			&& (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
			|| keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
			// Consumes the matching key-up events so the volume keys aren't passed on to the
			// default handling.
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	private boolean update() {
		// The default route is the local device, so a dialog for it is dismissed like one for an
		// unselected route.
		if (mRoute.isSelected() && !mRoute.isDefault()) {
			MediaRouteUtility.setAppropriateTitle(this);
			updateVolume();
			Drawable icon = getIconDrawable();
			// The drawables are cached, so an identical reference means the state hasn't changed
			// and the window icon need not be reset.
			if (icon != mCurrentIconDrawable) {
				mCurrentIconDrawable = icon;
				icon.setVisible(false, true);
				getWindow().setFeatureDrawable(Window.FEATURE_LEFT_ICON, icon);
			}
			return true;
		}

		dismiss();
		return false;
	}

	/**
	 * Returns the connecting drawable while the route connects, otherwise the connected one; each
	 * is loaded from the theme once and then cached.
	 */
	private Drawable getIconDrawable() {
		if (mRoute.isConnecting()) {
			if (mMediaRouteConnectingDrawable == null) {
				mMediaRouteConnectingDrawable = MediaRouterThemeHelper
					.getThemeDrawable(getContext(),
						R.attr.mediaRouteConnectingDrawable);
			}
			return mMediaRouteConnectingDrawable;
		}
		if (mMediaRouteOnDrawable == null) {
			mMediaRouteOnDrawable = MediaRouterThemeHelper
				.getThemeDrawable(getContext(), R.attr.mediaRouteOnDrawable);
		}
		return mMediaRouteOnDrawable;
	}

	private void updateVolume() {
		// Skipped while dragging, so the slider's own value wins until onStopTrackingTouch calls
		// back in.
		if (!mVolumeSliderTouched) {
			if (mRoute.getVolumeHandling() == RouteInfo.PLAYBACK_VOLUME_VARIABLE) {
				mVolumeLayout.setVisibility(View.VISIBLE);
				mVolumeSlider.setMax(mRoute.getVolumeMax());
				mVolumeSlider.setProgress(mRoute.getVolume());
			} else {
				// Fixed-volume routes get no slider at all.
				mVolumeLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Unselect and change events refresh the whole dialog, and volume events refresh only the
	 * slider, and only for this dialog's route.
	 */
	private final class MediaRouterCallback extends MediaRouter.Callback {

		@Override
		public void onRouteUnselected(
			MediaRouter router, RouteInfo route) {
			update();
		}

		@Override
		public void onRouteChanged(MediaRouter router, RouteInfo route) {
			update();
		}

		@Override
		public void onRouteVolumeChanged(
			MediaRouter router, RouteInfo route) {
			if (route == mRoute) {
				updateVolume();
			}
		}
	}
}
