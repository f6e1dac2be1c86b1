/*
 * Dagger module that hands out Android system services, package metadata, default shared
 * preferences and an advertisement controller, each built from the Context the component supplies.
 * Every provider except the class loader is marked @Singleton, so within one component each is
 * created once, while the class loader is fetched again on every request. Some services pass
 * through the generic getSystemService helper and others cast the platform call directly, but both
 * paths reach the same Context call.
 */
package com.sysato.androidclient.injection;

import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;

import com.sysato.androidclient.ads.AdvertisementController;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AndroidModule {

  /**
   * Unchecked cast: T is inferred from the call site, so asking for the wrong service type fails
   * with a ClassCastException where the result is assigned.
   */
  public <T> T getSystemService(Context context, String name) {
    return (T) context.getSystemService(name);
  }

  @Provides
  @Singleton
  AccountManager provideAccountManager(final Context context) {
    return AccountManager.get(context);
  }

  @Provides
  @Singleton
  AlarmManager provideAlarmManager(Context context) {
    return (AlarmManager) this.getSystemService(context, Context.ALARM_SERVICE);
  }

  @Provides
  @Singleton
  ApplicationInfo provideApplicationInfo(Context context) {
    return context.getApplicationInfo();
  }

  @Provides
  ClassLoader provideClassLoader(Context context) {
    return context.getClassLoader();
  }

  @Provides
  @Singleton
  SharedPreferences provideDefaultSharedPreferences(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  @Provides
  @Singleton
  InputMethodManager provideInputMethodManager(Context context) {
    return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  @Provides
  @Singleton
  LocationManager provideLocationManager(Context context) {
    return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  @Provides
  @Singleton
  NotificationManager provideNotificationManager(Context context) {
    return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Provides
  @Singleton
  PackageInfo providePackageInfo(Context context) {
    try {
      // Flags 0 requests no optional sections. The checked NameNotFoundException is rethrown
      // unchecked, so the provider needs no throws clause and the failure surfaces wherever
      // PackageInfo is first injected.
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new RuntimeException(e);
    }
  }

  @Provides
  @Singleton
  TelephonyManager provideTelephonyManager(Context context) {
    return (TelephonyManager) this.getSystemService(context, Context.TELEPHONY_SERVICE);
  }

  @Provides
  @Singleton
  AdvertisementController provideAdvertisementController(Context context) {
    return new AdvertisementController(context);
  }

}
