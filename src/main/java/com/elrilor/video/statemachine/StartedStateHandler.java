package com.elrilor.video.statemachine;

/**
 * The video has started playing.
 */
final class StartedStateHandler extends PlayerState {

	StartedStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.videoState = StateMachine.VideoStateEnum.Started;
	}
}
