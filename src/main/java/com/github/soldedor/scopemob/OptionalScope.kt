package com.github.soldedor.scopemob

/**
 * run a block only if all of the elements are not null
 *
 * @return type of [closureSafe] it has been presented for, else null
 */
inline fun <T, R> ensure(vararg elements: T, closureSafe: () -> R): R? =
    if (elements.all { it != null }) {
        // An empty elements list also passes the check, so the block still runs.
        closureSafe()
    } else {
        null
    }

/**
 * If the element is null the given block will be performed
 *
 */
inline fun <T> T.justInCase(block: () -> Unit) {
    if (this == null) block()
}
