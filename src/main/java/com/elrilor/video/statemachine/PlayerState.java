package com.elrilor.video.statemachine;

/**
 * One state of the player. onEnter records the state in the machine; handleEvent acts on the
 * event that led into it.
 */
abstract class PlayerState {

	protected final StateMachine machine;

	PlayerState(StateMachine machine) {
		this.machine = machine;
	}

	abstract void onEnter();

	void handleEvent(StateMachine.Event event) {
	}
}
