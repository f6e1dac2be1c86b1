package com.elrilor.video.statemachine;

/**
 * Playback resumes: a play event starts the video.
 */
final class PlayStateHandler extends PlayerState {

	PlayStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.videoState = StateMachine.VideoStateEnum.Started;
	}

	@Override
	void handleEvent(StateMachine.Event event) {
		if (event == StateMachine.Event.play) {
			machine.getAdManager().play();
		}
	}
}
