/*
 * Groups widget failures in one sealed hierarchy, so a when over them can be exhaustive.
 */
package com.sysato.widget.error

sealed class WidgetException(message: String) : Exception(message) {
    class GenericWidgetException(message: String) : WidgetException(message)
    /**
     * Carries a fixed message, unlike its siblings.
     */
    class NoCityCodeException : WidgetException("cityCode is not set")
    class InvalidWidgetSettingsException(message: String) : WidgetException(message)
}
