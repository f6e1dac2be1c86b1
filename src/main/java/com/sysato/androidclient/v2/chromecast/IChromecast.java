package com.sysato.androidclient.v2.chromecast;

import com.google.cast.ApplicationSession;
import com.google.cast.CastDevice;
import com.google.cast.ContentMetadata;
import com.google.cast.MediaRouteAdapter;
import com.sysato.androidclient.v2.mediaroute.WetterMediaRouteButton;

/**
 * The cast service as the player and the media-route dialogs use it (the {@link Chromecast}
 * service implements it): the selected device, and the medium playing on it; the service also
 * starts and stops device discovery, keeps the session and is the cast SDK's route adapter.
 */
public interface IChromecast extends MediaRouteAdapter {

	void updateMediaRouteButton(WetterMediaRouteButton mediaRouteButton);

	void start();

	void stop();

	boolean hasSession();

	ApplicationSession getSession();

	void resumeMedia();

	int getMediaDuration();

	boolean hasDevice();

	CastDevice getSelectedDevice();

	String getCurrentMediaUrl();

	ContentMetadata getCurrentMediaMetadata();

	void loadMedia(String url, ContentMetadata metadata);

	void stopMedia();

	void setMediaVolume(double volume);

	double getMediaVolume();

	void setMediaPosition(int millis);

	int getMediaPosition();

	boolean isMediaPlaying();

	boolean isMediaIdle();
}
