/*
 * Hint view for the radar widget that sets itself up once its layout is inflated: it injects its
 * dependencies, fills in the image, texts and close button, and starts a session. Tapping anywhere
 * on the view tracks the tap, opens the instructions web page and then hides the view, while the
 * close button only hides it.
 */
package com.sysato.androidclient.widgets.hint;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysato.androidclient.AppInjector;
import com.sysato.androidclient.R;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.session.SessionController;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.IntentFactory;
import com.sysato.androidclient.utils.UrlBuilder;
import com.sysato.androidclient.views.DismissableView;

import javax.inject.Inject;

/**
 * Hint view promoting the radar widget; tapping it opens the radar widget instructions.
 */

public class RadarWidgetHintViewLayout extends ConstraintLayout implements DismissableView {

    @Inject
    SessionController sessionController;
    @Inject
    TrackingInterface trackingInterface;
    @Inject
    AdFreeController adFreeController;


    /**
     * Injected fields stay null after any constructor; they are only set in onFinishInflate.
     */
    public RadarWidgetHintViewLayout(final Context context) {
        super(context);
    }


    public RadarWidgetHintViewLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }


    public RadarWidgetHintViewLayout(final Context context,
                                     final AttributeSet attrs,
                                     final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Injection must come before the session start below and before any click handler can run,
        // since the injected fields are used there.
        AppInjector.from(getContext()).inject(this);

        ((ImageView) findViewById(R.id.widget_hint_image)).setImageResource(R.drawable.radar_widget_hint);
        final ImageView closeButton = findViewById(R.id.widget_hint_close_button);
        closeButton.setImageResource(R.drawable.ic_close_white);
        closeButton.setOnClickListener((view) -> onCloseClicked(view));
        ((TextView) findViewById(R.id.widget_hint_text)).setText(R.string.hint_radar_widget_message);
        ((TextView) findViewById(R.id.widget_hint_button)).setText(R.string.hint_radar_widget_button);
        this.setOnClickListener((view) -> onHintClicked(view));
        sessionController.startSession();
    }


    private void onCloseClicked(final View view) {
        close();
    }


    private void onHintClicked(final View view) {
        openRadarWidgetInstructions();
    }


    @Override
    public void close() {

        ErrorReporter.reportMessage("Todo: Store has seen hint on close");
        // GONE rather than INVISIBLE, so the hint also gives up its space in the parent layout.
        setVisibility(View.GONE);
    }


    @Override
    public ViewGroup getViewGroup() {
        return this;
    }


    private void openRadarWidgetInstructions() {
        trackingInterface.trackEvent("function", "function_radar_widget_hint_tapped");
        // The instructions URL from resources is extended with the text UrlBuilder returns for
        // this context and the ad-free state.
        final String URLForUIL =
          UrlBuilder.buildUrl(getContext(), null, null, adFreeController);

        final Intent internalIntent = IntentFactory
          .createWebIntent(getContext(), getContext().getString(R.string.radar_widget_instructions_url) + URLForUIL,
                           getContext().getString(R.string.new_widget_hint_instruction_title));
        // Needed because the view's context is not guaranteed to be an Activity, and starting an
        // activity from a non-Activity context requires a new task.
        internalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(internalIntent);

        // Hides the hint after the page is opened, so it no longer shows once it has been acted
        // on.
        close();
    }
}
