package com.elrilor.video.statemachine;

/**
 * Playback stops: a pause event pauses the video.
 */
final class PauseStateHandler extends PlayerState {

	PauseStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.videoState = StateMachine.VideoStateEnum.Paused;
	}

	@Override
	void handleEvent(StateMachine.Event event) {
		if (event == StateMachine.Event.pause) {
			machine.getAdManager().pause();
		}
	}
}
