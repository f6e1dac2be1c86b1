/*
 * Settings screen for pollen. On creation the base controller is set up first, then a new
 * PollenSettingsFragment is placed into the content container. The screen reports a localized
 * title and that it has children.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;

public class PollenSettingActivityController extends SimpleContentActivityController {

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.POLLEN_SETTING;
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public String getTitle() {
        return getString(R.string.prefs_title_pollen);
    }

    @Override
    public boolean hasChildren() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstance, @NonNull MainActivity activity) {
        // The transaction below reads this.activity, so the base setup runs before it.
        super.onCreate(savedInstance, activity);

        // replace removes whatever fragment is already in the container, so the container holds
        // only this settings fragment.
        this.activity.getSupportFragmentManager().beginTransaction().replace(
                R.id.contentContainer,
                new PollenSettingsFragment()
        ).commit();
    }
}
