/*
 * Immutable per-point wind data for the diagram: beside the quality index and validity kept by
 * DiagramBaseDataObjectImpl, it carries whether a gust value exists, the gust and direction
 * labels, and a direction icon.
 */
package com.sysato.androidclient.content.locationdetail.diagram.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.views.diagram.data.WindDataObject;

public class WindDataObjectImpl extends DiagramBaseDataObjectImpl implements WindDataObject {

    private final boolean hasWindgust;
    private final String windgustLabel;
    private final String windDirectionLabel;
    private final Drawable windDirectionIcon;

    public WindDataObjectImpl(final float qualityIndex, final boolean valid, final boolean hasWindgust, final String windgustLabel,
                              final String windDirectionLabel, final Drawable windDirectionIcon) {
        super(qualityIndex, valid);
        this.hasWindgust = hasWindgust;
        this.windgustLabel = windgustLabel;
        this.windDirectionLabel = windDirectionLabel;
        this.windDirectionIcon = windDirectionIcon;
    }

    /**
     * Placeholder for points without data: quality index -1, marked invalid, no gust, empty labels
     * and a null icon.
     */
    public static WindDataObjectImpl createInvalidObject() {
        return new WindDataObjectImpl(-1, false, false, "", "", null);
    }

    @Override
    public boolean hasWindgust() {
        return hasWindgust;
    }

    @Override
    public @Nullable
    String getWindgustLabel() {
        return windgustLabel;
    }

    @Override
    public @NonNull
    String getWindDirectionLabel() {
        return windDirectionLabel;
    }

    @Override
    public @NonNull
    Drawable getWindDirectionIcon() {
        return windDirectionIcon;
    }

}
