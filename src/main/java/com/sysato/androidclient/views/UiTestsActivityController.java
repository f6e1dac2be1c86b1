/*
 * Sets up a content screen that shows UiTestsFragment inside the activity's content container. It
 * reports its title, its UI_TESTS content type and that it has children. Dependencies come from
 * the app component through injectMembers.
 */
package com.sysato.androidclient.views;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.di.AppComponent;

public class UiTestsActivityController extends SimpleContentActivityController {

    @Override
    public void onCreate(final Bundle savedInstance, final @NonNull MainActivity activity) {
        super.onCreate(savedInstance, activity);

        // Uses replace rather than add, so running onCreate again puts in a fresh fragment instead
        // of stacking a second one in the same container.
        this.activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentContainer, new UiTestsFragment())
                .commit();

    }

    @Override
    protected void injectMembers(@NonNull AppComponent appComponent, @NonNull Context context) {
        // Injects this controller's own members from the application's component.
        appComponent.inject(this);
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public String getTitle() {
        return getString(R.string.prefs_title_ui_tests);
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.UI_TESTS;
    }

    @Override
    public boolean hasChildren() {
        return true;
    }

}
