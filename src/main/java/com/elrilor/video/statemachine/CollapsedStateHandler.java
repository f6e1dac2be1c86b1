package com.elrilor.video.statemachine;

/**
 * The player is back in its place in the layout.
 */
final class CollapsedStateHandler extends PlayerState {

	CollapsedStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.expandedState = StateMachine.ExpandedStateEnum.Collapsed;
	}

	@Override
	void handleEvent(StateMachine.Event event) {
		machine.getAdManager().setFullScreen(false);
	}
}
