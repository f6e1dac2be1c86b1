package com.elrilor.video.statemachine;

/**
 * The video has been paused.
 */
final class PausedStateHandler extends PlayerState {

	PausedStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.videoState = StateMachine.VideoStateEnum.Paused;
	}
}
