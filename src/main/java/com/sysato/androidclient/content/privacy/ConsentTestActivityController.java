/*
 * Controller for the consent test page. It fills its members from the app component and, when
 * created, puts a ConsentTestFragment in the content container. It also reports the page's content
 * type and title.
 */
package com.sysato.androidclient.content.privacy;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.di.AppComponent;

public class ConsentTestActivityController extends SimpleContentActivityController {

    @Override
    protected void injectMembers(@NonNull final AppComponent appComponent, @NonNull final Context context) {
        appComponent.inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstance, @NonNull final MainActivity mainActivity) {
        super.onCreate(savedInstance, mainActivity);

        // This runs only after super.onCreate has done the base setup. Because replace removes any
        // fragment already in contentContainer, each call leaves one new ConsentTestFragment
        // there.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentContainer, new ConsentTestFragment())
                .commit();
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.CONSENT_TEST_PAGE;
    }

    @Override
    public String getTitle() {
        return getString(R.string.prefs_title_consent_test);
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
