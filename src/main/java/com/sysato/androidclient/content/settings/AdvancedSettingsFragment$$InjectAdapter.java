/*
 * Dagger 1 binding for a settings fragment: attach looks up the SharedPreferences binding through
 * the Linker, and getDependencies reports it as a members-injection dependency. get builds the
 * fragment with its no-argument constructor and then fills its sharedPreferences field. attach
 * must run before get or injectMembers, because both read the binding that attach sets.
 */
package com.sysato.androidclient.content.settings;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AdvancedSettingsFragment$$InjectAdapter extends Binding<AdvancedSettingsFragment> implements Provider<AdvancedSettingsFragment>, MembersInjector<AdvancedSettingsFragment> {
  private Binding<SharedPreferences> sharedPreferences;

  public AdvancedSettingsFragment$$InjectAdapter() {
    // The provide key and the "members/" key let the graph use this adapter both to create
    // instances and to fill existing ones. The false flag marks it as not a singleton, so each get
    // returns a new fragment.
    super("com.sysato.androidclient.content.settings.AdvancedSettingsFragment", "members/com.sysato.androidclient.content.settings.AdvancedSettingsFragment", false, AdvancedSettingsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", AdvancedSettingsFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sharedPreferences);
  }

  @Override
  public AdvancedSettingsFragment get() {
    AdvancedSettingsFragment result = new AdvancedSettingsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AdvancedSettingsFragment object) {
    object.sharedPreferences = sharedPreferences.get();
  }
}
