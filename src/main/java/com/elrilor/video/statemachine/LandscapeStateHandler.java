package com.elrilor.video.statemachine;

/**
 * The device turned to landscape: the player expands.
 */
final class LandscapeStateHandler extends PlayerState {

	LandscapeStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.enterExpandedState();
	}
}
