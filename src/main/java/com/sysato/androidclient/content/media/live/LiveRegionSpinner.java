/*
 * A spinner of live regions that shows each region's context-dependent title. The three
 * constructors forward to CustomSpinner, which covers creation from code and from layout
 * inflation.
 */
package com.sysato.androidclient.content.media.live;

import android.content.Context;
import android.util.AttributeSet;

import com.sysato.androidclient.views.CustomSpinner;
import com.sysato.data.legacy.LiveRegion;

public class LiveRegionSpinner extends CustomSpinner<LiveRegion> {

    public LiveRegionSpinner(Context context) {
        super(context);
    }

    public LiveRegionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRegionSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The context is needed because the region resolves its title through it, and a null region
     * would throw here.
     */
    @Override
    protected String getText(LiveRegion fullObject) {
        return fullObject.getTitle(getContext());
    }

}
