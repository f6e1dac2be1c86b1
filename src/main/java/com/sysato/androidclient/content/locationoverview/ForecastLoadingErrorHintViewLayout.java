/*
 * Dismissable hint card shown when loading the forecast fails. factoryFor returns a HintView
 * lambda that inflates this layout into the given container and fills in the message for the
 * error. The close button hides the card. The retry button posts a ReloadForecastEvent on the
 * default EventBus and then hides the card.
 */
package com.sysato.androidclient.content.locationoverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysato.androidclient.R;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.views.DismissableView;
import com.sysato.androidclient.views.HintView;

import org.greenrobot.eventbus.EventBus;

public class ForecastLoadingErrorHintViewLayout extends ConstraintLayout implements DismissableView {
    public static HintView factoryFor(final DataFetchingError error) {
        // Inflation waits until the hint host supplies its container.
        return container -> inflateWithError(error, container);
    }

    private static DismissableView inflateWithError(final DataFetchingError error, final ViewGroup container) {
        // With attachToRoot false, the caller decides where the view is added; inflation runs
        // onFinishInflate before setError, which needs errorMessageView.
        final ForecastLoadingErrorHintViewLayout forecastLoadingErrorHintView = (ForecastLoadingErrorHintViewLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.view_forecast_loading_error_hint, container, false);
        forecastLoadingErrorHintView.setError(error);

        return forecastLoadingErrorHintView;
    }

    private TextView errorMessageView;

    public ForecastLoadingErrorHintViewLayout(final Context context) {
        super(context);
    }

    public ForecastLoadingErrorHintViewLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ForecastLoadingErrorHintViewLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        final ImageView iconView = (ImageView) findViewById(R.id.hint_loading_error_iconView);
        iconView.setImageResource(R.drawable.hint_loading_error);

        final View closeButtonView = findViewById(R.id.hint_loading_error_close_buttonView);
        closeButtonView.setOnClickListener(this::onCloseClicked);

        errorMessageView = (TextView) findViewById(R.id.hint_loading_error_messageView);
        // initially, no error
        errorMessageView.setText(getResources().getString(R.string.hint_forecast_loading_error_message, ""));

        final TextView retryView = (TextView) findViewById(R.id.hint_loading_error_retryView);
        retryView.setText(R.string.hint_forecast_loading_error_button);
        retryView.setOnClickListener(this::onRetryClicked);
    }

    private void onCloseClicked(View view) {
        close();
    }

    private void onRetryClicked(final View view) {
        retry();
    }

    @Override
    public void close() {
        // GONE takes the card out of layout so the content below moves up; the view stays in its
        // parent.
        setVisibility(GONE);
    }

    /**
     * Puts the error's string resource into the message template, which received an empty string
     * at inflation.
     */
    public void setError(final DataFetchingError error) {
        final String errorMessage = getContext().getResources().getString(error.getStringResId());
        errorMessageView.setText(getContext().getResources().getString(R.string.hint_forecast_loading_error_message, errorMessage));
    }

    private void retry() {
        // The event is posted before hiding, so subscribers on the default bus can reload the
        // forecast.
        EventBus.getDefault().post(new ReloadForecastEvent());
        close();
    }

    @Override
    public ViewGroup getViewGroup() {
        // Returns the card itself, so the host adds this layout directly as the view group.
        return this;
    }

}
