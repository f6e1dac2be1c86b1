/*
 * Content controller for the test-activities screen. After the base setup in onCreate, it places a
 * new TestActivitiesFragment in the content container. It also reports its content type and a
 * localized title, and reports that it has children.
 */
package com.sysato.androidclient.content.settings.advanced;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.di.AppComponent;

public class TestActivitiesActivityController extends SimpleContentActivityController {

	@Override
	protected void injectMembers(@NonNull AppComponent appComponent, @NonNull Context context) {
		// Hands this controller to the app's Dagger component so that its injected members get
		// filled.
		appComponent.inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstance, @NonNull MainActivity activity) {
		super.onCreate(savedInstance, activity);

		// replace swaps out any fragment already in the container, including one the fragment
		// manager restored from savedInstance, so only one copy stays; commit applies the change
		// asynchronously.
		final TestActivitiesFragment testActivitiesFragment = new TestActivitiesFragment();
		// show the test activities fragment in the content container
		this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, testActivitiesFragment).commit();
	}

	@Override
	public ContentConstants.Type getContentType() {
		return ContentConstants.Type.TEST_ACTIVITIES;
	}

	@Override
	public String getTitle() {
		return getString(R.string.prefs_title_test_activities);
	}

	@Override
	public int getContentView() {
		// Returns 0 instead of a layout resource id; the screen's content comes from the fragment
		// added in onCreate.
		return 0;
	}

	@Override
	public boolean hasChildren() {
		return true;
	}

}
