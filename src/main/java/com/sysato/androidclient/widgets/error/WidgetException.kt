/*
 * Sealed set of widget errors, so a when over WidgetException can cover every case;
 * NoCityCodeException carries a fixed message.
 */
package com.sysato.androidclient.widgets.error

sealed class WidgetException(message: String) : Exception(message) {

    class NoCityCodeException : WidgetException("cityCode is not set")

    class InvalidWidgetSettingsException(message: String) : WidgetException(message)

    class GenericWidgetException(message: String) : WidgetException(message)

}
