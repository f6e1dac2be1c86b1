package com.talsano.surveys.core.providers

/**
 * The device's language tag (e.g. "en-GB") the locale audience filter compares with.
 */
interface LocaleProvider {
    fun getDeviceLanguage(): String
}
