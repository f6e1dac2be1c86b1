package com.minevel.media.renderers;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.minevel.media.APSMediaPlayer;
import com.minevel.media.renderers.exoPlayerRenderers.PlayerView;

/**
 * Renders with the platform's MediaPlayer in a VideoView. Chosen when the app prefers it.
 */
public class MediaPlayerRenderer implements IVeeplayRenderer {
    public static String rendererIdentifier = "mediaplayer-renderer";

    private VideoView videoView;
    private MediaPlayer mediaPlayer;
    private boolean muted;
    private float volume = 1f;

    public static int getPriorityIndex() {
        return APSMediaPlayer.getInstance().isPreferMediaPlayerRenderer() ? 100 : 0;
    }

    @Override
    public void init(Activity activity) {
        if (activity == null) {
            return;
        }
        videoView = new VideoView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.setLayoutParams(params);
        videoView.setOnPreparedListener(player -> {
            mediaPlayer = player;
            applyVolume();
            APSMediaPlayer veeplay = APSMediaPlayer.getInstance();
            veeplay.hideHud();
            veeplay.loadStatePlayable();
            if (veeplay.shouldAutoplay()) {
                try {
                    veeplay.play();
                } catch (Exception e) {
                    veeplay.unitFinished(APSMediaPlayer.MPMovieFinishReason.MPMovieFinishReasonPlaybackError);
                }
            }
        });
        videoView.setOnCompletionListener(player -> APSMediaPlayer.getInstance().unitFinished(APSMediaPlayer.MPMovieFinishReason.MPMovieFinishReasonPlaybackEnded));
        videoView.setOnErrorListener((player, what, extra) -> {
            APSMediaPlayer.getInstance().unitFinished(APSMediaPlayer.MPMovieFinishReason.MPMovieFinishReasonPlaybackError);
            return true;
        });
    }

    @Override
    public void playVideo(String url) {
        playVideo(url, null);
    }

    @Override
    public void playVideo(String url, String alternateUrl) {
        if (videoView == null) {
            return;
        }
        APSMediaPlayer player = APSMediaPlayer.getInstance();
        player.showHud();
        videoView.setVideoURI(Uri.parse(url));
        if (player._currentUnit != null && player._currentUnit.initialPlaybackTime > 0) {
            videoView.seekTo(player._currentUnit.initialPlaybackTime * 1000);
        }
    }

    @Override
    public View getView() {
        return videoView;
    }

    @Override
    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public boolean resumePlay() {
        if (videoView == null || videoView.isPlaying()) {
            return false;
        }
        videoView.start();
        return true;
    }

    @Override
    public boolean handlesInitialPlaybackTime() {
        return true;
    }

    @Override
    public void unitFinished(APSMediaPlayer.MPMovieFinishReason reason) {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        mediaPlayer = null;
    }

    @Override
    public void playingSurfaceSizeChanged() {
        if (videoView != null) {
            videoView.requestLayout();
        }
    }

    @Override
    public int duration() {
        if (videoView == null || mediaPlayer == null) {
            return 0;
        }
        int duration = Math.max(0, videoView.getDuration());
        APSMediaPlayer.getInstance().setPlayableDuration(duration * videoView.getBufferPercentage() / 100);
        return duration;
    }

    @Override
    public int getCurrentPosition() {
        return videoView == null ? 0 : videoView.getCurrentPosition();
    }

    @Override
    public void seekTo(int position) {
        if (videoView != null) {
            videoView.seekTo(position);
        }
    }

    @Override
    public void release() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        videoView = null;
        mediaPlayer = null;
    }

    @Override
    public void onActivityPaused() {
        pause();
    }

    @Override
    public void onActivityResumed() {
    }

    @Override
    public void setMute(boolean mute) {
        muted = mute;
        applyVolume();
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        applyVolume();
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float level = muted ? 0f : volume;
            mediaPlayer.setVolume(level, level);
        }
    }

    @Override
    public String type() {
        return rendererIdentifier;
    }

    @Override
    public void recylePlayerView() {
        playingSurfaceSizeChanged();
    }

    @Override
    public void switchSurface(PlayerView playerView) {
        // the VideoView is its own surface
    }
}
