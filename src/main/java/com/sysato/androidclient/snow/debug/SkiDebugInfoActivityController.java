/*
 * Content controller for the ski debug screen. After base setup, it puts a new
 * SkiDebugInfoFragment into the content container and reports the SKI_INFO content type and a
 * debug title. getContentView returns 0 rather than a layout resource, so the controller supplies
 * no layout of its own.
 */
package com.sysato.androidclient.snow.debug;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.di.AppComponent;

public class SkiDebugInfoActivityController extends SimpleContentActivityController {

    @Override
    protected void injectMembers(@NonNull AppComponent appComponent, @NonNull Context context) {
        appComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance, @NonNull MainActivity activity) {
        // Base setup runs before the fragment transaction, which goes through this.activity rather
        // than the activity parameter.
        super.onCreate(savedInstance, activity);

        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();

        SkiDebugInfoFragment pageFragment = new SkiDebugInfoFragment();
        // replace removes any fragment already in the container, so a repeated onCreate does not
        // stack copies.
        transaction.replace(R.id.contentContainer, pageFragment);

        transaction.commit();
    }

    @NonNull
    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.SKI_INFO;
    }

    @Override
    public String getTitle() {
        return getString(R.string.ski_debugInfoTitle);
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
