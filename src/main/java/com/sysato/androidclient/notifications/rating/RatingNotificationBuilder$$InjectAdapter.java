/*
 * Dagger binding that builds RatingNotificationBuilder instances and fills their two injected
 * fields. The linker first calls attach to look up the SharedPreferences and TrackingInterface
 * bindings, and getDependencies reports them as field dependencies. After that, get or
 * injectMembers copy their values into the builder's package-private fields.
 */
package com.sysato.androidclient.notifications.rating;

import android.content.SharedPreferences;

import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RatingNotificationBuilder$$InjectAdapter extends Binding
        implements
            MembersInjector, Provider {
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<TrackingInterface> trackingInterface;

    @Override
    public Object get() {
        return newBuilder();
    }

    @Override
    public void injectMembers(final Object object) {
        injectFields((RatingNotificationBuilder) object);
    }

    public RatingNotificationBuilder$$InjectAdapter() {
        // The false argument marks the binding as not a singleton, so each get() creates a fresh
        // builder.
        super(
                "com.sysato.androidclient.notifications.rating.RatingNotificationBuilder",
                "members/com.sysato.androidclient.notifications.rating.RatingNotificationBuilder",
                false,
                RatingNotificationBuilder.class
        );
    }

    /**
     * Must run before get or injectMembers. Until then both binding fields are null, and
     * injectFields would throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(final Linker linker) {
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding(
                "android.content.SharedPreferences",
                RatingNotificationBuilder.class,
                getClass().getClassLoader()
        );
        trackingInterface = (Binding<TrackingInterface>) linker.requestBinding(
                "com.sysato.androidclient.tracking.TrackingInterface",
                RatingNotificationBuilder.class,
                getClass().getClassLoader()
        );
    }

    @Override
    public void getDependencies(final Set bindings, final Set injectBindings) {
        // Both go into injectBindings rather than bindings, because they feed fields, not
        // constructor arguments.
        injectBindings.add(sharedPreferences);
        injectBindings.add(trackingInterface);
    }

    public RatingNotificationBuilder newBuilder() {
        final RatingNotificationBuilder builder = new RatingNotificationBuilder();
        injectFields(builder);
        return builder;
    }

    public void injectFields(final RatingNotificationBuilder builder) {
        builder.sharedPreferences = sharedPreferences.get();
        builder.trackingInterface = trackingInterface.get();
    }

}
