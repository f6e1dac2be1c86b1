package com.sysato.androidclient.widgets.ui;

import com.sysato.androidclient.utils.IconMapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * {@code Binding<WeatherWidgetUIHelper>} implementation which uses Dagger
 * to inject instances of {@link WeatherWidgetUIHelper}. Do not modify.
 */
public final class WeatherWidgetUIHelper$$InjectAdapter extends Binding<WeatherWidgetUIHelper> implements Provider<WeatherWidgetUIHelper>, MembersInjector<WeatherWidgetUIHelper> {
    /**
     * Resolved in attach and read in injectMembers, so attach must run before get.
     */
    private Binding<IconMapper> iconMapper;

    public WeatherWidgetUIHelper$$InjectAdapter() {
        // The third argument false marks it as not a singleton, so every get() builds a new
        // helper.
        super("com.sysato.androidclient.widgets.ui.WeatherWidgetUIHelper", "members/com.sysato.androidclient.widgets.ui.WeatherWidgetUIHelper", false, WeatherWidgetUIHelper.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        iconMapper = (Binding<IconMapper>) linker.requestBinding("com.sysato.androidclient.utils.IconMapper", WeatherWidgetUIHelper.class, getClass().getClassLoader());
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Listed as a members dependency so the linker can check the graph for cycles.
        injectMembersBindings.add(iconMapper);
    }

    @Override
    public WeatherWidgetUIHelper get() {
        // The constructor already calls Injector.inject; injectMembers then sets iconMapper from
        // this binding.
        WeatherWidgetUIHelper result = new WeatherWidgetUIHelper();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WeatherWidgetUIHelper object) {
        object.iconMapper = iconMapper.get();
    }

}
