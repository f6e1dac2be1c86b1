package com.sysato.data.preferences

import android.content.SharedPreferences

/**
 * Typed access to one SharedPreferences file. Supported value types: Boolean, Int, Long, Float,
 * String and Set<String>; writes are applied asynchronously.
 */
abstract class BaseSharedPreferences {

    abstract val preferences: SharedPreferences

    @Suppress("UNCHECKED_CAST")
    protected fun <T> getValue(key: String, defaultValue: T): T = with(preferences) {
        when (defaultValue) {
            is Boolean -> getBoolean(key, defaultValue)
            is Int -> getInt(key, defaultValue)
            is Long -> getLong(key, defaultValue)
            is Float -> getFloat(key, defaultValue)
            is String -> getString(key, defaultValue)
            is Set<*> -> getStringSet(key, defaultValue as Set<String>)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> setValue(key: String, value: T) {
        preferences.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
                is Set<*> -> putStringSet(key, value as Set<String>)
                else -> throw IllegalArgumentException("Unsupported preference type for $key")
            }
        }.apply()
    }
}
