/*
 * Hint panel for a location that could no longer be found. Once inflated, it shows a fixed image,
 * message and button label. Its close control and its button both end in close(), which hides the
 * panel and finishes the hosting activity. create returns a HintViewCreator that inflates the
 * panel with a given container's context and attaches an optional click listener, which the button
 * runs before closing.
 */
package com.sysato.androidclient.content.locationoverview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.HintViewCreator;
import com.sysato.androidclient.views.HintViewLayout;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class Error404HintViewLayout extends ConstraintLayout implements HintViewLayout {

    /**
     * Optional; the OK button still closes the panel when it is null.
     */
    @Nullable
    private View.OnClickListener clickListener;

    public Error404HintViewLayout(final Context context) {
        super(context);
    }

    public Error404HintViewLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public Error404HintViewLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static HintViewCreator create(@Nullable final View.OnClickListener clickListener) {
        return hintContainer -> {
            // The cast requires the root of view_error_404_hint to be this class; passing false
            // for attachToRoot leaves adding the panel to the container to the caller.
            final Error404HintViewLayout error404HintViewLayout = (Error404HintViewLayout) LayoutInflater
                    .from(hintContainer.getContext())
                    .inflate(R.layout.view_error_404_hint, hintContainer, false);

            error404HintViewLayout.setListener(clickListener);
            return error404HintViewLayout;
        };
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children are looked up only after inflation has finished, so these IDs must exist in the
        // inflated layout.
        final ImageView imageView = findViewById(R.id.hint_image);
        imageView.setImageResource(R.drawable.hint_location_deleted);

        final View closeButton = findViewById(R.id.hint_close);
        closeButton.setOnClickListener(v -> close());

        final TextView textView = findViewById(R.id.hint_text);
        textView.setText(R.string.hint_error_404_message);

        final TextView button = findViewById(R.id.hint_btn);
        button.setText(R.string.hint_error_404_ok_button);
        button.setOnClickListener(v -> {
            // The listener runs first, so it acts before the activity is finished.
            if (null != clickListener) {
                clickListener.onClick(v);
            }
            close();
        });
    }

    public void setListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void close() {
        setVisibility(View.GONE);
        // 404 forces to close the activity
        if (getViewGroup().getContext() instanceof Activity) {
            final Activity activity = (Activity) getViewGroup().getContext();
            activity.finish();
        } else {
            WeatherExceptionHandler.trackException("Context no activity, cant close");
        }
    }

    @Override
    public ViewGroup getViewGroup() {
        return this;
    }

}
