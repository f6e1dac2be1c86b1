/*
 * Content screen controller for geo info: after the base onCreate it places a GeoInfoFragment into
 * the content container, and it reports its content type and a title taken from string resources.
 */
package com.sysato.androidclient.geo;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.di.AppComponent;

public class GeoInfoActivityController extends SimpleContentActivityController {


    @Override
    protected void injectMembers(@NonNull final AppComponent appComponent, @NonNull final Context appContext) {
        // Lets the app component fill this controller's injected members; the component and app
        // context arrive as arguments.
        appComponent.inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState, @NonNull final MainActivity mainActivity) {
        super.onCreate(savedInstanceState, mainActivity);

        // Replace removes whatever fragment currently sits in the content container before adding
        // a new GeoInfoFragment, and commit schedules the transaction rather than running it at
        // once.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentContainer, new GeoInfoFragment())
                .commit();
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.GEO_INFO;
    }

    @Override
    public String getTitle() {
        return getString(R.string.prefs_title_geo_info);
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
