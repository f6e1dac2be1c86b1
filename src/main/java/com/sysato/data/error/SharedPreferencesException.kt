package com.sysato.data.error

/**
 * Exception thrown if a value type not supported by [SharedPreferences] is being used.
 */
class SharedPreferencesException(
    message: String = "SharedPreferences does not support this type."
) : IllegalArgumentException(message)
