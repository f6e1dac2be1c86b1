/*
 * Content controller for the settings screen. On creation it reads an optional navigation target
 * from the launching intent and fills the content container with a settings fragment built for
 * that target. The title comes from a string resource, and the controller reports that it has
 * children.
 */
package com.sysato.androidclient.content.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.navigation.deeplink.model.NavScreenType;

public class SettingsActivityController extends SimpleContentActivityController {

    public static final String EXTRA_APP_SETTINGS_NAVIGATION = "extra_app_settings_navigation";

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.SETTINGS;
    }

    @Override
    public void onCreate(final Bundle savedInstance, @NonNull final MainActivity activity) {
        super.onCreate(savedInstance, activity);

        // The extra is read twice; a missing value or one that is not a NavScreenType yields null,
        // so the fragment is built without a target.
        final NavScreenType navScreen = (activity.getIntent()
                .getSerializableExtra(EXTRA_APP_SETTINGS_NAVIGATION) instanceof NavScreenType) ?
                (NavScreenType) activity.getIntent().getSerializableExtra(EXTRA_APP_SETTINGS_NAVIGATION) :
                null;

        // Replacing rather than adding leaves a single settings fragment in the container.
        this.activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentContainer, SettingsFragment.Companion.newInstance(navScreen))
                .commit();
    }

    @Override
    public String getTitle() {
        return getString(R.string.ab_title_settings);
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
