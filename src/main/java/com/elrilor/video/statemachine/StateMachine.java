package com.elrilor.video.statemachine;

import android.content.res.Configuration;

import com.elrilor.core.util.log.Logger;
import com.elrilor.model.video.VideoAdEvent;
import com.elrilor.model.video.VideoAdManager;

/**
 * The Class StateMachine.
 */
public class StateMachine {

	/* Video Player states */
	/**
	 * The Enum VideoStateEnum.
	 */
	enum VideoStateEnum {

		/** the none since player is initialized */
		None,
		/** the started. */
		Started,
		/** the paused. */
		Paused,
		/** the completed. */
		Completed
	}

	/**
	 * The Enum PreparedStateEnum.
	 */
	enum PreparedStateEnum {

		/** the preparing. */
		Preparing,
		/** the prepared. */
		Prepared
	}

	/**
	 * The Enum AdStateEnum.
	 */
	enum AdStateEnum {

		/** the ad playing. */
		AdPlaying,
		/** the content playing. */
		ContentPlaying
	}

	/**
	 * The Enum AdSkippableStateEnum.
	 */
	enum AdSkippableStateEnum {

		/** the skippable. */
		Skippable,
		/** the not skippable. */
		NotSkippable
	}

	/**
	 * The Enum AdSkippedStateEnum.
	 */
	enum AdSkippedStateEnum {

		/** the skipped not. */
		SkippedNot,
		/** the skipped. */
		Skipped
	}

	/**
	 * The Enum PlaylistStateEnum.
	 */
	enum PlaylistStateEnum {

		/** the not a playlist. */
		NotAPlaylist,
		/** the in playlist. */
		InPlaylist,
		/** the end of playlist. */
		EndOfPlaylist
	}

	/**
	 * The Enum ExpandedStateEnum.
	 */
	enum ExpandedStateEnum {

		/** the collapsed. */
		Collapsed,
		/** the expanded. */
		Expanded
	}

	/**
	 * The Enum MutedStateEnum.
	 */
	enum MutedStateEnum {

		/** the muted. */
		Muted,
		/** the unmuted. */
		Unmuted
	}

	/**
	 * The Enum WindowStateEnum.
	 */
	enum WindowStateEnum {
		/** This video player has window focus which implies that it is visible. */
		HasFocus,
		/**
		 * This video player does not have window focus which implies that it is
		 * non-visible.
		 */
		HasNoFocus
	}

	/** The ad manager. */
	private VideoAdManager adManager;

	/** the video state. */
	public VideoStateEnum videoState;

	/** the prepared state. */
	public PreparedStateEnum preparedState;

	/** the ad state. */
	public AdStateEnum adState;

	/** the ad skippable state. */
	public AdSkippableStateEnum adSkippableState;

	/** the ad skip state. */
	public AdSkippedStateEnum adSkippedState;

	/** the playlist state. */
	public PlaylistStateEnum playlistState;

	/** the expanded state. */
	public ExpandedStateEnum expandedState;

	/** the muted state. */
	public MutedStateEnum mutedState;

	/** the window state. */
	public WindowStateEnum windowState;

	enum Event {
		none, pause, play, touch, windowFocusChange
	}

	/**
	 * These twenty handlers are created once here and reused. Each enter method points one slot
	 * field at one of them, then calls onEnter and then handleEvent on it.
	 */
	PlayerState playHandler, pauseHandler, adPlayingHandler, adSkippableHandler, completedHandler,
			startedHandler, pausedHandler, preparedHandler, preparingHandler, expandedHandler,
			collapsedHandler, orientationHandler, playlistHandler, focusHandler, unfocusHandler,
			skippedHandler, muteHandler, unmuteHandler, portraitHandler, landscapeHandler;

	/**
	 * Each slot holds the handler currently active for one part of the player's state. Entering a
	 * state replaces only that one slot and leaves the others untouched.
	 */
	PlayerState playStateHandler, adStateHandler, previewStateHandler, skipStateHandler,
			orientationStateHandler, volumeStateHandler, windowStateHandler,
			completionStateHandler;

	PlayerState initialHandler, expandHandler;

