/*
 * Shows the radar preference screen inside MainActivity. After the base controller's onCreate has
 * run, it puts a new RadarPreferenceFragment into the content container. It reports the
 * RADAR_PREFERENCE content type, takes its title from a string resource and injects itself through
 * the app component.
 */
package com.sysato.androidclient.tracking;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.di.AppComponent;

public class RadarPreferenceActivityController extends SimpleContentActivityController {

    @Override
    public void onCreate(Bundle savedInstance, @NonNull MainActivity activity) {
        super.onCreate(savedInstance, activity);
        // replace removes whatever fragment already sits in contentContainer, so a recreated
        // activity never stacks two preference fragments. commit() runs the change later on the
        // main thread, not at once.
        this.activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentContainer, new RadarPreferenceFragment())
                .commit();
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.RADAR_PREFERENCE;
    }

    @Override
    protected void injectMembers(@NonNull AppComponent appComponent, @NonNull Context context) {
        appComponent.inject(this);
    }

    @Override
    public String getTitle() {
        return getString(R.string.prefs_title_push_diagnostics_extended);
    }

    @Override
    public boolean hasChildren() {
        return true;
    }

    @Override
    public int getContentView() {
        return 0;
    }
}
