/*
 * Wraps the tab indicator so that calls which need a pager are logged and dropped instead of
 * reaching the superclass. setViewPager records the pager only when it has an adapter. That stored
 * pager then gates setVisibility(VISIBLE) and setCurrentItem: until a pager with an adapter has
 * been set, both calls log an error and return.
 */
package com.sysato.androidclient.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.TabPageIndicator;
import com.sysato.androidclient.hockey.ErrorReporter;

public class WeatherTabPagerIndicator extends TabPageIndicator {

    /**
     * Set only by setViewPager, and only once the pager has an adapter; null means no usable pager
     * is attached.
     */
    private ViewPager viewPager;

    public WeatherTabPagerIndicator(Context context) {
        super(context);
    }

    public WeatherTabPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(ViewPager view) {
        if (view.getAdapter() == null) {
            ErrorReporter.logError("setViewPager() | viewPager has no adapter, cant set, aborting to prevent crash");
            return;
        }
        viewPager = view;
        super.setViewPager(view);
    }

    @Override
    public void setVisibility(int visibility) {
        if ((visibility == VISIBLE) && viewPager == null) {
            ErrorReporter.logError("setVisibility() | VISIBLE without attached viewPager | aborting to prevent crash");
            return;
        }
        super.setVisibility(visibility);
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            ErrorReporter.logError("setCurrentItem() | VISIBLE without attached viewPager | aborting to prevent crash");
            return;
        }
        super.setCurrentItem(item);
    }

}
