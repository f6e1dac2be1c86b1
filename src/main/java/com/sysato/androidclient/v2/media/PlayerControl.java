package com.sysato.androidclient.v2.media;

import android.view.ViewGroup;

import com.sysato.androidclient.v2.model.Video;

/**
 * Drives playback on a cast device while its control view is shown: starts the video, polls the
 * device's position, tells the listener when playing starts and ends, and steps the volume.
 */
public class PlayerControl {

	public interface ProgressListener {
		void playingStarted();

		void playingCompleted();
	}

	/** Volume step of one key press, on the device's scale of 0 to 1. */
	private static final double VOLUME_STEP = 0.1;

	private final ViewGroup controlView;
	private final ChromecastPlayerAdapter adapter;
	private ProgressListener listener;
	private int lastPosition;
	private int updateInterval;
	private boolean started;
	private boolean updating;

	private final Runnable updateProgress = new Runnable() {
		public void run() {
			if (!updating) {
				return;
			}
			boolean playing = adapter.isPlaying();
			if (playing) {
				lastPosition = adapter.getPosition();
				if (!started) {
					started = true;
					if (listener != null) {
						listener.playingStarted();
					}
				}
			} else if (started && adapter.isIdle()) {
				// The device went idle after playing: the video ended.
				updating = false;
				if (listener != null) {
					listener.playingCompleted();
				}
				return;
			}
			controlView.postDelayed(this, updateInterval);
		}
	};

	public PlayerControl(ViewGroup controlView, ChromecastPlayerAdapter adapter) {
		this.controlView = controlView;
		this.adapter = adapter;
	}

	public void setListener(ProgressListener listener) {
		this.listener = listener;
	}

	public void startPlayback(String url, int position, Video video) {
		started = false;
		lastPosition = position;
		adapter.load(url, position, video);
		startUpdateProgress(1000);
	}

	/** Polls the device every intervalMillis until {@link #stopUpdateProgress()} or the end. */
	public void startUpdateProgress(int intervalMillis) {
		stopUpdateProgress();
		updateInterval = intervalMillis;
		updating = true;
		controlView.post(updateProgress);
	}

	public void stopUpdateProgress() {
		updating = false;
		controlView.removeCallbacks(updateProgress);
	}

	/** The last position the device reported, in milliseconds. */
	public int getLastPosition() {
		return lastPosition;
	}

	public void increaseVolume() {
		adapter.setVolume(Math.min(1.0, adapter.getVolume() + VOLUME_STEP));
	}

	public void decreaseVolume() {
		adapter.setVolume(Math.max(0.0, adapter.getVolume() - VOLUME_STEP));
	}
}
