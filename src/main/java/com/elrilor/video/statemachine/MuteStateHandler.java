package com.elrilor.video.statemachine;

/**
 * The sound is off.
 */
final class MuteStateHandler extends PlayerState {

	MuteStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.mutedState = StateMachine.MutedStateEnum.Muted;
	}

	@Override
	void handleEvent(StateMachine.Event event) {
		machine.getAdManager().setMuted(true);
	}
}
