/*
 * Base for fragments that need members injected from the app component before their own setup.
 * onCreate is final and fixes the order: platform setup first, then injection, then the subclass's
 * onCreateInternal, so injected fields are ready there. If the component or the injection context
 * can't be resolved, injection is skipped with an error log and subclasses must cope with unset
 * fields.
 */
package com.sysato.androidclient.content;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sysato.androidclient.WeatherSingleton;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.log.Timber;

public abstract class BaseFragment extends Fragment {


    @Override
    public abstract View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        executeInjection();
        onCreateInternal(savedInstanceState);
        Timber.i(false, "%s.onCreate()", this);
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

    /**
     * Runs after injection and takes the place of overriding the final onCreate.
     */
    protected abstract void onCreateInternal(Bundle savedInstanceState);

}
