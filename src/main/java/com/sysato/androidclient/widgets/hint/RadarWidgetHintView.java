/*
 * Hint card that invites the user to set up the radar widget. After inflation it injects its
 * tracking and ad-free dependencies, fills its image and texts, and wires two click paths: the
 * close icon only hides the card, while a tap anywhere else records an event, opens the
 * instruction web page with URL parameters appended, and then hides the card. Both injected fields
 * stay null until onFinishInflate has run.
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

import com.sysato.androidclient.AppComponentProvider;
import com.sysato.androidclient.R;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.hockey.CrashLogger;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.IntentFactory;
import com.sysato.androidclient.utils.UrlParamBuilder;
import com.sysato.androidclient.views.CloseableHintView;

import javax.inject.Inject;

public class RadarWidgetHintView extends ConstraintLayout implements CloseableHintView {

    /**
     * Set by the app component in onFinishInflate and used only when the card is tapped.
     */
    @Inject
    TrackingInterface trackingInterface;

    @Inject
    AdFreeController adFreeController;


    public RadarWidgetHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadarWidgetHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Injection has to happen before the click listeners can fire, because
        // openRadarInstructions reads both injected fields.
        AppComponentProvider.getAppComponent(getContext()).inject(this);

        ImageView image = findViewById(R.id.hint_image);
        image.setImageResource(R.drawable.radar_widget_hint);

        ImageView close = findViewById(R.id.hint_close);
        close.setImageResource(R.drawable.ic_close_white);
        // The close icon has its own listener, so a tap on it is handled there and does not also
        // reach the card's listener set below.
        close.setOnClickListener(this::onCloseClicked);

        TextView hintText = findViewById(R.id.hint_text);
        hintText.setText(R.string.hint_radar_widget_message);

        TextView hintBtn = findViewById(R.id.hint_btn);
        hintBtn.setText(R.string.hint_radar_widget_button);

        setOnClickListener(this::onHintClicked);
    }

    private void onCloseClicked(View view) {
        close();
    }


    private void onHintClicked(View view) {
        openRadarInstructions();
    }

    @Override
    public void close() {
        CrashLogger.log("Todo: Store has seen hint on close");
        // GONE also frees the card's space in the parent layout, unlike INVISIBLE.
        setVisibility(GONE);
    }

    @Override
    public ViewGroup getViewGroup() {
        return this;
    }


    private void openRadarInstructions() {
        trackingInterface.trackEvent("function", "function_radar_widget_hint_tapped");

        // The parameter string built here, with null for both of the middle arguments, is appended
        // directly to the instruction URL from resources.
        final String adjustedCityUrl = UrlParamBuilder.buildParams(this.getContext(), null, null, adFreeController);
        final Intent browserIntent = IntentFactory.createWebIntent(
                this.getContext(),
                this.getContext().getString(R.string.radar_widget_instructions_url) + adjustedCityUrl,
                this.getContext().getString(R.string.new_widget_hint_instruction_title));
        // NEW_TASK is required because the view's context may not be an Activity, and starting an
        // activity from a non-Activity context needs this flag.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.getContext().startActivity(browserIntent);
        // The card hides itself once the instructions have been opened, just as after a tap on the
        // close icon.
        close();
    }
}
