package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.diagram.DefaultTextStyle;
import com.sysato.androidclient.utils.PrecipitationConversionKt;
import com.sysato.androidclient.utils.precipitation.PrecipitationMetric;
import com.sysato.androidclient.utils.precipitation.PrecipitationUnitType;
import com.sysato.androidclient.views.diagram.style.ColorStyle;
import com.sysato.androidclient.views.diagram.style.TextStyle;

/**
 * Bar diagram for rain volume whose labels can switch to inch-specific formatting once a metric is
 * set.
 */
public class RainVolumeBarDiagram extends SimpleBarDiagram {

    /**
     * Stays null until setPrecipitationMetric is called; while null, labels use the default
     * formatting.
     */
    private PrecipitationMetric precipitationMetric;

    public RainVolumeBarDiagram(@NonNull Context context) {
        this(context, null);
    }

    public RainVolumeBarDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RainVolumeBarDiagram(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final int[] diagramRainVolumeColorAttribute = {R.attr.diagramRainVolumeColor};
        final TypedArray rainVolumeColorArray = context.obtainStyledAttributes(diagramRainVolumeColorAttribute);
        final int defaultRainVolumeColor = ContextCompat.getColor(context, R.color.blue_dark);
        final int rainVolumeColor = rainVolumeColorArray.getColor(0, defaultRainVolumeColor);
        rainVolumeColorArray.recycle();

        TextStyle textStyle = new DefaultTextStyle(context);
        // Volumes are often fractional, so labels keep their decimals instead of being rounded to
        // whole numbers.
        textStyle.roundToWholeNumber(false);
        setTextStyle(textStyle);
        setColorStyle(new ColorStyle(ColorStyle.Style.SOLID, rainVolumeColor));
    }

    /** Sets the metric class to be able to know what unit is currently displayed */
    public void setPrecipitationMetric(PrecipitationMetric precipitationMetric) {
        this.precipitationMetric = precipitationMetric;
    }

    /**
     * Formats the label with two decimals and a unit conversion when inches are displayed,
     * otherwise falls back to the default formatting.
     * @param value the raw data value
     */
    @Override
    protected void formatLabel(float value) {
        // Only an explicit INCH unit type changes the format; a null metric or any other unit
        // falls through to the superclass.
        if (precipitationMetric != null && precipitationMetric.getPrecipitationUnitType() == PrecipitationUnitType.INCH) {
            // The value (l/m², i.e. mm) is converted to inches and then written with two decimals.
            labels.add(textStyle.twoDecimalFormat(PrecipitationConversionKt.toInches(value)));
        } else {
            super.formatLabel(value);
        }
    }
}
