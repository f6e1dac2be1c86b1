/*
 * Immutable diagram data point that adds optional moonrise and moonset texts to the quality index,
 * icon and validity kept by IconDiagramDataObjectImpl.
 */
package com.sysato.androidclient.content.locationdetail.diagram.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.sysato.androidclient.views.diagram.data.MoonIconDiagramDataObject;

public class MoonIconDiagramDataObjectImpl extends IconDiagramDataObjectImpl implements MoonIconDiagramDataObject {
    private final String moonrise;
    private final String moonset;

    /**
     * Both times are stored exactly as passed and may be null; nothing is parsed or formatted
     * here, so callers hand in ready display strings.
     */
    public MoonIconDiagramDataObjectImpl(final float qualityIndex, @Nullable final Drawable icon, final boolean valid,
                                         @Nullable final String moonrise, @Nullable final String moonset) {
        super(qualityIndex, icon, valid);
        this.moonrise = moonrise;
        this.moonset = moonset;
    }

    @Nullable
    @Override
    public String getMoonrise() {
        return moonrise;
    }

    @Nullable
    @Override
    public String getMoonset() {
        return moonset;
    }
}
