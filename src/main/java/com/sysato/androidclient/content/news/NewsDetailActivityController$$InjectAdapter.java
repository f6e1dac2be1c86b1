/*
 * Places NewsDetailActivityController in Dagger's object graph. The constructor registers both a
 * provider key and a members key. attach asks the Linker for DayTimeUtils, Picasso,
 * TrackingInterface and the parent class's members binding, and getDependencies reports those
 * bindings so the graph can link them. get and injectMembers then read them, so attach must have
 * run first, since the four binding fields stay null until it does.
 */
package com.sysato.androidclient.content.news;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DayTimeUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger-generated injection adapter for {@link NewsDetailActivityController}.
 */
public final class NewsDetailActivityController$$InjectAdapter extends Binding<NewsDetailActivityController>
        implements Provider<NewsDetailActivityController>, MembersInjector<NewsDetailActivityController> {

    private Binding<DayTimeUtils> dayTimeUtils;
    private Binding<Picasso> picassoBinding;
    private Binding<TrackingInterface> trackingInterface;

    /**
     * Members-only binding for SimpleContentActivityController, which fills the parent class's own
     * injected fields.
     */
    private Binding<SimpleContentActivityController> supertype;

    public NewsDetailActivityController$$InjectAdapter() {
        // Arguments are the provide key, the members key, false for a non-singleton binding (each
        // get builds a new controller) and the class being bound.
        super("com.sysato.androidclient.content.news.NewsDetailActivityController",
                "members/com.sysato.androidclient.content.news.NewsDetailActivityController", false,
                NewsDetailActivityController.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(final Linker linker) {
        dayTimeUtils = (Binding<DayTimeUtils>) linker.requestBinding("com.sysato.androidclient.utils.DayTimeUtils",
                NewsDetailActivityController.class, getClass().getClassLoader());
        picassoBinding = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso",
                NewsDetailActivityController.class, getClass().getClassLoader());
        trackingInterface = (Binding<TrackingInterface>) linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface",
                NewsDetailActivityController.class, getClass().getClassLoader());

        // Requested by its members key, so only field injection is delegated to the parent, never
        // its construction.
        supertype = (Binding<SimpleContentActivityController>) linker.requestBinding(
                "members/com.sysato.androidclient.content.SimpleContentActivityController",
                NewsDetailActivityController.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectBindings) {
        // Every binding goes into injectBindings and none into getBindings, because the controller
        // is built with a no-argument constructor.
        injectBindings.add(dayTimeUtils);
        injectBindings.add(picassoBinding);
        injectBindings.add(trackingInterface);

        injectBindings.add(supertype);
    }

    @Override
    public NewsDetailActivityController get() {
        NewsDetailActivityController result = new NewsDetailActivityController();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(final NewsDetailActivityController object) {
        object.dayTimeUtils = dayTimeUtils.get();
        object.picasso = picassoBinding.get();
        object.trackingInterface = trackingInterface.get();

        // Runs after this class's fields are set, so the parent's fields are filled on the same
        // instance.
        supertype.injectMembers(object);
    }

}
