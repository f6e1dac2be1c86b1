package com.elrilor.video.statemachine;

/**
 * The video has played to its end.
 */
final class CompletedStateHandler extends PlayerState {

	CompletedStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.videoState = StateMachine.VideoStateEnum.Completed;
	}
}
