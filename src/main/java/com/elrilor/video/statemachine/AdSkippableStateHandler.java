package com.elrilor.video.statemachine;

/**
 * The playing ad can now be skipped.
 */
final class AdSkippableStateHandler extends PlayerState {

	AdSkippableStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.adSkippableState = StateMachine.AdSkippableStateEnum.Skippable;
	}
}
