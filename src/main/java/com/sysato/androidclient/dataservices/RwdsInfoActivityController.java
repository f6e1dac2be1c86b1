/*
 * Content controller for a screen titled "RWDS Infos". It injects itself from the AppComponent,
 * and on creation it places a RwdsInfoFragment into the activity's contentContainer. The
 * controller reports RWDS_INFO as its content type and 0 as its content view.
 */
package com.sysato.androidclient.dataservices;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.di.AppComponent;

public class RwdsInfoActivityController extends SimpleContentActivityController {
    public static final String TITLE = "RWDS Infos";

    @Override
    protected void injectMembers(@NonNull final AppComponent appComponent, @NonNull final Context context) {
        appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstance, @NonNull MainActivity activity) {
        super.onCreate(savedInstance, activity);

        // replace, rather than add, removes any fragment already in the container, so only one
        // RwdsInfoFragment is shown there.
        this.activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentContainer, new RwdsInfoFragment())
                .commit();
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.RWDS_INFO;
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public boolean hasChildren() {
        return true;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
