/*
 * Maps named HTTP results to their numeric status codes, with 0 for unknown.
 */
package com.sysato.shared.util

enum class HttpCode(val code: Int) {
    OK(200),
    UNKNOWN(0)
}
