/*
 * Draws an hourly wind chart: the inherited graph drawing paints the curve first, then each valid
 * hour gets a wind-direction icon and label in the header and, where gusts exist, a wind-sock icon
 * with the gust label in the footer. The constructor reads the sock icon and the fill colour from
 * the current theme and installs the text, circle, colour, header and footer styles that the
 * drawing methods later use.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.diagram.DefaultFooterStyle;
import com.sysato.androidclient.content.locationdetail.diagram.DefaultTextStyle;
import com.sysato.androidclient.content.locationdetail.diagram.InnerOuterDefaultCircleStyle;
import com.sysato.androidclient.content.locationdetail.diagram.WindHeaderStyle;
import com.sysato.androidclient.views.diagram.data.WindDataObject;
import com.sysato.androidclient.views.diagram.style.ColorStyle;

/**
 * Encapsulates a complete Diagram.
 * Extends {@link SimpleGraphDiagram} with gradient coloring, a wind direction header and a wind gust footer.
 */
public class HourlyWindDiagram extends SimpleGraphDiagram<WindDataObject> {
    private final Drawable sockIcon;

    public HourlyWindDiagram(@NonNull Context context) {
        this(context, null);
    }

    public HourlyWindDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourlyWindDiagram(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 resolves the sock icon and index 1 the window background; both reads must happen
        // before the recycle call below, which releases the array.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{R.attr.icSockMedium, android.R.attr.windowBackground});
        // Falls back to ic_modern_sock_m when the theme defines no sock icon attribute.
        sockIcon = AppCompatResources.getDrawable(context, attributes.getResourceId(0, R.drawable.ic_modern_sock_m));

        int graphColor = ContextCompat.getColor(getContext(), R.color.orange_light);
        int graphColor20 = ContextCompat.getColor(getContext(), R.color.orange_light_alpha_20);
        // The graph fill colour follows the theme's window background, or white if that attribute
        // does not resolve to a colour.
        int fillColor = attributes.getColor(1, Color.WHITE);
        attributes.recycle();

        setTextStyle(new DefaultTextStyle(getContext()));
        setCircleStyle(new InnerOuterDefaultCircleStyle(getContext(), graphColor));
        setColorStyle(new ColorStyle(ColorStyle.Style.GRADIENT, graphColor, graphColor20, fillColor));
        setHeaderStyle(new WindHeaderStyle(getContext()));
        setFooterStyle(new DefaultFooterStyle(getContext()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // draw the graph
        super.onDraw(canvas);

        // Headers and footers are drawn after super.onDraw, so they sit on top of the graph;
        // invalid entries get neither.
        for (int i = 0; i < getDataSize(); i++) {
            if (isEntryValid(i)) {
                drawHeader(canvas, i);
                // A footer needs both this gust flag and a non-empty gust label checked in
                // drawFooter; a gust entry with an empty label draws nothing.
                if (getDataEntry(i).hasWindgust()) {
                    drawFooter(canvas, i);
                }
            }
        }
    }

    protected void drawHeader(Canvas canvas, int position) {
        WindDataObject dataEntry = getDataEntry(position);
        // The header uses each entry's own direction icon, while the footer always shows the
        // shared sock icon.
        drawDrawableAndText(canvas, dataEntry.getWindDirectionIcon(), dataEntry.getWindDirectionLabel(), headerStyle, position);
    }

    protected void drawFooter(Canvas canvas, int position) {
        WindDataObject dataEntry = getDataEntry(position);
        if (!TextUtils.isEmpty(dataEntry.getWindgustLabel())) {
            drawDrawableAndText(canvas, sockIcon, dataEntry.getWindgustLabel(), footerStyle, position);
        }
    }
}
