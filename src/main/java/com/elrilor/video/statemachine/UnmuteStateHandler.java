package com.elrilor.video.statemachine;

/**
 * The sound is on.
 */
final class UnmuteStateHandler extends PlayerState {

	UnmuteStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.mutedState = StateMachine.MutedStateEnum.Unmuted;
	}

	@Override
	void handleEvent(StateMachine.Event event) {
		machine.getAdManager().setMuted(false);
	}
}
