package com.elrilor.video.statemachine;

/**
 * The ad was skipped.
 */
final class SkippedStateHandler extends PlayerState {

	SkippedStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.adSkippedState = StateMachine.AdSkippedStateEnum.Skipped;
	}
}
