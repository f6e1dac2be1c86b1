/*
 * Base for dialog fragments that injects members from the app component right after the platform
 * onCreate. Unlike BaseFragment, onCreate here is not final, so a subclass that overrides it must
 * call super to get injection.
 */
package com.sysato.androidclient.content;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.sysato.androidclient.WeatherSingleton;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.log.Timber;

public abstract class BaseFragmentDialog extends DialogFragment {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped with an error log when the component or context can't be resolved, leaving
        // injected fields unset.
        executeInjection();
    }

    protected void executeInjection() {
        Context contextForInjection = WeatherSingleton.resolveContextForInjection(this);
        if (WeatherSingleton.resolveAppComponent(this) == null || contextForInjection == null) {
            Timber.e("injection not possible");
        } else {
            injectMembers(WeatherSingleton.getComponent(getContext()), getContext());
        }
    }

    protected abstract void injectMembers(@NonNull AppComponent appComponent, Context context);
}
