package com.elrilor.video.statemachine;

/**
 * The video is prepared and can play.
 */
final class PreparedStateHandler extends PlayerState {

	PreparedStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.preparedState = StateMachine.PreparedStateEnum.Prepared;
	}
}
