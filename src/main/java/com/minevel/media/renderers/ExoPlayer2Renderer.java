/*
 * Plays media through an ExoPlayer2 SimpleExoPlayer on behalf of the APSMediaPlayer singleton.
 * init builds the PlayerView, and playVideo builds a fresh player for each URL, choosing an HLS,
 * DASH, SmoothStreaming or progressive source from the URL text. Player and video callbacks then
 * drive the HUD, the buffer events, the readiness flags and the move to the next unit. The flags
 * _playerPrepared, mIsVideoReadyToBePlayed and mIsVideoSizeKnown together decide when
 * startVideoPlayback asks the singleton to play. init must run before playVideo, which uses
 * playerView and parentActivity.
 */
package com.minevel.media.renderers;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.minevel.licensing.LicenseInvalidException;
import com.minevel.licensing.RootedPhoneException;
import com.minevel.media.APSMediaPlayer;
import com.minevel.media.APSMediaTrackingEvents;
import com.minevel.media.events.APSMediaUnit;
import com.minevel.utilities.LivestreamInternalTimer;
import com.minevel.utilities.VPUtilities;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.ArrayList;

public class ExoPlayer2Renderer implements IVeeplayRenderer {
	public static String rendererIdentifier = "exoplayer2-renderer";
	private Activity parentActivity;
    private PlayerView playerView;
	/**
	 * Set true on the first STATE_READY after each playVideo; until then duration and
	 * getCurrentPosition return 0.
	 */
	private boolean _playerPrepared = false;
	private Uri contentUri;
	/**
	 * Both readiness flags are cleared by doCleanUp, so each unit must reach READY and report a
	 * size again.
	 */
	private boolean mIsVideoReadyToBePlayed = false;
	private boolean mIsVideoSizeKnown = false;
	/**
	 * Holds the reported size first, then is overwritten with the fitted size in
	 * playingSurfaceSizeChanged.
	 */
	private int _videoWidth;
	private int _videoHeight;
	/**
	 * Captured by pause and zeroed by unitFinished.
	 */
	private long _savedCurrentPlaybackTime = 0;
	/**
	 * Pairs BUFFER_START with a single BUFFER_END, so READY emits BUFFER_END only after a
	 * buffering state.
	 */
	private boolean isBuffering = false;
	private SimpleExoPlayer _player;
	private APSMediaPlayer veeplayInstance;

	private Player.EventListener playerEventListener = new Player.EventListener() {
		@Override
		public void onLoadingChanged(boolean isLoading) {
			APSMediaPlayer.getInstance().log("---- LOADING CHANGED ----- "+isLoading);
		}

		@Override
		public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
			APSMediaPlayer.getInstance().log("---- STATE CHANGED ----- "+playbackState);
			// STATE_IDLE is deliberately ignored.
			switch(playbackState) {
				case Player.STATE_BUFFERING:
					handleBufferingState();
					break;
				case Player.STATE_ENDED:
					handlePlayerEnded();
					break;
				case Player.STATE_IDLE: break;
				case Player.STATE_READY:
					handlePlayerReady();
					break;
			}
		}

		public void onPlayerError(ExoPlaybackException error) {
			// release nulls veeplayInstance, so errors arriving after release are dropped here.
			if(veeplayInstance == null) return;
			APSMediaPlayer.log_message("---- ERROR ----- "+error.getMessage());
			veeplayInstance.unitFinished(APSMediaPlayer.MPMovieFinishReason.MPMovieFinishReasonPlaybackError);
		}

