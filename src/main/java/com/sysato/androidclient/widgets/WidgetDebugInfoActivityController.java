/*
 * Activity controller that shows the widget debug screen. After the controller injects itself from
 * the AppComponent, onCreate places a new WidgetDebugFragment into the content container. The
 * remaining overrides supply the content type, title, content view and children flag.
 */
package com.sysato.androidclient.widgets;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.di.AppComponent;

public class WidgetDebugInfoActivityController extends SimpleContentActivityController {

    @Override
    protected void injectMembers(@NonNull AppComponent appComponent, @NonNull Context context) {
        appComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance, @NonNull MainActivity activity) {
        super.onCreate(savedInstance, activity);
        // Reads the controller's activity field, not the method parameter, once the base onCreate
        // has run.
        FragmentManager fm = this.activity.getSupportFragmentManager();

        // replace discards whatever fragment already sits in contentContainer, and commit
        // schedules the change rather than applying it immediately.
        fm.beginTransaction()
                .replace(R.id.contentContainer, new WidgetDebugFragment())
                .commit();
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.WIDGET_DEBUG;
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public String getTitle() {
        return getString(R.string.prefs_title_widget_debug);
    }

    @Override
    public boolean hasChildren() {
        return true;
    }
}
