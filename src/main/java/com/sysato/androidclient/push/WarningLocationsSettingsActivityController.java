/*
 * Controller for the warning-locations settings screen. It identifies that content type and
 * supplies the screen title. When created, it hands a new WarningLocationsSettingsFragment to the
 * activity's fragment manager for the contentContainer view and commits the transaction.
 */
package com.sysato.androidclient.push;

import android.content.Context;
import android.os.Bundle;

import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentActivityController;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.injection.AppComponent;

public class WarningLocationsSettingsActivityController extends ContentActivityController {

    @Override
    protected void injectMembers(AppComponent appComponent, Context context) {
        // Passes this controller to the app component, which fills its injected fields.
        appComponent.inject(this);
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.WARNING_LOCATIONS_SETTINGS;
    }

    @Override
    public String getTitle() {
        return getString(R.string.prefs_title_push_location_warnings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, BaseActivity activity) {
        // Super runs first; the following fragment step reads this.activity only afterwards.
        super.onCreate(savedInstanceState, activity);
        // Each onCreate creates a new fragment instance, including after a recreation with saved
        // state.
        this.activity.getSupportFragmentManager().iE()
                .b(R.id.contentContainer, new WarningLocationsSettingsFragment())
                .commit();
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public boolean hasChildren() {
        // Always reports that the screen has children.
        return true;
    }

}
