/*
 * Dagger members injector for AdConfiguration. attach resolves the DataFetcher binding,
 * getDependencies lists it as a members-injection dependency, and injectMembers writes it into the
 * package-visible dataFetcher field. The null provide key passed to the constructor means this
 * binding cannot create an AdConfiguration; it only fills in an existing one.
 */
package com.sysato.androidclient.ads;

import com.sysato.androidclient.dataservices.DataFetcher;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binder} for members injection into {@code AdConfiguration}.
 *
 */
public final class AdConfiguration$$InjectAdapter extends Binding<AdConfiguration>
    implements MembersInjector<AdConfiguration> {
  private Binding<DataFetcher> dataFetcher;

  public AdConfiguration$$InjectAdapter() {
    super(null, "members/com.sysato.androidclient.ads.AdConfiguration", NOT_SINGLETON, AdConfiguration.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    dataFetcher = (Binding<DataFetcher>) linker.requestBinding("com.sysato.androidclient.dataservices.DataFetcher", AdConfiguration.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dataFetcher);
  }

  @Override
  public void injectMembers(AdConfiguration object) {
    object.dataFetcher = dataFetcher.get();
  }

}
