/*
 * Lets Dagger create and fill AdsConfigurationRequestExecutor objects. attach looks up bindings
 * for WebserviceUtils and GoogleMobileAdsRemote, getDependencies reports them as field-injection
 * dependencies, and get or injectMembers copies an instance from each binding into the executor's
 * fields. attach must run before get or injectMembers, because until then both binding fields are
 * null.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.GoogleMobileAdsRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<AdsConfigurationRequestExecutor>} implementation which satisfies Dagger's
 * infrastructure requirements including: Injecting Members
 */
public final class AdsConfigurationRequestExecutor$$InjectAdapter extends Binding<AdsConfigurationRequestExecutor> implements MembersInjector<AdsConfigurationRequestExecutor>, Provider<AdsConfigurationRequestExecutor> {
    private Binding<GoogleMobileAdsRemote> googleMobileAdsRemote;
    private Binding<WebserviceUtils> webserviceUtils;

    public AdsConfigurationRequestExecutor$$InjectAdapter() {
        // The first key provides the type and the members/ key injects its fields; false marks the
        // binding as not a singleton.
        super("com.sysato.androidclient.dataservices.remote.AdsConfigurationRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.AdsConfigurationRequestExecutor", false, AdsConfigurationRequestExecutor.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", AdsConfigurationRequestExecutor.class, getClass().getClassLoader());
        this.googleMobileAdsRemote = (Binding<GoogleMobileAdsRemote>) linker.requestBinding("com.sysato.androidclient.webservices.GoogleMobileAdsRemote", AdsConfigurationRequestExecutor.class, getClass().getClassLoader());
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // Both bindings go into the second set, the one for member injection, because the executor
        // receives them through fields rather than constructor arguments; the first set is left
        // untouched.
        set2.add(this.webserviceUtils);
        set2.add(this.googleMobileAdsRemote);
    }

    @Override // javax.inject.Provider
    public AdsConfigurationRequestExecutor get() {
        AdsConfigurationRequestExecutor result = new AdsConfigurationRequestExecutor();
        // The executor's own constructor has already called Injector.inject, so the values written
        // here are the ones the object keeps.
        injectMembers(result);
        return result;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AdsConfigurationRequestExecutor object) {
        object.webserviceUtils = this.webserviceUtils.get();
        object.googleMobileAdsRemote = this.googleMobileAdsRemote.get();
    }
}
