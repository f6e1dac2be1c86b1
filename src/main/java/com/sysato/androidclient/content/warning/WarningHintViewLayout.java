/*
 * Shows a dismissible warning hint that names a city, with buttons that open a map web app or a
 * details screen. create returns a HintViewCreator that inflates view_warning_hint into a given
 * parent. onFinishInflate looks up the message text and wires the button listeners, and setData
 * then fills in the city and the details intent. Each button starts its activity and then hides
 * the view, while the close icon only hides it.
 */
package com.sysato.androidclient.content.warning;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.IntentUtils;
import com.sysato.androidclient.views.HintViewCreator;
import com.sysato.androidclient.views.HintViewLayout;
import com.sysato.shared.util.locale.AppLocaleManager;

import javax.inject.Inject;

import org.koin.java.KoinJavaComponent;

public class WarningHintViewLayout extends RelativeLayout implements HintViewLayout {

    @Inject
    AppLocaleManager appLocaleManager = KoinJavaComponent.get(AppLocaleManager.class);

    private TextView messageView;
    private Intent warningDetailsIntent;

    public WarningHintViewLayout(Context context) {
        super(context);
    }

    public WarningHintViewLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public WarningHintViewLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public static HintViewCreator create(final String cityName, final Intent warningDetailsIntent) {
        return (parent) -> {
            final WarningHintViewLayout viewLayout = (WarningHintViewLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_warning_hint, parent, false);
            viewLayout.setData(cityName, warningDetailsIntent);
            return viewLayout;
        };
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageView = findViewById(R.id.bottom_hint_warning_message);

        final Button buttonMaps = findViewById(R.id.bottom_hint_warning_button_map);
        buttonMaps.setOnClickListener(this::onMapsClick);
        // Only the map button depends on the locale, and it keeps its click listener even when
        // hidden.
        if (!appLocaleManager.isLanguageGerman()) {
            buttonMaps.setVisibility(View.GONE);
        }

        final Button buttonDetails = findViewById(R.id.bottom_hint_warning_button_details);
        buttonDetails.setOnClickListener(this::onDetailsBtnClick);

        final ImageView buttonClose = findViewById(R.id.bottom_hint_warning_close);
        buttonClose.setOnClickListener(v -> close());
    }

    @Override
    public void close() {
        setVisibility(GONE);
    }

    private void onMapsClick(View v) {
        final Intent webAppIntent = IntentUtils.buildWarningWebAppIntent(getContext());
        getContext().startActivity(webAppIntent);
        close();
    }

    private void onDetailsBtnClick(View v) {
        getContext().startActivity(warningDetailsIntent);
        close();
    }

    /**
     * Needs onFinishInflate to have run first, because messageView is looked up there; the details
     * button later uses the intent stored here.
     */
    public void setData(@NonNull final String cityName, @NonNull final Intent warningDetailsIntent) {
        this.warningDetailsIntent = warningDetailsIntent;
        messageView.setText(getContext().getString(R.string.hint_warning_message, cityName));
    }

    @Override
    public ViewGroup getViewGroup() {
        return this;
    }

}
