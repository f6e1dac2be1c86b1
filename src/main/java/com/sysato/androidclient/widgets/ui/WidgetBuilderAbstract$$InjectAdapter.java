package com.sysato.androidclient.widgets.ui;

import com.sysato.androidclient.widgets.WidgetNextLocationHelper;
import com.sysato.androidclient.widgets.tracking.WidgetUpdateTrackingHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@code Binding<WidgetBuilderAbstract>} implementation which uses Dagger
 * to inject instances of {@link WidgetBuilderAbstract}. Do not modify.
 */
public final class WidgetBuilderAbstract$$InjectAdapter extends Binding<WidgetBuilderAbstract> implements MembersInjector<WidgetBuilderAbstract> {
    private Binding<WidgetNextLocationHelper> nextLocationHelper;
    private Binding<WidgetUpdateTrackingHelper> trackingHelper;

    public WidgetBuilderAbstract$$InjectAdapter() {
        // The null provide key means this adapter only injects members and never creates
        // instances, because the class is abstract.
        super(null, "members/com.sysato.androidclient.widgets.ui.WidgetBuilderAbstract", false, WidgetBuilderAbstract.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Both bindings must be resolved here before injectMembers, or get() would be called on
        // null.
        nextLocationHelper = (Binding<WidgetNextLocationHelper>) linker.requestBinding("com.sysato.androidclient.widgets.WidgetNextLocationHelper", WidgetBuilderAbstract.class, getClass().getClassLoader());
        trackingHelper = (Binding<WidgetUpdateTrackingHelper>) linker.requestBinding("com.sysato.androidclient.widgets.tracking.WidgetUpdateTrackingHelper", WidgetBuilderAbstract.class, getClass().getClassLoader());
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Declared as members dependencies so the linker can detect cycles.
        injectMembersBindings.add(nextLocationHelper);
        injectMembersBindings.add(trackingHelper);
    }

    @Override
    public void injectMembers(WidgetBuilderAbstract object) {
        // The order of the two assignments does not matter; neither depends on the other.
        object.nextLocationHelper = nextLocationHelper.get();
        object.trackingHelper = trackingHelper.get();
    }

}
