/*
 * Shows a card with one image and three country buttons. createHolder inflates it and sizes the
 * image. bind accepts only SkiOverview data and wires each button to onCLick. onCLick records a
 * tap event with the country label and then passes the matching SkiOverviewButton to the overview,
 * which handles the navigation.
 */
package com.sysato.androidclient.snow.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.snow.SkiUtils;
import com.sysato.androidclient.snow.data.SkiData;
import com.sysato.androidclient.snow.data.overview.SkiOverview;
import com.sysato.androidclient.snow.data.overview.SkiOverviewButton;
import com.sysato.androidclient.tracking.TrackingInterface;

public class SkiOverviewViewHolder extends SkiView {

    private final View buttonDE;
    private final View buttonAT;
    private final View buttonCH;

    private SkiOverviewViewHolder(View contentView, TrackingInterface trackingInterface) {
        super(contentView);
        this.trackingInterface = trackingInterface;

        buttonDE = contentView.findViewById(R.id.item_ski_overview_buttonDE);
        buttonAT = contentView.findViewById(R.id.item_ski_overview_buttonAT);
        buttonCH = contentView.findViewById(R.id.item_ski_overview_buttonCH);
    }

    static SkiOverviewViewHolder createHolder(ViewGroup parent, TrackingInterface trackingInterface) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View contentView = inflater.inflate(R.layout.item_ski_overview, parent, false);
        // Only the image is resized here, not the card root, so the card's own width comes from
        // its layout.
        final View imageView = contentView.findViewById(R.id.ski_overview_image);

        // 16:9 image at the ski view width
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = SkiUtils.getSkiViewWidth(parent.getContext());
        // Integer division rounds down: a width of 1080 gives 1080 * 9 / 16 = 607.5, stored as
        // 607.
        lp.height = lp.width * 9 / 16;
        imageView.setLayoutParams(lp);

        return new SkiOverviewViewHolder(contentView, trackingInterface);
    }

    @Override
    public void bind(@NonNull SkiData skiData, int position) {
        // Data of any other type is reported and the buttons keep any listeners from an earlier
        // bind.
        if (skiData instanceof SkiOverview) {
            doBind((SkiOverview) skiData);
        } else {
            WeatherExceptionHandler.trackException("bind() | unsupported data object: " + skiData.getClass().getSimpleName());
        }
    }

    private void doBind(final SkiOverview skiOverview) {
        // Each listener captures this bind's overview, so taps always go to the most recently
        // bound SkiOverview.
        buttonDE.setOnClickListener(v -> onCLick(buttonDE.getContext(), "germany", skiOverview, SkiOverviewButton.DE));
        buttonAT.setOnClickListener(v -> onCLick(buttonAT.getContext(), "austria", skiOverview, SkiOverviewButton.AT));
        buttonCH.setOnClickListener(v -> onCLick(buttonCH.getContext(), "switzerland", skiOverview, SkiOverviewButton.CH));
    }

    private void onCLick(Context context, String label, SkiOverview skiOverview, SkiOverviewButton button) {
        // The event is recorded before the tap is handled, so it is logged even if onButtonTap
        // fails.
        trackingInterface.trackEvent("module", "module_snowthority_tap", label);
        skiOverview.onButtonTap(button, context);
    }

}
