package com.elrilor.video.statemachine;

/**
 * The player's window lost focus, so the player is not visible.
 */
final class UnfocusStateHandler extends PlayerState {

	UnfocusStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.windowState = StateMachine.WindowStateEnum.HasNoFocus;
	}
}
