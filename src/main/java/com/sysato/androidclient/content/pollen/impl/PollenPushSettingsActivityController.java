/*
 * Builds the navigation intent that opens the pollen push settings screen, and when that screen's
 * activity is created, fills its content container with a PollenPushSettingsFragment. The intent
 * and the controller use the same title string and the POLLEN_PUSH_SETTINGS content type. The
 * fragment transaction in onCreate supplies the screen's content.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.di.AppComponent;
import com.sysato.androidclient.navigation.NavigationItemBuilder;
import com.sysato.androidclient.utils.IntentUtils;

public class PollenPushSettingsActivityController extends SimpleContentActivityController {

    /**
     * Short form used when no back navigation button is wanted: delegates with false.
     */
    static Intent buildIntent(Context context) {
        return buildIntent(context, false);
    }

    static Intent buildIntent(Context context, boolean showBackNavigationButton) {
        // Wraps a navigation item carrying the push pollen title, the default menu and the
        // POLLEN_PUSH_SETTINGS type; the flag decides whether the opened screen shows a back
        // button.
        return IntentUtils.buildNavigationItemIntent(context,
                new NavigationItemBuilder()
                        .setTitle(context.getString(R.string.prefs_title_push_pollen_count))
                        .setMenuType(ContentConstants.Menu.DEFAULT)
                        .setRefType(ContentConstants.Type.POLLEN_PUSH_SETTINGS)
                        .build(),
                showBackNavigationButton);
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.POLLEN_PUSH_SETTINGS;
    }

    @Override
    public int getContentView() {
        // Returns 0 rather than a layout resource id; the visible content comes from the fragment
        // placed in onCreate.
        return 0;
    }

    @Override
    protected void injectMembers(@NonNull AppComponent appComponent,
                                 @NonNull Context context) {
        // Hands this controller to the app component so its injected members are filled in.
        appComponent.inject(this);
    }

    @Override
    public String getTitle() {
        return getString(R.string.prefs_title_push_pollen_count);
    }

    @Override
    public boolean hasChildren() {
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState, @NonNull final MainActivity mainActivity) {
        // The superclass runs first; the transaction below then uses the inherited activity field.
        super.onCreate(savedInstanceState, mainActivity);

        // replace swaps out whatever fragment already sits in contentContainer; commit schedules
        // the change, so the fragment is attached asynchronously rather than before onCreate
        // returns.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(
                        R.id.contentContainer,
                        new PollenPushSettingsFragment()
                )
                .commit();
    }
}
