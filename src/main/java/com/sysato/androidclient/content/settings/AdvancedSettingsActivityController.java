package com.sysato.androidclient.content.settings;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;

public class AdvancedSettingsActivityController extends SimpleContentActivityController {

	@Override
	public int getLayoutId() {
		// No layout id is supplied here; the screen content is the fragment placed into
		// R.id.container in onCreate.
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FragmentManager sfm = activity.getSupportFragmentManager();
		// replace, not add, so a recreated activity ends up with one settings fragment in the
		// container instead of a stacked copy.
		sfm.beginTransaction().replace(R.id.container, new AdvancedSettingsFragment()).commit();
	}
}
