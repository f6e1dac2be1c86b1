/*
 * Hosts the experimental preference screen inside MainActivity's content container. onCreate runs
 * the base setup, then replaces whatever is in R.id.contentContainer with a new
 * ExperimentalPreferenceFragment. The other overrides report this screen's content type, title and
 * layout to the base controller.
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

public class ExperimentalPreferenceActivityController extends SimpleContentActivityController {
    @Override
    public void onCreate(Bundle savedInstance, @NonNull final MainActivity activity) {
        super.onCreate(savedInstance, activity);
        // commit() schedules the replacement rather than running it at once, so the fragment is
        // not yet attached when onCreate returns.
        this.activity.getSupportFragmentManager().beginTransaction().replace(
                R.id.contentContainer,
                new ExperimentalPreferenceFragment()
        ).commit();
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.EXPERIMENTAL_PREFERENCE;
    }

    @Override
    protected void injectMembers(@NonNull AppComponent appComponent, @NonNull Context context) {
        appComponent.inject(this);
    }

    @Override
    public String getTitle() {
        return getString(R.string.prefs_title_experimental);
    }

    @Override
    public int getContentView() {
        // 0 is not a valid resource id, so this controller supplies no layout of its own. The
        // visible content is the fragment placed in onCreate.
        return 0;
    }

    @Override
    public boolean hasChildren() {
        return true;
    }
}
