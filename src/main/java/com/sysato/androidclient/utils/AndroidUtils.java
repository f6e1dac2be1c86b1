/*
 * Classifies the device's power and screen state through `PowerManager`, choosing which query to
 * use by SDK level, and maps each state to an active or inactive flag.
 */
package com.sysato.androidclient.utils;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.sysato.androidclient.hockey.CrashLogger;

public class AndroidUtils {
  public static DeviceState getDeviceState(Context context) {
    try {
      PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
      if (powerManager == null) {
        return DeviceState.No_Power_Manager;
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (powerManager.isDeviceIdleMode()) {
          return DeviceState.Device_Idle;
        } else if (powerManager.isInteractive()) {
          return DeviceState.Device_Interactive;
        } else {
          return DeviceState.Device_Not_Interactive;
        }
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
        if (powerManager.isInteractive()) {
          return DeviceState.Device_Interactive;
        } else {
          return DeviceState.Device_Not_Interactive;
        }
      } else  {
        if (powerManager.isScreenOn()) {
          return DeviceState.Screen_ON;
        } else {
          return DeviceState.Screen_OFF;
        }
      }
    } catch (Exception e) {
      CrashLogger.logException(e);
      return DeviceState.Exception;
    }
  }

  public enum DeviceState {
    Exception,
    No_Power_Manager, Screen_OFF, Screen_ON, Device_Not_Interactive, Device_Interactive, Device_Idle;

    public boolean isActive() {
      switch (this) {
        case Screen_ON:
        case Device_Interactive:
          return true;

        case Device_Idle:
        case Screen_OFF:
        case Device_Not_Interactive:
        case Exception:
          return false;

        // Only `No_Power_Manager` reaches this branch. It is reported as unexpected and counted as
        // active.
        default:
          CrashLogger.logUnexpectedState(name());
          return true;
      }
    }
  }
}
