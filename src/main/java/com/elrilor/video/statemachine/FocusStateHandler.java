package com.elrilor.video.statemachine;

/**
 * The player's window has focus, so the player is visible.
 */
final class FocusStateHandler extends PlayerState {

	FocusStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.windowState = StateMachine.WindowStateEnum.HasFocus;
	}
}
