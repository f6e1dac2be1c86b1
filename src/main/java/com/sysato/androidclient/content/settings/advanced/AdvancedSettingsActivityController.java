/*
 * Content controller for the advanced settings screen: it reports its type and title to the shared
 * controller base. Once the base onCreate has run, it swaps a new settings fragment into the
 * content container.
 */
package com.sysato.androidclient.content.settings.advanced;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;

public class AdvancedSettingsActivityController extends SimpleContentActivityController {

	@Override
	public int getContentView() {
		// No layout id is supplied here; the screen content is the fragment placed into
		// R.id.contentContainer in onCreate.
		return 0;
	}

	@Override
	public boolean hasChildren() {
		return true;
	}

	@Override
	public ContentConstants.Type getContentType() {
		return ContentConstants.Type.ADVANCED_SETTINGS;
	}

	@Override
	public String getTitle() {
		return getString(R.string.prefs_title_advanced_settings);
	}

	@Override
	public void onCreate(Bundle savedInstanceState, @NonNull MainActivity activity) {
		// The transaction below reads this.activity, so the base setup has to run first.
		super.onCreate(savedInstanceState, activity);

		this.activity.getSupportFragmentManager().beginTransaction()
				.replace(R.id.contentContainer, new AdvancedSettingsFragment())
				.commit();
	}
}