		@Override
		public void onSeekProcessed() {
			APSMediaPlayer.getInstance().log("---- SEEK PROCESSED ----- ");
			APSMediaPlayer.getInstance().notifySeekFinished();
		}
	};

	private VideoListener videoEventListener = new VideoListener() {
		@Override
		public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
			APSMediaPlayer.log_message("video size changed. width: "+width+" height: "+height);
			// Zero sizes are skipped, so the aspect ratio in playingSurfaceSizeChanged never
			// divides by zero.
			if (width != 0 && height != 0) {
				_videoWidth = width;
				_videoHeight = height;
				playingSurfaceSizeChanged();
				mIsVideoSizeKnown = true;
				// Covers READY arriving before the size: once the size is known, playback starts
				// here unless the player is paused.
				if(mIsVideoReadyToBePlayed && !veeplayInstance.isPaused()) {
					startVideoPlayback();
				}
			}
		}

		@Override
		public void onSurfaceSizeChanged(int width, int height) {
			APSMediaPlayer.log_message("surface size changed. width: "+width+" height: "+height);
			// Surface sizes take the same path, so they overwrite the stored video size.
			if (width != 0 && height != 0) {
				_videoWidth = width;
				_videoHeight = height;
				playingSurfaceSizeChanged();
				mIsVideoSizeKnown = true;
				if(mIsVideoReadyToBePlayed && !veeplayInstance.isPaused()) {
					startVideoPlayback();
				}
			}
		}

		@Override
		public void onRenderedFirstFrame() {

		}
	};

	public ExoPlayer2Renderer() {
		veeplayInstance  = APSMediaPlayer.getInstance();
	}

	/**
	 * Returns 100 when the singleton prefers ExoPlayer2, otherwise 0.
	 */
	public static int getPriorityIndex() {
		if(APSMediaPlayer.getInstance().isPreferExoPlayer2()) {
			return 100;
		}
		return 0;
	}

	@Override
	public void playVideo(String path) {
		try {
			// Reset so the next READY counts as the first one for this URL.
			_playerPrepared = false;
			veeplayInstance._currentUnit.url = path;
			contentUri = Uri.parse(path);

			// Each URL gets a new player, and the old one is released first.
			if (_player != null) {
				_player.release();
				_player = null;
			}

			if (veeplayInstance._currentUnit.url != null) {
				_player = new SimpleExoPlayer.Builder(veeplayInstance.getActivity()).build();
				_player.addListener(playerEventListener);
				_player.addVideoListener(videoEventListener);
				// getMediaSource reads contentUri, so contentUri must be set before this call.
				_player.prepare(getMediaSource());
				playerView.setPlayer(_player);
				// ExoPlayer starts on its own once ready, whatever startVideoPlayback later
				// decides.
				_player.setPlayWhenReady(true);
				emitPlaybackRequested();
				veeplayInstance.showHud();
				// The keep-screen-on flag set here is cleared in release.
				parentActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void playVideo(String videoId, String accessToken) {
		// The access token is ignored and videoId is used as the URL.
		playVideo(videoId);
	}

	@Override
	public View getView() {
		return this.playerView;
	}

	@Override
	public void pause() {
		_savedCurrentPlaybackTime = veeplayInstance.currentPlaybackTime();
		APSMediaPlayer.log_message("save current playback time: "+_savedCurrentPlaybackTime);
		if(_player != null)
			_player.setPlayWhenReady(false);
	}

	@Override
	public boolean resumePlay() {
		// Returns false before init and playVideo have both run.
		if(_player != null && playerView != null) {
			_player.setPlayWhenReady(true);
			return true;
		}
		return false;
	}

	@Override
	public boolean handlesInitialPlaybackTime() {
		return false;
	}

	@Override
	public void unitFinished(APSMediaPlayer.MPMovieFinishReason reason) {
		if(_player != null)
			_player.stop();

		// Clears size and readiness so the next unit's callbacks start fresh.
		doCleanUp();
		if(_player != null)
			_player.stop();
		_playerPrepared = false;
		_savedCurrentPlaybackTime = 0;
	}

	@Override
	public void playingSurfaceSizeChanged() {
		// Fits the video inside the main view while keeping its ratio. For example, 1920x1080
		// (1.78) in a 1080x1080 view (1.0) is wider, so the height becomes 1080/1.78 = 607, giving
		// 1080x607. A 720x1280 video (0.5625) in a 1920x1080 view gives a width of 1080*0.5625 =
		// 607, giving 607x1080.
		int videoW = 0;
		int videoH = 0;
		if (_videoHeight != 0 && _videoWidth != 0) {
			float videoProportion = (float) _videoWidth / (float) _videoHeight;

			videoW = veeplayInstance.getMainViewWidth();
			videoH = veeplayInstance.getMainViewHeight();
			// When both main view dimensions are -1, the VPUtilities size is used instead.
			if(videoW == -1 && videoH == -1) {
				videoW = VPUtilities.getWidth();
				videoH = VPUtilities.getHeight();
			}

			float surfaceProportion = (float) videoW / (float) videoH;

			if (videoProportion > surfaceProportion) {
				videoH = (int) ((float) videoW / videoProportion);
			} else {
				videoW = (int) ((float) videoH * videoProportion);
			}

			// Storing the fitted size keeps the same ratio, apart from int truncation, for later
			// calls.
			_videoWidth = videoW;
			_videoHeight = videoH;

			RelativeLayout.LayoutParams surfaceParams = new RelativeLayout.LayoutParams(videoW, videoH);
			surfaceParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			playerView.setLayoutParams(surfaceParams);
		}
	}

	@Override
	public int duration() {
		int duration = 0;
		if(_playerPrepared) {
			try {
				duration = (int)_player.getDuration();
				int bufferedPercent = _player.getBufferedPercentage();
				// Playable duration is the buffered share of the total; for example, 60000 ms at
				// 25% gives 15000.
				veeplayInstance.setPlayableDuration((duration*bufferedPercent)/100);
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
		return duration;
	}

	@Override
	public void init(Activity parent) {
		// Without an activity no view can be built, so the player skips to the next unit.
		if(parent == null) {
			APSMediaPlayer.log_message("Renderer init called with null activity. Is the player initialized?");
			veeplayInstance.next();
			return;
		}
		parentActivity = parent;
        playerView = new PlayerView(parent);
        RelativeLayout.LayoutParams playerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        playerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        playerView.setLayoutParams(playerParams);
        // No ExoPlayer controls are shown.
        playerView.setUseController(false);

		// setSecure applies only when the video surface is a SurfaceView.
		if(playerView.getVideoSurfaceView() instanceof  SurfaceView) {
			((SurfaceView) playerView.getVideoSurfaceView()).setSecure(veeplayInstance.isSecureSurfaceView());
		}
	}

	@Override
	public void release() {
	    if(parentActivity != null) {
			parentActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		// Listeners are removed before release so that the dropped player sends no more callbacks.
		if(_player != null) {
			_player.removeListener(playerEventListener);
			_player.removeVideoListener(videoEventListener);
			_player.release();
			_player = null;
		}
		veeplayInstance = null;
	}

	@Override
	public void seekTo(int second) {
		// The value goes unchanged to ExoPlayer's seekTo, which takes milliseconds.
		if(_player != null)
			_player.seekTo(second);
	}

	@Override
	public void onActivityPaused() {
		pause();
	}

	@Override
	public void onActivityResumed() {
		resumePlay();
	}

	@Override
	public int getCurrentPosition() {
		int position = 0;
		if(_playerPrepared) {
			try {
				position = (int)_player.getCurrentPosition();
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
        return position;
	}

	@Override
	public void setMute(boolean doMute) {
		if(_player == null) return;
		// Unmuting restores full volume 1.0, not the volume set before.
		if(doMute) {
			_player.setVolume(0);
		}else {
			_player.setVolume(1.0f);
		}
	}

	@Override
	public void setVolume(float volume) {
		if(_player == null) return;
		_player.setVolume(volume);
	}

	@Override
	public String type() {
		return rendererIdentifier;
	}

	/**
	 * Runs once per unit because of the early return. Playback starts when the unit has no URL,
	 * the size is known or the URL is streaming. Otherwise, with no size known, the unit finishes
	 * with a playback error. For example, a progressive file reaching READY before
	 * onVideoSizeChanged ends in that error. The singleton's loadStatePlayable is called in every
	 * case.
	 */
	private void loadStatePlayable() {
		APSMediaPlayer.log_message("state playable entered");
		if(mIsVideoReadyToBePlayed) return;
		mIsVideoReadyToBePlayed = true;
		APSMediaPlayer.log_message("set video ready to be played");
		veeplayInstance.hideHud();
		APSMediaUnit currentUnit = veeplayInstance._currentUnit;
		if(mIsVideoReadyToBePlayed && ((currentUnit != null && currentUnit.url == null) || (mIsVideoSizeKnown || (currentUnit != null && veeplayInstance.isStreamingUrl(currentUnit.url))))) {
			startVideoPlayback();
		}else {
			if(currentUnit != null && currentUnit.url != null) {
				APSMediaPlayer.log_message("unable to start playback. url: " + currentUnit.url + " size known: " + mIsVideoSizeKnown);
			}

			if(!mIsVideoSizeKnown) {
				APSMediaPlayer.log_message("Unsupported file");
				veeplayInstance.unitFinished(APSMediaPlayer.MPMovieFinishReason.MPMovieFinishReasonPlaybackError);
			}
		}

		veeplayInstance.loadStatePlayable();
	}

	private void startVideoPlayback() {
		// License and rooted-device exceptions are only printed, so playback simply does not
		// start.
		if(veeplayInstance.shouldAutoplay()) {
			try {
				veeplayInstance.play();
			} catch (LicenseInvalidException | RootedPhoneException e) {
				e.printStackTrace();
			}
		}else {
			APSMediaPlayer.log_message("should have started playback but autoplay is off.");
		}
	}

	@Override
	public void recylePlayerView() {

	}

	@Override
	public void switchSurface(com.minevel.media.renderers.exoPlayerRenderers.PlayerView playerView) {

	}

	private void doCleanUp() {
		_videoWidth = 0;
		_videoHeight = 0;
		mIsVideoReadyToBePlayed = false;
		mIsVideoSizeKnown = false;
	}

	private void emitPlaybackRequested() {
		// Emitted once per player built in playVideo.
		veeplayInstance.emitEvent(new ArrayList<>(), "PLAYBACK_REQUESTED", APSMediaTrackingEvents.MediaEventType.PLAYBACK_REQUESTED, new Bundle(), veeplayInstance._currentUnit);
	}

	private MediaSource getMediaSource() {
		String userAgent = APSMediaPlayer.getInstance().getUserAgent();

		DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);
		// "m3u8" anywhere in the URL, including the query, selects HLS. DASH and SmoothStreaming
		// match only on the suffix, so a URL such as ".mpd?x=1" falls through to progressive.
		if (contentUri.toString().contains("m3u8")) {
			DefaultHlsDataSourceFactory dataSourceFactory = new DefaultHlsDataSourceFactory(httpDataSourceFactory);
			return new HlsMediaSource.Factory(dataSourceFactory)
					.createMediaSource(contentUri);
		} else if (contentUri.toString().endsWith(".mpd")) {

			// Whitespace is stripped only from DASH manifest URLs.
			Uri manifestUri = Uri.parse(contentUri.toString().replaceAll("\\s", "") );
			return new DashMediaSource.Factory(httpDataSourceFactory)
					.createMediaSource(manifestUri);
		} else if (contentUri.toString().endsWith(".ism")) {
			return new SsMediaSource.Factory(httpDataSourceFactory)
					.createMediaSource(contentUri);
		} else {
			return new ProgressiveMediaSource.Factory(httpDataSourceFactory)
					.createMediaSource(contentUri);
		}
	}

	private void handleBufferingState() {
		veeplayInstance.showHud();
		isBuffering = true;
		veeplayInstance.emitEvent(new ArrayList<>(), "com.minevel.mp.notifications.statuschanged", APSMediaTrackingEvents.MediaEventType.BUFFER_START, new Bundle(), veeplayInstance._currentUnit);
	}

	private void handlePlayerReady() {
		if(isBuffering) {
			isBuffering = false;
			veeplayInstance.emitEvent(new ArrayList<>(), "com.minevel.mp.notifications.statuschanged", APSMediaTrackingEvents.MediaEventType.BUFFER_END, new Bundle(), veeplayInstance._currentUnit);
		}

		// Only the first READY per playVideo resets the livestream timer and runs
		// loadStatePlayable.
		if(!_playerPrepared) {
			APSMediaPlayer.log_message("ExoPlayer2 prepared");
			_playerPrepared = true;
			LivestreamInternalTimer.INSTANCE.reset();
			loadStatePlayable();
		}

		// The HUD shown during buffering or loading is hidden on every READY.
		veeplayInstance.hideHud();
	}

	private void handlePlayerEnded() {
		APSMediaPlayer.log_message("Completion received");
		// Reaching the end advances the singleton to the next unit.
		veeplayInstance.next();
	}
}
