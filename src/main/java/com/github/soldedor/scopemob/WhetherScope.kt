package com.github.soldedor.scopemob

/**
 * Checks given element for the given method, \
 * If it fulfills the condition do nothing in else case
 *
 * @return element if true, otherwise null
 */
fun <T> T.whether(method: T.(T) -> Boolean): T? = this
    ?.takeIf { method(it, it) }

/**
 * Checks given element for the given methods, \
 * If all the methods fulfill the condition the element will be used, \
 * If not the function returns null
 *
 * @return element if true, otherwise null
 */
fun <T> T.whether(vararg method: T.(T) -> Boolean): T? =
    this?.takeIf { method.all { it(this, this) } }

/**
 * Checks given element for the given method, \
 * If it does not fulfill the methods condition the element will be used, \
 * If not the function returns null
 *
 * @return element if false, otherwise null
 */
fun <T> T.whetherNot(method: T.(T) -> Boolean): T? = this
    ?.takeIf { !method(it, it) }

/**
 * Checks given element for the given methods,\
 * If not all the methods fulfilled the condition the element will be used, \
 * If not the element considered as null and the function returns null
 *
 * @return element if false, otherwise null
 */
fun <T> T.whetherNot(vararg method: T.(T) -> Boolean): T? =
    this?.takeIf { method.any { !it(this, this) } }
