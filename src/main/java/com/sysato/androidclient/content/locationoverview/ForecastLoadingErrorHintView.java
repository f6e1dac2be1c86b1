/*
 * Shows a forecast-loading error hint whose message embeds the text of a DataFetchingError. Retry
 * posts a RetryEvent on the default EventBus and hides the view, and close only hides it. setError
 * writes to messageView, so it must be called after onFinishInflate has set that field.
 */
package com.sysato.androidclient.content.locationoverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysato.androidclient.R;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.views.HintViewLayout;

import org.greenrobot.eventbus.EventBus;

public class ForecastLoadingErrorHintView extends ConstraintLayout implements HintViewLayout {

    private TextView messageView;

    public ForecastLoadingErrorHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ForecastLoadingErrorHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        final ImageView hintImage = findViewById(R.id.hint_image);
        hintImage.setImageResource(R.drawable.hint_loading_error);

        findViewById(R.id.hint_close)
                .setOnClickListener(this::onCloseClicked);

        messageView = findViewById(R.id.hint_text);
        // Until setError runs, the message is formatted with an empty string in place of the error
        // text.
        messageView.setText(getResources().getString(R.string.hint_forecast_loading_error_message, ""));

        TextView hintButton = findViewById(R.id.hint_btn);
        hintButton.setText(R.string.hint_forecast_loading_error_button);
        hintButton.setOnClickListener(this::onRetryClicked);
    }

    private void onCloseClicked(View v) {
        close();
    }

    private void onRetryClicked(View v) {
        retry();
    }

    @Override
    public void close() {
        setVisibility(GONE);
    }

    public void setError(DataFetchingError err) {
        // The error's string resource is resolved first and then put into the same format string.
        // For example, an error whose resource reads "No connection" yields the loading-error
        // message with "No connection" in its placeholder.
        final String errString = getContext().getResources().getString(err.getStringResId());
        messageView.setText(getContext().getResources().getString(R.string.hint_forecast_loading_error_message, errString));
    }

    private void retry() {
        // This view does not reload anything itself. Whatever subscribes to RetryEvent on the
        // default bus does the reload, and the hint hides right after posting.
        EventBus.getDefault().post(new RetryEvent());
        close();
    }

    @Override
    public ViewGroup getViewGroup() {
        return this;
    }

}
