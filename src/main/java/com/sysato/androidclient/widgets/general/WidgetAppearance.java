/*
 * Presents the color and style fields of one WidgetSettings object as widget appearance. Each
 * getter and setter reads or writes straight through to that object. No state is kept here, and
 * changes are visible on the settings object at once. Nothing here saves them to storage.
 */
package com.sysato.androidclient.widgets.general;

import android.content.res.Resources;

import com.sysato.androidclient.R;
import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings;

public class WidgetAppearance {

    private final WidgetSettings parent;

    public WidgetAppearance(WidgetSettings parent) {
        this.parent = parent;
    }

    /**
     * Overwrites all four values: top and bottom background from the widget start and end colors,
     * the text color, and the gradient style switched on.
     */
    public void setDefaultValues(Resources res) {
        // background
        setBackgroundColorTop(res.getColor(R.color.widget_color_start));
        setBackgroundColorBottom(res.getColor(R.color.widget_color_end));
        setTextColor(res.getColor(R.color.widget_color_text));
        setIsGradient(true);
    }

    // -------------------------------------- background color --------------------------------------

    public Integer getBackgroundColorTop() {
        return parent.getBackgroundColorTop();
    }

    public void setBackgroundColorTop(Integer color) {
        parent.setBackgroundColorTop(color);
    }

    public Integer getBackgroundColorBottom() {
        return parent.getBackgroundColorBottom();
    }

    public void setBackgroundColorBottom(Integer color) {
        parent.setBackgroundColorBottom(color);
    }


    // -------------------------------------- text color --------------------------------------

    public Integer getTextColor() {
        return parent.getTextColor();
    }

    public void setTextColor(Integer color) {
        parent.setTextColor(color);
    }


    // -------------------------------------- widget style: solid/gradient --------------------------------------

    public boolean getIsGradient() {
        return parent.isGradient();
    }

    /**
     * The isTransparent argument is written as the gradient flag, so true selects the gradient
     * style that getIsGradient reads back.
     */
    public void setIsGradient(boolean isTransparent) {
        parent.setGradient(isTransparent);
    }
}
