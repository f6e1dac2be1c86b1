/*
 * Content screen for the warning level settings. onCreate runs the base setup and then swaps a new
 * WarningLevelsSettingsFragment into the content container. getContentView() returns 0, and
 * hasChildren() reports true.
 */
package com.sysato.androidclient.push.warnings;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;

public class WarningLevelsSettingsActivityController extends SimpleContentActivityController {


    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.WARNING_LEVELS_SETTINGS;
    }

    @Override
    public String getTitle() {
        return getString(R.string.prefs_title_push_warning_level);
    }

    @Override
    public void onCreate(Bundle instance, @NonNull MainActivity activity) {
        super.onCreate(instance, activity);

        // Uses the activity field inherited from the base class. replace() removes any fragment
        // already in the container, and commit() applies the change asynchronously.
        this.activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentContainer, new WarningLevelsSettingsFragment())
                .commit();
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public boolean hasChildren() {
        return true;
    }
}
