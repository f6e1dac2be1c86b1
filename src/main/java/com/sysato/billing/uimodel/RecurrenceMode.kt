/*
 * Recurrence kinds: repeating without end, repeating a limited number of times, or not repeating.
 */
package com.sysato.billing.uimodel

enum class RecurrenceMode {
    INFINITE_RECURRING,
    FINITE_RECURRING,
    NON_RECURRING
}
