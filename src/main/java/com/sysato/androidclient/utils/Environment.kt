/*
 * Names the build environments and checks which one the BuildConfig ENVIRONMENT value of the
 * running build selects.
 */
package com.sysato.androidclient.utils

import com.sysato.androidclient.BuildConfig

enum class Environment {
    STORE,
    DEV,
    ALPHA;

    companion object {
        fun isDev(): Boolean = BuildConfig.ENVIRONMENT == DEV

        fun isStore(): Boolean = BuildConfig.ENVIRONMENT == STORE

        fun isAlpha(): Boolean = BuildConfig.ENVIRONMENT == ALPHA
    }
}
