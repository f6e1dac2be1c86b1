/*
 * Registers a Dagger-Android injector for NotificationPermissionActivity: the nested subcomponent
 * injects that activity, and its factory goes into the class-keyed map of injector factories, so
 * that injection code can look up a factory by the activity's class.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.notifications.dialog.NotificationPermissionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectionModule_ContributesNotificationPermissionActivity.NotificationPermissionActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributesNotificationPermissionActivity {
  /**
   * The private constructor blocks instantiation, because the module only declares abstract
   * bindings.
   */
  private ActivityInjectionModule_ContributesNotificationPermissionActivity() {
  }

  /**
   * No body is needed, since the factory argument itself becomes the map value; a second entry for
   * the same class key would fail the map binding.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationPermissionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationPermissionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationPermissionActivitySubcomponent extends AndroidInjector<NotificationPermissionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationPermissionActivity> {
    }
  }
}
