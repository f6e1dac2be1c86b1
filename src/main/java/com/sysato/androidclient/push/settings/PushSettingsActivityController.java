/*
 * Opens the main push settings screen. getContentType and getTitle give a fixed type and a title
 * from a string resource. After super.onCreate, onCreate puts a new PushSettingsFragment into
 * R.id.contentContainer.
 */
package com.sysato.androidclient.push.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;

public class PushSettingsActivityController extends SimpleContentActivityController {


    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.PUSH_SETTINGS;
    }

    @Override
    public String getTitle() {
        // The title is read through getString from a string resource, not from the intent.
        return getString(R.string.prefs_title_push);
    }

    /**
     * Each onCreate replaces R.id.contentContainer with a new PushSettingsFragment.
     */
    @Override
    public void onCreate(Bundle savedInstance, @NonNull MainActivity activity) {
        super.onCreate(savedInstance, activity);
        // Runs after super.onCreate, because the transaction goes through this.activity.
        this.activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentContainer, new PushSettingsFragment())
                .commit();
    }

    @Override
    public int getContentView() {
        // Returns 0, so this controller supplies no layout id and the screen's content is the
        // PushSettingsFragment.
        return 0;
    }

    @Override
    public boolean hasChildren() {
        return true;
    }


}