	/**
	 * Instantiates a new state machine.
	 *
	 * @param adManager the ad manager
	 */
	public StateMachine(VideoAdManager adManager) {

		// The ad manager is assigned before any handler is built, so handlers receiving this in
		// their constructors can already reach it through getAdManager.
		this.adManager = adManager;

		this.playHandler = new PlayStateHandler(this);
		this.pauseHandler = new PauseStateHandler(this);
		this.adPlayingHandler = new AdPlayingStateHandler(this);
		this.adSkippableHandler = new AdSkippableStateHandler(this);
		this.completedHandler = new CompletedStateHandler(this);
		this.startedHandler = new StartedStateHandler(this);
		this.pausedHandler = new PausedStateHandler(this);
		this.preparedHandler = new PreparedStateHandler(this);
		this.preparingHandler = new PreparingStateHandler(this);
		this.expandedHandler = new ExpandedStateHandler(this);
		this.collapsedHandler = new CollapsedStateHandler(this);
		this.orientationHandler = new OrientationStateHandler(this);
		this.playlistHandler = new PlaylistStateHandler(this);
		this.focusHandler = new FocusStateHandler(this);
		this.unfocusHandler = new UnfocusStateHandler(this);
		this.skippedHandler = new SkippedStateHandler(this);
		this.muteHandler = new MuteStateHandler(this);
		this.unmuteHandler = new UnmuteStateHandler(this);
		this.portraitHandler = new PortraitStateHandler(this);
		this.landscapeHandler = new LandscapeStateHandler(this);

		playStateHandler = initialHandler;
		adStateHandler = adPlayingHandler;
		previewStateHandler = preparedHandler;
		skipStateHandler = skippedHandler;
		orientationStateHandler = portraitHandler;
		volumeStateHandler = orientationHandler;
		windowStateHandler = focusHandler;
		completionStateHandler = completedHandler;

		// initialize the StateMachine
		enterFocusedWindow();
		// Startup order: window focus first, then prepared, then orientation. The public state
		// enum fields stay null until a handler sets them.
		enterPreparedState();
		enterOrientationState();
	}

	/**
	 * Gets the ad manager.
	 *
	 * @return the ad manager
	 */
	public VideoAdManager getAdManager() {
		return adManager;
	}

	/**
	 * Handle play.
	 */
	public void handlePlay() {

		Logger.debug("STATE_MACHINE", "[[[ STATE MACHINE ]]]  PlayHandler videoState: "
				+ videoState.name());

		// Play works as a toggle: Started leads to pause and Paused leads to play. None and
		// Completed are ignored. videoState must be set before this is called, because switching
		// on a null enum throws NullPointerException.
		switch (videoState) {

			case Started:
				Logger.debug("STATE_MACHINE",
						"[[[ STATE MACHINE ]]]  PlayHandler event: " + videoState.name());
				enterPauseState();
				break;

			case Paused:
				Logger.debug("STATE_MACHINE",
						"[[[ STATE MACHINE ]]]  PlayHandler event: " + videoState.name());
				enterPlayState();
				break;
			default:
				break;
		}
	}

	/**
	 * Notify touch.
	 */
	public void notifyTouch() {

		// Touches are reported only after preparedState has been set; until then they are dropped.
		if (preparedState != null) {
			adManager.fireEvent(VideoAdEvent.Event.TOUCH);
		}
	}

	/**
	 * Notify close linear.
	 */
	public void notifyCloseLinear() {

		// A close-linear is reported only while a skippable ad is playing; in any other
		// combination it is silently dropped.
		if (adSkippableState == AdSkippableStateEnum.Skippable
				&& adState == AdStateEnum.AdPlaying) {
			adManager.fireEvent(VideoAdEvent.Event.AD_CLOSELINEAR);
		}
	}

	/**
	 * On window focus changed.
	 *
	 * @param isVisible the is visible
	 */
	public void onWindowFocusChanged(boolean isVisible) {
		if (isVisible == true) {
			// Losing focus also pauses playback, and the window slot moves to unfocused before the
			// pause is entered. Regaining focus does not resume playback.
			enterFocusedWindow();
		} else if (isVisible == false) {
			enterUnfocusedWindow();
			enterPauseState();
		}
	}

	/**
	 * This is set true when a handled orientation change begins and cleared here only when no
	 * transition is needed. The landscape and portrait branches leave it true until
	 * setOrientationChanging(false) is called.
	 */
	private boolean orientationChanging;

	/**
	 * Checks if is orientation changing.
	 *
	 * @return true, if is orientation changing
	 */
	public boolean isOrientationChanging() {
		return orientationChanging;
	}

	/**
	 * Sets the orientation changing.
	 *
	 * @param orientationChanging the new orientation changing
	 */
	public void setOrientationChanging(boolean orientationChanging) {
		this.orientationChanging = orientationChanging;
	}

	/**
	 * On orientation changed.
	 *
	 * @param orientationState the orientation state
	 */
	public void onOrientationChanged(int orientationState) {
		// If tracking is off or a change is not allowed, nothing happens and orientationChanging
		// keeps its previous value.
		if (adManager.isOrientationTrackingEnabled() && adManager.isOrientationChangeAllowed()) {
			orientationChanging = true;

			// the player already matches the new orientation
			if ((orientationState == Configuration.ORIENTATION_LANDSCAPE) && adManager.isFullScreen()) {
				orientationChanging = false;
			} else if ((orientationState == Configuration.ORIENTATION_PORTRAIT)
					&& !adManager.isFullScreen()) {
				orientationChanging = false;
			} else if ((orientationState == Configuration.ORIENTATION_LANDSCAPE)
					&& !adManager.isFullScreen()) {

				Logger.debug("EXPAND", "onOrientationChanged@@@@@@@@@@  LANDSCAPE");
				// Landscape while not full screen leads to the landscape state.
				enterLandscapeState();
			} else {

				// This branch is reached for portrait while full screen. It is also reached for
				// any other orientation value, such as ORIENTATION_UNDEFINED, whether or not the
				// player is full screen.
				Logger.debug("EXPAND", "onOrientationChanged@@@@@@@@@@   PORTRAIT");

				enterPortraitState();
			}
		}
	}

