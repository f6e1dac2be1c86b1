/*
 * Base for preference screens that apply a theme resolved from the stylePreferences attribute when
 * created and hide the host activity's bottom banner ad once the view is built. Subclasses can
 * also open a preference by key, which walks the root screen's adapter and simulates a tap on the
 * matching row. Failures in theming and banner hiding are reported through WeatherExceptionHandler
 * rather than thrown.
 */
package com.sysato.androidclient.content.settings;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.banner.BannerAdActivity;
import com.sysato.base.fragment.preference.PreferenceFragment;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.theme.ThemeUtilsKt;

public abstract class PreferenceFragmentWithoutBottomBanner extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; if no activity is attached yet, setTheme only tracks the
        // problem.
        setTheme();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Called after the superclass has built the view, so the banner is hidden again each time
        // the view is recreated.
        onNoBannerRequest();
        return view;
    }

    /**
     * in some fragments no banner ad is required, then this helper function can be used
     */
    private void onNoBannerRequest() {
        // A host that is not a BannerAdActivity fails the cast, and a detached fragment gives a
        // null activity; both land in the catch, are only tracked, and leave the banner as it was.
        try {
            // hide the banner ad
            ((BannerAdActivity) getActivity()).getBannerAdView().hide();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * Opens the preference with this key as if it was tapped (its dialog or sub-screen); an unknown
     * key or a screen not yet built does nothing.
     */
    protected void openPreference(@Nullable String key) {
        final PreferenceScreen screen = getPreferenceScreen();
        if (key == null || screen == null) {
            return;
        }
        final ListAdapter adapter = screen.getRootAdapter();
        // Only items that are Preference instances are compared, and the first one whose key
        // equals the argument is clicked; later duplicates are never reached.
        for (int position = 0; position < adapter.getCount(); position++) {
            final Object item = adapter.getItem(position);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                // Passing the row position and id to the screen's item click runs the same
                // handling as a user tap, opening a dialog or sub-screen; parent and view are
                // passed as null.
                screen.onItemClick(null, null, position, adapter.getItemId(position));
                return;
            }
        }
    }

    private void setTheme() {
        Activity activity = getActivity();
        if (activity != null) {
            // The attribute is looked up in the activity's current theme and turned into a style
            // resource id, which then replaces that theme.
            int styleId = ThemeUtilsKt.resolveAttributeToResource(activity, R.attr.stylePreferences);
            activity.setTheme(styleId);
        } else {
            WeatherExceptionHandler.trackException("getActivity() == null, cant set theme");
        }
    }
}
