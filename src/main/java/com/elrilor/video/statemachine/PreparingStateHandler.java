package com.elrilor.video.statemachine;

/**
 * The video is being prepared.
 */
final class PreparingStateHandler extends PlayerState {

	PreparingStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.preparedState = StateMachine.PreparedStateEnum.Preparing;
	}
}
