package com.elrilor.model.video;

/**
 * The video ad a state machine drives: it plays, pauses, mutes and goes full screen as the states
 * change, and receives the ad's events.
 */
public interface VideoAdManager {

	void fireEvent(VideoAdEvent.Event event);

	boolean isOrientationTrackingEnabled();

	boolean isOrientationChangeAllowed();

	boolean isFullScreen();

	void setFullScreen(boolean fullScreen);

	void play();

	void pause();

	void setMuted(boolean muted);
}
