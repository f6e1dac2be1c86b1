package com.elrilor.video.statemachine;

/**
 * The device turned to portrait: the player collapses.
 */
final class PortraitStateHandler extends PlayerState {

	PortraitStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.enterCollapsedState();
	}
}
