package com.sysato.androidclient.content;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

/**
 * A {@link SimpleContentActivityController} which should just be shown when missing a {@link ContentActivityController} mapping.
 * Read {@link ContentControllerFactory} for further information
 */

public class NotImplementedActivityController extends SimpleContentActivityController {


    /**
     * Every construction reports an exception, so each factory fallback is tracked in addition to
     * the factory's own report.
     */
    public NotImplementedActivityController() {
        // should not be reached; a controller mapping is missing
        WeatherExceptionHandler.trackException("Should not be used, check code");

    }

    @Override
    public Type getContentType() {
        // Reports NONE, which has no provider of its own.
        return Type.NONE;
    }

    @Override
    public int getContentView() {
        return R.layout.view_not_implemented;
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.ab_title_not_implemented);
    }

    @Override
    public boolean hasChildren() {
        return false;
    }


}
