/*
 * Overview entry that offers one action for each SkiOverviewButton constant and no list. A tap
 * logs the button's name and passes it with the context to SkiUtils.openUrl.
 */
package com.sysato.androidclient.snow.data.overview;

import android.content.Context;

import com.sysato.androidclient.snow.SkiUtils;
import com.sysato.androidclient.snow.data.SkiData;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.SimpleButtonField;
import com.sysato.log.Timber;

/**
 * Overview data; it only offers the overview buttons, no list.
 */
public class SkiOverview implements SkiData {

    @Override
    public DebugFields getDebugFields(Context context) {
        DebugFields result = new DebugFields();
        for (SkiOverviewButton button : SkiOverviewButton.values()) {
            // Each lambda captures its own button and the given context, so tapping a debug button
            // runs the same path as onButtonTap.
            result.add(new SimpleButtonField(button.name(), () -> onButtonTap(button, context)));
        }
        return result;
    }

    public void onButtonTap(SkiOverviewButton button, Context context) {
        Timber.v(false, "onButtonTap(%s)", button.name());
        SkiUtils.openUrl(button, context);
    }

    @Override
    public int getItemViewType() {
        // A fixed view type, returned the same way for every instance.
        return 2;
    }
}
