/*
 * Shows a dismissible pollen hint card. After inflation it pulls its dependencies from the app
 * injector, fills in the image, texts and close icon, and records in the session that a hint was
 * displayed. Tapping the close icon only dismisses the card. Tapping anywhere else on it first
 * asks the forecast manager to scroll to pollen and logs a tracking event, then dismisses it too.
 * Dismissing stores that the hint was seen and hides the view.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysato.androidclient.App;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager;
import com.sysato.androidclient.views.HintViewLayout;
import com.sysato.data.interfaces.PollenHintPreferences;
import com.sysato.shared.session.AppSessionManager;
import com.sysato.tracking.TrackingInterface;

import javax.inject.Inject;

public class PollenHintViewLayout extends ConstraintLayout implements HintViewLayout {

    @Inject
    PollenHintPreferences pollenHintPreferences;

    @Inject
    TrackingInterface trackingInterface;

    @Inject
    AppSessionManager appSessionManager;

    @Inject
    ForecastManager forecastManager;

    public PollenHintViewLayout(Context context) {
        super(context);
    }

    public PollenHintViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PollenHintViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static HintViewLayout inflateHint(ViewGroup viewGroup) {
        // Inflates without attaching, so the caller must add the returned view itself; the cast
        // only succeeds when the layout's root element is this class.
        return (PollenHintViewLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_pollen_hint, viewGroup, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Injection must run before anything below, since appSessionManager and the fields used by
        // the click handlers stay null until then.
        App.getInjector().inject(this);

        ((ImageView) findViewById(R.id.hint_image)).setImageResource(R.drawable.pollen_hint);

        ImageView imageView = (ImageView) findViewById(R.id.hint_close);
        imageView.setImageResource(R.drawable.ic_close_white);
        imageView.setOnClickListener(v -> close());

        ((TextView) findViewById(R.id.hint_text)).setText(R.string.hint_pollen_message);
        ((TextView) findViewById(R.id.hint_btn)).setText(R.string.hint_pollen_button);
        // The card's own listener handles taps outside the close icon, which has its own listener
        // set above.
        setOnClickListener(v -> showPollen());

        // Runs on each inflation, not each time the hint becomes visible.
        appSessionManager.setWasHintDisplayed();
    }

    @Override
    public void close() {
        // Both tap paths end here, so the seen flag is saved however the card is dismissed, before
        // GONE takes it out of the layout.
        pollenHintPreferences.setHasSeenPollenHint();
        setVisibility(GONE);
    }

    private void showPollen() {
        forecastManager.setRequestScrollToPollenEvent(true);
        trackingInterface.trackEvent("function", "function_pollen_hint_tapped");
        close();
    }

    @Override
    public ViewGroup getViewGroup() {
        return this;
    }
}
