/*
 * A non-selectable preference that uses the preference_text layout and puts the preference title
 * into its text_view.
 */
package com.sysato.androidclient.content.settings;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sysato.androidclient.R;

public class WetterTextPreference extends Preference {

    public WetterTextPreference(final Context context) {
        this(context, null);
    }

    public WetterTextPreference(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WetterTextPreference(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        setLayoutResource(R.layout.preference_text);

        setSelectable(false);
    }

    @Override
    protected void onBindView(final View view) {
        super.onBindView(view);

        // The layout must contain text_view. The title is set on every bind, so a changed title
        // shows the next time the row is bound.
        TextView textView = view.findViewById(R.id.text_view);
        textView.setText(getTitle());
    }
}
