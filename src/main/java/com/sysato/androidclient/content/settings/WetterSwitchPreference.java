/*
 * Switch preference whose title may wrap over several lines instead of being cut to one; otherwise
 * it binds like the platform SwitchPreference. It also declares a one-method callback interface
 * for switch changes.
 */
package com.sysato.androidclient.content.settings;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class WetterSwitchPreference extends SwitchPreference {

    public WetterSwitchPreference(final Context context) {
        super(context);
    }

    public WetterSwitchPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public WetterSwitchPreference(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onBindView(final View view) {
        super.onBindView(view);

        // The title is found by the platform id; a layout without that view keeps its own title
        // behaviour.
        TextView titleView = view.findViewById(android.R.id.title);

        if (titleView != null) {
            titleView.setSingleLine(false);
        }
    }

    public interface SwitchPreferenceChanged {
        void onChange();
    }
}
