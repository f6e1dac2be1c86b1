package com.sysato.androidclient.v2.chromecast;

import com.google.cast.CastDevice;
import com.google.cast.ContentMetadata;

/**
 * The cast service as the player and the media-route dialogs use it (the {@link Chromecast}
 * service implements it): the selected device, and the medium playing on it.
 */
public interface IChromecast {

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
