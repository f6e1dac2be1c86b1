package com.sysato.androidclient.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A video view that reports the progress of each clip: its start, the quarters of its length,
 * when it is fully buffered, and its end. Each is reported once per clip.
 */
public class WetterVideoView extends VideoView {

	public interface OnPlaybackProgressListener {
		void onStart();

		void onFirstQuarter();

		void onHalf();

		void onThirdQuarter();

		void onCompletelyBuffered();

		void onEnd();
	}

	/** How often the position is checked while a clip plays, in milliseconds. */
	private static final int PROGRESS_INTERVAL = 250;

	private OnPlaybackProgressListener progressListener;
	private MediaPlayer.OnCompletionListener completionListener;
	/** Quarters of the clip reported so far (1 after the start, 4 after the third quarter). */
	private int reportedQuarters;
	private boolean bufferedReported;

	private final Runnable checkProgress = new Runnable() {
		public void run() {
			reportProgress();
			postDelayed(this, PROGRESS_INTERVAL);
		}
	};

	public WetterVideoView(Context context) {
		super(context);
		init();
	}

	public WetterVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public WetterVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		super.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				removeCallbacks(checkProgress);
				if (progressListener != null) {
					progressListener.onEnd();
				}
				if (completionListener != null) {
					completionListener.onCompletion(mp);
				}
			}
		});
	}

	public void setOnPlaybackProgressListener(OnPlaybackProgressListener listener) {
		this.progressListener = listener;
	}

	@Override
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		this.completionListener = listener;
	}

	@Override
	public void setVideoURI(Uri uri) {
		reportedQuarters = 0;
		bufferedReported = false;
		super.setVideoURI(uri);
	}

	@Override
	public void start() {
		super.start();
		removeCallbacks(checkProgress);
		post(checkProgress);
	}

	private void reportProgress() {
		if (progressListener == null || !isPlaying()) {
			return;
		}
		if (reportedQuarters == 0) {
			reportedQuarters = 1;
			progressListener.onStart();
		}
		int duration = getDuration();
		if (duration > 0) {
			int quarter = (int) (4L * getCurrentPosition() / duration) + 1;
			while (reportedQuarters < quarter && reportedQuarters < 4) {
				reportedQuarters++;
				if (reportedQuarters == 2) {
					progressListener.onFirstQuarter();
				} else if (reportedQuarters == 3) {
					progressListener.onHalf();
				} else {
					progressListener.onThirdQuarter();
				}
			}
		}
		if (!bufferedReported && getBufferPercentage() >= 100) {
			bufferedReported = true;
			progressListener.onCompletelyBuffered();
		}
	}

	/** Stops the clip and frees the player. */
	public void release() {
		removeCallbacks(checkProgress);
		stopPlayback();
	}
}
