package com.sysato.androidclient.v2.media;

import android.net.Uri;

import com.google.cast.ContentMetadata;
import com.sysato.androidclient.v2.chromecast.IChromecast;
import com.sysato.androidclient.v2.model.Video;

/**
 * Plays a video on the cast device for {@link PlayerControl}: loads it with its title and big
 * thumbnail, and reads its position, state and volume back from the device.
 */
public class ChromecastPlayerAdapter {

	private final IChromecast chromecast;

	public ChromecastPlayerAdapter(IChromecast chromecast) {
		this.chromecast = chromecast;
	}

	public void load(String url, int position, Video video) {
		ContentMetadata metadata = new ContentMetadata();
		if (video != null) {
			metadata.setTitle(video.getTitle());
			if (video.getThumbnailBig() != null) {
				metadata.setImageUrl(Uri.parse(video.getThumbnailBig()));
			}
		}
		chromecast.loadMedia(url, metadata);
		if (position > 0) {
			chromecast.setMediaPosition(position);
		}
	}

	public int getPosition() {
		return chromecast.getMediaPosition();
	}

	public boolean isPlaying() {
		return chromecast.isMediaPlaying();
	}

	public boolean isIdle() {
		return chromecast.isMediaIdle();
	}

	public double getVolume() {
		return chromecast.getMediaVolume();
	}

	public void setVolume(double volume) {
		chromecast.setMediaVolume(volume);
	}
}
