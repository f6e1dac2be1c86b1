package com.github.soldedor.scopemob

/**
 * Checks given element for the given methods,\
 * If any of them fulfilled the condition the element is accepted, otherwise null
 *
 * @return element if true, otherwise null
 */
fun <T> T.either(vararg method: T.(T) -> Boolean): T? =
    this?.takeIf { method.any { it(this, this) } }

/**
 * Checks given element for the given methods,\
 * If none of them fulfilled the condition the element is accepted, otherwise null
 *
 * @return element if false, otherwise null
 */
fun <T> T.eitherNot(vararg method: T.(T) -> Boolean): T? =
    this?.takeIf { method.none { it(this, this) } }
