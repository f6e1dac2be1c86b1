/*
 * Content controller for the test location screen. It injects itself through the app component,
 * and onCreate replaces the content container with a new TestLocationsFragment. The title comes
 * from a string resource, and the content type reported is TEST_LOCATION.
 */
package com.sysato.androidclient.debug;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.di.AppComponent;

public class TestLocationActivityController extends SimpleContentActivityController {
    @Override
    protected void injectMembers(@NonNull AppComponent appComponent, @NonNull Context applicationContext) {
        // Uses the AppComponent inject overload for this controller type.
        appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstance, @NonNull MainActivity mainActivity) {
        super.onCreate(savedInstance, mainActivity);

        // A new fragment replaces whatever R.id.contentContainer holds each time onCreate runs,
        // after the base class has set up the activity.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentContainer, new TestLocationsFragment())
                .commit();
    }

    @Override
    public int getContentView() {
        // 0 is not a valid resource id, so no layout is named here; the visible content is the
        // fragment added in onCreate.
        return 0;
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.TEST_LOCATION;
    }

    @Override
    public String getTitle() {
        return getString(R.string.debug_title_test_location);
    }

    @Override
    public boolean hasChildren() {
        return true;
    }
}
