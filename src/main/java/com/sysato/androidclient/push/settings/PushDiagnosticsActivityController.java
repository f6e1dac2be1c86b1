/*
 * Opens the extended push diagnostics screen. The controller names its content type and a title
 * from a string resource. Once the base class has set up the activity, onCreate places a new
 * PushDiagnosticFragment into R.id.contentContainer.
 */
package com.sysato.androidclient.push.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;

public class PushDiagnosticsActivityController extends SimpleContentActivityController {

    /**
     * Each onCreate replaces the container's content with a new PushDiagnosticFragment.
     */
    @Override
    public void onCreate(Bundle savedInstance, @NonNull MainActivity activity) {
        super.onCreate(savedInstance, activity);
        // Reads this.activity only after super.onCreate has received the activity.
        this.activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentContainer, new PushDiagnosticFragment())
                .commit();
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.PUSH_DIAGNOSTICS;
    }


    @Override
    public String getTitle() {
        // The title is a fixed string resource and does not depend on any intent extra.
        return getString(R.string.prefs_title_push_diagnostics_extended);
    }

    @Override
    public int getContentView() {
        // Returns 0 instead of a layout id, because the content comes from the fragment added in
        // onCreate.
        return 0;
    }

    @Override
    public boolean hasChildren() {
        return true;
    }


}
