package com.sysato.androidclient;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.sysato.androidclient.tabsbar.TabsbarView;
import com.sysato.androidclient.util.GATracker;
import com.sysato.blackberryclient.Settings;
import com.sysato.blackberryclient.StatusMessageHandler;
import com.sysato.blackberryclient.TaskStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the older screens. It builds the screen through {@link #onCreateInternal(Bundle)}, keeps
 * the state a subclass puts into a map across a configuration change, tells it when the settings
 * change, and gives it the tab bar of its layout (id tabsbar, if it has one), a progress dialog, a
 * tracker, a main-thread handler, and the status line and alerts of the requests it starts.
 */
public abstract class WetterComActivity extends Activity implements StatusMessageHandler {

	/** Handler on the main thread: runnables posted to it may touch the views. */
	protected final Handler uiThreadCallback = new Handler();

	protected GATracker tracker;

	/** The tab bar of the layout, or null when the layout has none. */
	protected TabsbarView tabsbarView;

	protected ProgressDialog commonProgressDialog;

	/** Whether {@link #updateStatus(TaskStatus)} shows the status of running requests. */
	protected boolean doUpdateStatus = true;

	private final SharedPreferences.OnSharedPreferenceChangeListener prefsListener =
			new SharedPreferences.OnSharedPreferenceChangeListener() {
				public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
					uiThreadCallback.post(new Runnable() {
						public void run() {
							if (!isFinishing()) {
								onPrefsChanged();
							}
						}
					});
				}
			};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set.
		requestWindowsFeatures();
		super.onCreate(savedInstanceState);
		setWindowFeatures();

		tracker = new GATracker();
		commonProgressDialog = new ProgressDialog(this);
		commonProgressDialog.setIndeterminate(true);
		commonProgressDialog.setCancelable(true);

		onCreateInternal(savedInstanceState);

		tabsbarView = findViewById(R.id.tabsbar);

		@SuppressWarnings("unchecked")
		Map<String, Object> savedState = (Map<String, Object>) getLastNonConfigurationInstance();
		if (savedState != null) {
			onRestoreSavedState(savedState);
		}

		Settings.getInstance().getSharedPreferences().registerOnSharedPreferenceChangeListener(prefsListener);
	}

	/** Builds the screen; called from onCreate after the window features are set. */
	protected abstract void onCreateInternal(Bundle savedInstanceState);

	/** Puts what the screen keeps across a configuration change into the map. */
	protected void prepareSavedState(Map<String, Object> savedState) {
	}

	/** Gets the map {@link #prepareSavedState(Map)} filled before the configuration change. */
	protected void onRestoreSavedState(Map<String, Object> savedState) {
	}

	/** Called before the content is set; a screen requests its window features here. */
	protected void requestWindowsFeatures() {
	}

	/** Called once the window is created, before the screen is built. */
	protected void setWindowFeatures() {
	}

	/** Called on the main thread when a setting was changed. */
	protected void onPrefsChanged() {
	}

	@Override
	public Object onRetainNonConfigurationInstance() {
		Map<String, Object> savedState = new HashMap<String, Object>();
		prepareSavedState(savedState);
		return savedState;
	}

	protected DisplayMetrics getDisplayMetrics() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}

	/** Shows the status message of a running request in the progress dialog. */
	public void updateStatus(final TaskStatus taskStatus) {
		final String message = taskStatus.getStatusMessage();
		if (doUpdateStatus && message != null) {
			runOnUiThread(new Runnable() {
				public void run() {
					if (commonProgressDialog != null) {
						commonProgressDialog.setMessage(message);
					}
				}
			});
		}
	}

	public void alert(final String msg) {
		runOnUiThread(new Runnable() {
			public void run() {
				if (!isFinishing()) {
					Toast.makeText(WetterComActivity.this, msg, Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		Settings.getInstance().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(prefsListener);
		uiThreadCallback.removeCallbacksAndMessages(null);
		if (commonProgressDialog != null) {
			commonProgressDialog.dismiss();
			commonProgressDialog = null;
		}
		if (tabsbarView != null) {
			tabsbarView.unbind();
			tabsbarView = null;
		}
		if (tracker != null) {
			tracker.stopGATracker();
		}
		super.onDestroy();
	}
}
