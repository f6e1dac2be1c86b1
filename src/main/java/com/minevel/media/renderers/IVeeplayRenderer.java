package com.minevel.media.renderers;

import android.app.Activity;
import android.view.View;

import com.minevel.media.APSMediaPlayer;
import com.minevel.media.renderers.exoPlayerRenderers.PlayerView;

/**
 * A video engine the player renders units with. Times are milliseconds unless named seconds.
 */
public interface IVeeplayRenderer {

    void init(Activity activity);

    void playVideo(String url);

    /**
     * Plays the URL with a second resource, e.g. subtitles; null when there is none.
     */
    void playVideo(String url, String alternateUrl);

    View getView();

    void pause();

    /**
     * False when there was nothing to resume.
     */
    boolean resumePlay();

    /**
     * True when the renderer starts at the unit's initial playback time itself.
     */
    boolean handlesInitialPlaybackTime();

    void unitFinished(APSMediaPlayer.MPMovieFinishReason reason);

    void playingSurfaceSizeChanged();

    int duration();

    int getCurrentPosition();

    void seekTo(int position);

    void release();

    void onActivityPaused();

    void onActivityResumed();

    void setMute(boolean mute);

    void setVolume(float volume);

    String type();

    /**
     * Re-creates the view after it moved between the inline and the fullscreen parent.
     */
    void recylePlayerView();

    void switchSurface(PlayerView playerView);
}
