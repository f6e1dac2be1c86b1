package com.sysato.androidclient.video;

import android.content.Context;
import android.widget.MediaController;
import android.widget.RelativeLayout;

/**
 * The player's media controls, which the player keeps hidden while an ad plays and shows for the
 * content.
 */
public class WetterMediaController extends MediaController {

	private boolean controlsEnabled = true;

	public WetterMediaController(Context context, RelativeLayout root, WetterVideoView videoView) {
		super(context);
		setAnchorView(root);
		setMediaPlayer(videoView);
	}

	/** Hides the controls, and keeps them hidden until {@link #showAllControlls()}. */
	public void hideControlls() {
		controlsEnabled = false;
		hide();
	}

	public void showAllControlls() {
		controlsEnabled = true;
		show();
	}

	@Override
	public void show(int timeout) {
		if (controlsEnabled) {
			super.show(timeout);
		}
	}
}
