package com.sysato.widget.error

/**
 * Recorded in the tracked exception message whenever an ErrorWidgetInstance is created.
 */
enum class ErrorCause {
    /**
     * This widget type is deprecated or unknown.
     */
    UnsupportedType,

    /**
     * The data for this widget was not found in the database.
     */
    NotFoundInDb
}
