package com.sysato.androidclient.context;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * Ties background work to the screen that started it: a task shows the screen's progress bar and
 * skips its callbacks once the screen is unbound (destroyed).
 */
public class UiComponentContext {

	private Activity activity;

	private ProgressDialog progressBar;

	private boolean started;

	public UiComponentContext(Activity activity) {
		this.activity = activity;
	}

	public void onStart() {
		started = true;
	}

	/** The screen is no longer visible: its progress bar goes and no toast is shown until onStart. */
	public void onStop() {
		started = false;
		if (progressBar != null && progressBar.isShowing()) {
			progressBar.dismiss();
		}
	}

	/** Dismisses the progress bar and lets go of the screen. */
	public void unbind() {
		if (progressBar != null && progressBar.isShowing()) {
			progressBar.dismiss();
		}
		progressBar = null;
		activity = null;
	}

	public boolean isUnbound() {
		return activity == null;
	}

	/** The screen's progress bar, made on first use; null once unbound. */
	public ProgressDialog getProgressBar() {
		if (progressBar == null && activity != null) {
			progressBar = new ProgressDialog(activity);
			progressBar.setIndeterminate(true);
			progressBar.setCancelable(true);
		}
		return progressBar;
	}

	public void toast(int resId) {
		if (activity != null && started) {
			Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
		}
	}
}
