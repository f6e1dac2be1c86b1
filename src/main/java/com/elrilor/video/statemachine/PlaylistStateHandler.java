package com.elrilor.video.statemachine;

/**
 * The video plays as part of a playlist.
 */
final class PlaylistStateHandler extends PlayerState {

	PlaylistStateHandler(StateMachine machine) {
		super(machine);
	}

	@Override
	void onEnter() {
		machine.playlistState = StateMachine.PlaylistStateEnum.InPlaylist;
	}
}
