/*
 * Controller for the Optimizely debug screen: on creation it places an OptimizelyFragment in the
 * content container, and it reports the OPTIMIZELY content type with a fixed title.
 */
package com.sysato.androidclient.boarding.debug;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.di.AppComponent;

@SuppressWarnings("unchecked")
public class OptimizelyActivityController extends SimpleContentActivityController {

    @Override
    protected void injectMembers(@NonNull AppComponent parentComponent, @NonNull Context context) {
        parentComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, @NonNull MainActivity activity) {
        super.onCreate(savedInstanceState, activity);

        // replace removes whatever fragment already sits in contentContainer, so running onCreate
        // again does not stack a second fragment; commit schedules the transaction rather than
        // running it immediately.
        this.activity
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentContainer, new OptimizelyFragment())
                .commit();
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.OPTIMIZELY;
    }

    @Override
    public int getContentView() {
        // 0 is not a valid layout resource id; the screen's content comes from the fragment added
        // in onCreate.
        return 0;
    }

    @Override
    public String getTitle() {
        return "Optimizely";
    }

    @Override
    public boolean hasChildren() {
        return true;
    }
}
