package com.elrilor.video.statemachine;

/**
 * An ad plays and cannot be skipped yet.
 */
final class AdPlayingStateHandler extends PlayerState {

	AdPlayingStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.adState = StateMachine.AdStateEnum.AdPlaying;
		machine.adSkippableState = StateMachine.AdSkippableStateEnum.NotSkippable;
	}
}
