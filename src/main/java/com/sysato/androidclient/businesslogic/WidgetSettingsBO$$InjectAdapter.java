/*
 * Lets Dagger build WidgetSettingsBO by constructor injection. attach requests the
 * WidgetSettingsDao binding, getDependencies lists it as a get-time dependency, and get passes the
 * resolved DAO to the constructor.
 */
package com.sysato.androidclient.businesslogic;

import com.sysato.androidclient.persistence.WidgetSettingsDao;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class WidgetSettingsBO$$InjectAdapter extends Binding<WidgetSettingsBO> implements Provider<WidgetSettingsBO> {
    private Binding<WidgetSettingsDao> settingsDao;

    public WidgetSettingsBO$$InjectAdapter() {
        // Because this binding is not a singleton, every get call returns a new business object
        // with its own prepared queries.
        super("com.sysato.androidclient.businesslogic.WidgetSettingsBO", "members/com.sysato.androidclient.businesslogic.WidgetSettingsBO", false, WidgetSettingsBO.class);
    }

    @Override
    public void attach(Linker linker) {
        settingsDao = (Binding<WidgetSettingsDao>) linker.requestBinding("com.sysato.androidclient.persistence.WidgetSettingsDao", WidgetSettingsBO.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(settingsDao);
    }

    @Override
    public WidgetSettingsBO get() {
        return new WidgetSettingsBO(settingsDao.get());
    }
}
