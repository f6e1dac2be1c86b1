/*
 * Creates LivecamWidgetSettingBO instances for Dagger by constructor injection. attach resolves
 * the setting and selection DAO bindings, getDependencies declares both as get-time dependencies,
 * and get passes their current values to the constructor.
 */
package com.sysato.androidclient.businesslogic;

import com.sysato.androidclient.persistence.LivecamWidgetSelectionDao;
import com.sysato.androidclient.persistence.LivecamWidgetSettingDao;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LivecamWidgetSettingBO$$InjectAdapter extends Binding<LivecamWidgetSettingBO> implements Provider<LivecamWidgetSettingBO> {
    private Binding<LivecamWidgetSettingDao> settingDao;
    private Binding<LivecamWidgetSelectionDao> livecamDao;

    public LivecamWidgetSettingBO$$InjectAdapter() {
        // The false argument makes this a non-singleton binding, so each get call builds a new
        // business object and prepares a new query in it.
        super("com.sysato.androidclient.businesslogic.LivecamWidgetSettingBO", "members/com.sysato.androidclient.businesslogic.LivecamWidgetSettingBO", false, LivecamWidgetSettingBO.class);
    }

    @Override
    public void attach(Linker linker) {
        settingDao = (Binding<LivecamWidgetSettingDao>) linker.requestBinding("com.sysato.androidclient.persistence.LivecamWidgetSettingDao", LivecamWidgetSettingBO.class, getClass().getClassLoader());
        livecamDao = (Binding<LivecamWidgetSelectionDao>) linker.requestBinding("com.sysato.androidclient.persistence.LivecamWidgetSelectionDao", LivecamWidgetSettingBO.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(settingDao);
        getBindings.add(livecamDao);
    }

    @Override
    public LivecamWidgetSettingBO get() {
        // The argument order must match the constructor: the setting DAO comes first, and the
        // binding named livecamDao fills the selectionDao parameter.
        return new LivecamWidgetSettingBO(settingDao.get(), livecamDao.get());
    }
}
