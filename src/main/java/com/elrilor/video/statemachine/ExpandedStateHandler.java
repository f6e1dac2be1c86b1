package com.elrilor.video.statemachine;

/**
 * The player is expanded to full screen.
 */
final class ExpandedStateHandler extends PlayerState {

	ExpandedStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.expandedState = StateMachine.ExpandedStateEnum.Expanded;
	}

	@Override
	void handleEvent(StateMachine.Event event) {
		machine.getAdManager().setFullScreen(true);
	}
}
