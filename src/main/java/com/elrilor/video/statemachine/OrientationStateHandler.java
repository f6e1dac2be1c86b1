package com.elrilor.video.statemachine;

/**
 * Orientation changes are followed; the orientation itself is set by the portrait and landscape states.
 */
final class OrientationStateHandler extends PlayerState {

	OrientationStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		// nothing to record until the device turns
	}
}
