package com.minevel.utilities;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Whether a view is visible enough on screen to count as viewed.
 */
public class ViewabilityCalculator {

    private final boolean requireWindowFocus;

    /**
     * With requireWindowFocus, a view of an activity without window focus never counts.
     */
    public ViewabilityCalculator(boolean requireWindowFocus) {
        this.requireWindowFocus = requireWindowFocus;
    }

    /**
     * True when at least the given percentage of the view's area is on screen.
     */
    public boolean isViewable(Activity activity, View view, int percent) {
        if (activity == null || view == null || !view.isShown()) {
            return false;
        }
        if (requireWindowFocus && !activity.hasWindowFocus()) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        Rect visible = new Rect();
        if (area == 0 || !view.getGlobalVisibleRect(visible)) {
            return false;
        }
        long visibleArea = (long) visible.width() * visible.height();
        return visibleArea * 100 >= area * percent;
    }
}
