/*
 * Creates WidgetReceiverStorage objects through its no-argument constructor. The factory itself
 * holds no state, so one shared factory serves every caller.
 */
package com.sysato.androidclient.widgets.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetReceiverStorage_Factory implements Factory<WidgetReceiverStorage> {
  @Override
  public WidgetReceiverStorage get() {
    return newInstance();
  }

  public static WidgetReceiverStorage_Factory create() {
    // InstanceHolder's class initialization runs once, so every create call returns the same
    // factory without any locking.
    return InstanceHolder.INSTANCE;
  }

  public static WidgetReceiverStorage newInstance() {
    // Each call builds a new storage; any single-instance reuse has to happen outside this
    // factory.
    return new WidgetReceiverStorage();
  }

  private static final class InstanceHolder {
    private static final WidgetReceiverStorage_Factory INSTANCE = new WidgetReceiverStorage_Factory();
  }
}
