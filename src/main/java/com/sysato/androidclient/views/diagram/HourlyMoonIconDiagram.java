/*
 * Draws moonrise and moonset markers in the footer of each valid column. The constructor sets a
 * text style that hides value labels, installs the hourly moon footer style and loads both icons
 * from the theme. onDraw then runs the parent drawing and, for each valid entry, draws whichever
 * of the two times is present.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.diagram.HourlyMoonIconFooterStyle;
import com.sysato.androidclient.views.diagram.data.MoonIconDiagramDataObject;
import com.sysato.androidclient.views.diagram.style.TextStyle;

public class HourlyMoonIconDiagram extends IconDiagram<MoonIconDiagramDataObject> {
    private final Drawable moonriseIcon;
    private final Drawable moonsetIcon;

    public HourlyMoonIconDiagram(@NonNull Context context) {
        this(context, null);
    }

    public HourlyMoonIconDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourlyMoonIconDiagram(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Style NONE hides labels and keeps scaleY from reserving label height; drawLabel still
        // uses the padding.
        final TextStyle moonriseTextStyle = new TextStyle(TextStyle.Style.NONE);
        moonriseTextStyle.setPadding(context.getResources().getDimension(R.dimen.location_detail_diagram_text_padding));

        setTextStyle(moonriseTextStyle);

        setFooterStyle(new HourlyMoonIconFooterStyle(getContext()));

        // Reads both icon resources from the current theme; a missing attribute falls back to the
        // bundled drawable at the same index.
        final TypedArray styledAttributes = context.obtainStyledAttributes(new int[]{
                R.attr.icWeatherMoonrise, R.attr.icWeatherMoonset
        });

        moonriseIcon = AppCompatResources.getDrawable(context, styledAttributes.getResourceId(0, R.drawable.ic_modern_moonrise));
        moonsetIcon = AppCompatResources.getDrawable(context, styledAttributes.getResourceId(1, R.drawable.ic_modern_moonset));
        // Recycled only after both indices have been read.
        styledAttributes.recycle();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Invalid entries get no footer.
        for (int i = 0; i < getDataSize(); i++) {
            if (isEntryValid(i)) {
                drawFooter(canvas, i);
            }
        }
    }

    protected void drawFooter(final Canvas canvas, final int position) {
        final MoonIconDiagramDataObject entry = getDataEntry(position);
        // TextUtils.isEmpty is true for null as well, so a missing time draws nothing.
        if (!TextUtils.isEmpty(entry.getMoonrise())) {
            // Both icons are placed by the same column and footer geometry.
            drawDrawableAndText(canvas, moonriseIcon, entry.getMoonrise(), footerStyle, position);
        }

        if (!TextUtils.isEmpty(entry.getMoonset())) {
            drawDrawableAndText(canvas, moonsetIcon, entry.getMoonset(), footerStyle, position);
        }
    }
}
