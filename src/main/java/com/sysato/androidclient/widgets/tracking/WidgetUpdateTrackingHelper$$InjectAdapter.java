/*
 * Dagger binding that builds WidgetUpdateTrackingHelper and fills its four injected fields
 * (context, preferences, tracking interface, widget settings). The linker first calls attach to
 * resolve one binding per field, then getDependencies to learn them, after which get or
 * injectMembers can read values from those bindings. attach must run before get or injectMembers,
 * since the binding fields stay null until then.
 */
package com.sysato.androidclient.widgets.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.businesslogic.WidgetSettingsBO;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Binding} implementation for {@link WidgetUpdateTrackingHelper}, for field injection.
 */
public final class WidgetUpdateTrackingHelper$$InjectAdapter extends Binding<WidgetUpdateTrackingHelper>
        implements MembersInjector<WidgetUpdateTrackingHelper>, Provider<WidgetUpdateTrackingHelper> {

    /**
     * Each binding supplies one same-named field of the helper.
     */
    private Binding<Context> context;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<TrackingInterface> trackingInterface;
    private Binding<WidgetSettingsBO> widgetSettingsBO;

    public WidgetUpdateTrackingHelper$$InjectAdapter() {
        // The provide key is the class name and the members key adds the "members/" prefix; false
        // marks the binding as not a singleton, so each get call builds a new helper.
        super("com.sysato.androidclient.widgets.tracking.WidgetUpdateTrackingHelper", "members/com.sysato.androidclient.widgets.tracking.WidgetUpdateTrackingHelper", false, WidgetUpdateTrackingHelper.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each key is a fully qualified type name, and the helper class is passed as the
        // requester.
        context = (Binding<Context>) linker.requestBinding("android.content.Context", WidgetUpdateTrackingHelper.class, getClass().getClassLoader());
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", WidgetUpdateTrackingHelper.class, getClass().getClassLoader());
        trackingInterface = (Binding<TrackingInterface>) linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", WidgetUpdateTrackingHelper.class, getClass().getClassLoader());
        widgetSettingsBO = (Binding<WidgetSettingsBO>) linker.requestBinding("com.sysato.androidclient.businesslogic.WidgetSettingsBO", WidgetUpdateTrackingHelper.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only members-injection dependencies are reported, because the helper is built with its
        // no-argument constructor and needs nothing for construction.
        injectMembersBindings.add(context);
        injectMembersBindings.add(sharedPreferences);
        injectMembersBindings.add(trackingInterface);
        injectMembersBindings.add(widgetSettingsBO);
    }

    @Override
    public WidgetUpdateTrackingHelper get() {
        WidgetUpdateTrackingHelper result = new WidgetUpdateTrackingHelper();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WidgetUpdateTrackingHelper object) {
        // Each field is read from its binding on every call, so values follow whatever scope those
        // bindings have.
        object.context = context.get();
        object.sharedPreferences = sharedPreferences.get();
        object.trackingInterface = trackingInterface.get();
        object.widgetSettingsBO = widgetSettingsBO.get();
    }

}
