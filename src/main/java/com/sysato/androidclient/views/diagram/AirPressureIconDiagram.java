/*
 * Icon diagram over IconDiagramDataObject entries with no behavior of its own; every constructor
 * chains to the three-argument one, which hands everything to IconDiagram.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.views.diagram.data.IconDiagramDataObject;

public class AirPressureIconDiagram extends IconDiagram<IconDiagramDataObject> {
    public AirPressureIconDiagram(@NonNull final Context context) {
        // Null attributes and style 0 take the same path as inflation from XML.
        this(context, null);
    }

    public AirPressureIconDiagram(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureIconDiagram(@NonNull final Context context, @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
