/*
 * isGoogle and isHuawei compare BuildConfig.DEVICE against the GOOGLE and HUAWEI constants.
 */
package com.sysato.androidclient.utils

import android.annotation.SuppressLint

import com.sysato.androidclient.BuildConfig

@SuppressLint("Enforce2.5b/class/final")
enum class Device {
    GOOGLE,
    HUAWEI;

    companion object {
        val isGoogle: Boolean get() = BuildConfig.DEVICE == GOOGLE
        val isHuawei: Boolean get() = BuildConfig.DEVICE == HUAWEI
    }
}
