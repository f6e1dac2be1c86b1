/*
 * Gives ShowInterstitialAdJob its three injected fields through Dagger's binding API. attach looks
 * up a binding for each dependency by its key, getDependencies reports them as members-injection
 * dependencies, and injectMembers copies each resolved value into the job's package-visible
 * fields. attach must run before injectMembers, because the binding fields stay null until then.
 */
package com.sysato.androidclient.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.content.ActivityVisibilityController;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ShowInterstitialAdJob$$InjectAdapter extends Binding<ShowInterstitialAdJob> implements MembersInjector<ShowInterstitialAdJob> {
    private Binding<ActivityVisibilityController> activityVisibilityController;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Context> context;

    public ShowInterstitialAdJob$$InjectAdapter() {
        // A null provide key with a members key makes this binding inject fields only. The job
        // itself is created with new, and its constructor calls Injector.inject.
        super(null, "members/com.sysato.androidclient.ads.ShowInterstitialAdJob", false, ShowInterstitialAdJob.class);
    }

    @Override
    public void attach(Linker linker) {
        activityVisibilityController = (Binding<ActivityVisibilityController>) linker.requestBinding("com.sysato.androidclient.content.ActivityVisibilityController", ShowInterstitialAdJob.class, getClass().getClassLoader());
        context = (Binding<Context>) linker.requestBinding("android.content.Context", ShowInterstitialAdJob.class, getClass().getClassLoader());
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ShowInterstitialAdJob.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(activityVisibilityController);
        injectMembersBindings.add(context);
        injectMembersBindings.add(sharedPreferences);
    }

    @Override
    public void injectMembers(ShowInterstitialAdJob object) {
        // Each get call resolves its dependency from the graph at injection time.
        object.activityVisibilityController = activityVisibilityController.get();
        object.context = context.get();
        object.sharedPreferences = sharedPreferences.get();
    }
}
