/*
 * Shows the push settings list for warning locations. getContentType and getTitle identify the
 * screen by a fixed type and a string resource. After the base class has received the activity,
 * onCreate fills R.id.contentContainer with a WarnLocationsPushSettingsFragment.
 */
package com.sysato.androidclient.push.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.push.warnings.WarnLocationsPushSettingsFragment;

public class LocationsPushSettingsActivityController extends SimpleContentActivityController {


    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.LOCATIONS_PUSH_SETTINGS;
    }

    @Override
    public String getTitle() {
        // The title comes from a string resource, so unlike the single-location screen this one
        // needs no intent extra.
        return getString(R.string.prefs_title_push_locations);
    }

    /**
     * Any fragment already in R.id.contentContainer is replaced with a new
     * WarnLocationsPushSettingsFragment on each onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstance, @NonNull MainActivity activity) {
        super.onCreate(savedInstance, activity);
        // The transaction goes through this.activity, so it has to run after super.onCreate.
        this.activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentContainer, new WarnLocationsPushSettingsFragment())
                .commit();
    }

    @Override
    public int getContentView() {
        // No layout id is returned, because the visible content is the fragment added in onCreate.
        return 0;
    }

    @Override
    public boolean hasChildren() {
        return true;
    }


}