	/**
	 * Close.
	 */
	public void close() {
		if (adSkippableState == AdSkippableStateEnum.Skippable
				&& adState == AdStateEnum.AdPlaying) {
			// This uses the same guard as notifyCloseLinear but fires AD_CLOSE instead.
			adManager.fireEvent(VideoAdEvent.Event.AD_CLOSE);
		}
	}

	/**
	 * Enter focused window.
	 */
	private void enterFocusedWindow() {
		// The slot is reassigned before onEnter, so code run from onEnter or handleEvent sees this
		// handler as the current one.
		windowStateHandler = focusHandler;
		windowStateHandler.onEnter();
		windowStateHandler.handleEvent(Event.none);
	}

	/**
	 * Enter unfocused window.
	 */
	private void enterUnfocusedWindow() {
		windowStateHandler = unfocusHandler;
		windowStateHandler.onEnter();
		windowStateHandler.handleEvent(Event.none);
	}

	/**
	 * Enter play state.
	 */
	public void enterPlayState() {
		playStateHandler = playHandler;
		playStateHandler.onEnter();
		playStateHandler.handleEvent(Event.play);
	}

	/**
	 * Enter pause state.
	 */
	public void enterPauseState() {
		playStateHandler = pauseHandler;
		playStateHandler.onEnter();
		playStateHandler.handleEvent(Event.pause);
	}

	/**
	 * Enter expanded state.
	 */
	public void enterExpandedState() {
		expandHandler = expandedHandler;
		expandHandler.onEnter();
		expandHandler.handleEvent(Event.none);
	}

	/**
	 * Enter collapsed state.
	 */
	public void enterCollapsedState() {
		expandHandler = collapsedHandler;
		expandHandler.onEnter();
		expandHandler.handleEvent(Event.none);
	}

	/**
	 * Enter ad playing state.
	 */
	public void enterAdPlayingState() {
		adStateHandler = adPlayingHandler;
		adStateHandler.onEnter();
		adStateHandler.handleEvent(Event.none);
	}

	/**
	 * Enter ad skippable state.
	 */
	public void enterAdSkippableState() {
		adStateHandler = adSkippableHandler;
		adStateHandler.onEnter();
		adStateHandler.handleEvent(Event.none);
	}

	/**
	 * Enter completed state.
	 */
	public void enterCompletedState() {
		playStateHandler = completedHandler;
		playStateHandler.onEnter();
		playStateHandler.handleEvent(Event.none);
	}

	/**
	 * Enter started state.
	 */
	public void enterStartedState() {
		playStateHandler = startedHandler;
		playStateHandler.onEnter();
		playStateHandler.handleEvent(Event.none);
	}

	/**
	 * Enter paused state.
	 */
	public void enterPausedState() {
		playStateHandler = pausedHandler;
		playStateHandler.onEnter();
		playStateHandler.handleEvent(Event.none);
	}

	/**
	 * Enter orientation state.
	 */
	public void enterOrientationState() {
		volumeStateHandler = orientationHandler;
		volumeStateHandler.onEnter();
		volumeStateHandler.handleEvent(Event.none);
	}

	/**
	 * Enter preparing state.
	 */
	public void enterPreparingState() {
		previewStateHandler = preparingHandler;
		previewStateHandler.onEnter();
		previewStateHandler.handleEvent(Event.none);
	}

	/**
	 * Enter prepared state.
	 */
	public void enterPreparedState() {
		previewStateHandler = preparedHandler;
		previewStateHandler.onEnter();
		previewStateHandler.handleEvent(Event.none);
	}

	/**
	 * Enter unmuted state.
	 */
	public void enterUnmutedState() {
		skipStateHandler = unmuteHandler;
		skipStateHandler.onEnter();
		skipStateHandler.handleEvent(Event.none);
	}

	/**
	 * Checks if is muted.
	 *
	 * @return true, if is muted
	 */
	public boolean isMuted() {
		// This returns false for Unmuted and also while mutedState is still null.
		if (mutedState == MutedStateEnum.Muted) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Enter portrait state.
	 */
	public void enterPortraitState() {
		orientationStateHandler = portraitHandler;
		orientationStateHandler.onEnter();
		orientationStateHandler.handleEvent(Event.none);
	}

	/**
	 * Enter landscape state.
	 */
	public void enterLandscapeState() {
		orientationStateHandler = landscapeHandler;
		orientationStateHandler.onEnter();
		orientationStateHandler.handleEvent(Event.none);
	}

}
