/*
 * Dagger binding that creates and member-injects the video detail activity. attach asks the Linker
 * for bindings for HelpController, WebUrlHelper and the members of BaseActivity, and must run
 * before get or injectMembers, which dereference those bindings. injectFields sets the activity's
 * two fields and then lets the BaseActivity binding inject the inherited members.
 */
package com.sysato.androidclient.content.video;

import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.help.HelpController;
import com.sysato.androidclient.utils.WebUrlHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A final implementation of Binding<T> for VideoDetailActivity.
 * It handles wiring up injections between child dependencies.
 */
public final class VideoDetailActivity$$InjectAdapter extends Binding
        implements MembersInjector, Provider {

    private Binding<HelpController> helpControllerBinding;
    private Binding<WebUrlHelper> webUrlHelperBinding;
    private Binding<BaseActivity> supertype;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(Object o) {
        injectFields((VideoDetailActivity) o);
    }

    /**
     * The provide key is the class name, the members key is the same name prefixed with
     * "members/", and false marks the binding as not a singleton.
     */
    public VideoDetailActivity$$InjectAdapter() {
        super("com.sysato.androidclient.content.video.VideoDetailActivity",
                "members/com.sysato.androidclient.content.video.VideoDetailActivity",
                false, VideoDetailActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        helpControllerBinding = (Binding<HelpController>) linker.requestBinding("com.sysato.androidclient.help.HelpController",
                VideoDetailActivity.class, getClass().getClassLoader());
        webUrlHelperBinding = (Binding<WebUrlHelper>) linker.requestBinding("com.sysato.androidclient.utils.WebUrlHelper",
                VideoDetailActivity.class, getClass().getClassLoader());
        // Requests only the members binding of BaseActivity, so the inherited fields are injected
        // without constructing a second activity.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sysato.androidclient.BaseActivity",
                VideoDetailActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(helpControllerBinding);
        injectMembersBindings.add(webUrlHelperBinding);
        injectMembersBindings.add(supertype);
    }

    /**
     * Builds the activity with its no-arg constructor and then fills its fields.
     */
    public VideoDetailActivity createInstance() {
        VideoDetailActivity result = new VideoDetailActivity();
        injectFields(result);
        return result;
    }

    /**
     * Own fields are set first, then BaseActivity's injected members.
     */
    public void injectFields(VideoDetailActivity object) {
        object.helpController = helpControllerBinding.get();
        object.webUrlHelper = webUrlHelperBinding.get();
        supertype.injectMembers(object);
    }
}
