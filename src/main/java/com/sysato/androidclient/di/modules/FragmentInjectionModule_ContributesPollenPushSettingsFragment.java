/*
 * Dagger-Android module that declares a subcomponent for injecting PollenPushSettingsFragment. Its
 * binding puts the subcomponent's factory into a multibound map keyed by the fragment class, so
 * the Android injector can find that factory when the fragment asks to be injected.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.pollen.impl.PollenPushSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = FragmentInjectionModule_ContributesPollenPushSettingsFragment.PollenPushSettingsFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesPollenPushSettingsFragment {
    /**
     * The module holds only abstract binding declarations and is never instantiated.
     */
    private FragmentInjectionModule_ContributesPollenPushSettingsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PollenPushSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PollenPushSettingsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PollenPushSettingsFragmentSubcomponent extends AndroidInjector<PollenPushSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PollenPushSettingsFragment> {}
    }
}
