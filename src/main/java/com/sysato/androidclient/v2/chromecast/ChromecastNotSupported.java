package com.sysato.androidclient.v2.chromecast;

import com.google.cast.ApplicationSession;
import com.google.cast.CastDevice;
import com.google.cast.ContentMetadata;
import com.google.cast.MediaRouteStateChangeListener;
import com.sysato.androidclient.v2.mediaroute.WetterMediaRouteButton;

/**
 * The cast service's answer where the platform can't cast (written from {@link Chromecast}'s
 * binder, which hands it out there): there is never a device, a session or a medium; commands do
 * nothing and the position, duration and volume are -1, as the service gives them without a
 * session.
 */
public class ChromecastNotSupported implements IChromecast {

	@Override
	public void updateMediaRouteButton(WetterMediaRouteButton mediaRouteButton) {
	}

	@Override
	public void start() {
	}

	@Override
	public void stop() {
	}

	@Override
	public boolean hasSession() {
		return false;
	}

	@Override
	public ApplicationSession getSession() {
		return null;
	}

	@Override
	public void resumeMedia() {
	}

	@Override
	public int getMediaDuration() {
		return -1;
	}

	@Override
	public boolean hasDevice() {
		return false;
	}

	@Override
	public CastDevice getSelectedDevice() {
		return null;
	}

	@Override
	public String getCurrentMediaUrl() {
		return null;
	}

	@Override
	public ContentMetadata getCurrentMediaMetadata() {
		return null;
	}

	@Override
	public void loadMedia(String url, ContentMetadata metadata) {
	}

	@Override
	public void stopMedia() {
	}

	@Override
	public void setMediaVolume(double volume) {
	}

	@Override
	public double getMediaVolume() {
		return -1;
	}

	@Override
	public void setMediaPosition(int millis) {
	}

	@Override
	public int getMediaPosition() {
		return -1;
	}

	@Override
	public boolean isMediaPlaying() {
		return false;
	}

	@Override
	public boolean isMediaIdle() {
		return false;
	}

	@Override
	public void onDeviceAvailable(CastDevice device, String routeId, MediaRouteStateChangeListener listener) {
	}

	@Override
	public void onSetVolume(double volume) {
	}

	@Override
	public void onUpdateVolume(double volume) {
	}
}
