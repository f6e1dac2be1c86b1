/*
 * Shows a dismissible pollen hint. A ConstraintLayout fills its child image, text and button label
 * once inflation finishes. Tapping the close icon only dismisses the hint. Tapping anywhere else
 * on the view posts a PollenHintTappedEvent, records a tracking event and then dismisses it. Both
 * routes end in close, which notifies the injected hint presenter and hides the view.
 */
package com.sysato.androidclient.content.pollen.hint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysato.androidclient.AppComponentProvider;
import com.sysato.androidclient.R;
import com.sysato.androidclient.events.EventBus;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.views.CloseableHintView;

import javax.inject.Inject;

/**
 * This view shows a hint for the Pollen information.
 */
public class PollenHintView extends ConstraintLayout implements CloseableHintView {

    @Inject
    BottomHintPollenSettings hintPresenter;

    @Inject
    TrackingInterface trackingInterface;

    public PollenHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PollenHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Injection happens here, not in the constructors, so the presenter and tracker can be
        // used only after inflation has finished.
        AppComponentProvider.getComponent(getContext()).inject(this);

        final ImageView imageView = findViewById(R.id.hint_image);
        imageView.setImageResource(R.drawable.pollen_hint);
        final ImageView btnClose = findViewById(R.id.hint_close);
        btnClose.setImageResource(R.drawable.ic_close_white);
        btnClose.setOnClickListener(this::onCloseClicked);

        final TextView txtView = findViewById(R.id.hint_text);
        txtView.setText(R.string.hint_pollen_message);

        final TextView btnView = findViewById(R.id.hint_btn);
        btnView.setText(R.string.hint_pollen_button);

        // This listener covers the whole view. The close icon has its own listener, so a tap on it
        // runs close without posting the tap event or tracking.
        setOnClickListener(this::onHintClicked);
    }

    private void onCloseClicked(View view) {
        close();
    }

    private void onHintClicked(View view) {
        onHintTapped();
    }

    /**
     * Notifies the hint presenter and hides this view.
     */
    @Override
    public void close() {
        hintPresenter.onHintClosed();
        // GONE rather than INVISIBLE, so the hint stops taking up layout space.
        setVisibility(GONE);
    }


    private void onHintTapped() {
        // The event is posted and tracked before close, so subscribers hear about the tap before
        // the presenter is told the hint was closed.
        EventBus.post(new PollenHintTappedEvent());
        trackingInterface.trackEvent("function", "function_pollen_hint_tapped");
        close();

    }

    @Override
    public ViewGroup getViewGroup() {
        return this;
    }

}
