package com.github.soldedor.scopemob

/**
 * Performs the given action with the element \
 * only if the given condition is true
 *
 * @param condition unknown decision
 * @param method action for an element
 *
 * @return same element
 */
fun <T> T.inCase(condition: Boolean?, method: T.(T) -> Unit): T =
    also { if (condition == true) method(it, it) }

/**
 * Performs the given action with the element \
 * only if the given condition is false
 *
 * @param condition unknown decision
 * @param method action for an element
 *
 * @return same element
 */
fun <T> T.inCaseNot(condition: Boolean?, method: T.(T) -> Unit): T =
    also { if (condition == false) method(it, it) }

/**
 * Performs the given action with the element \
 * only if the given conditions are true
 *
 * @param condition array of method
 * @param method action for the element
 *
 * @return same element
 */
fun <T> T.inCase(condition: Array<T.(T) -> Boolean>, method: T.(T) -> Unit): T =
    also { if (condition.all { target -> target(it, it) }) method(it, it) }

/**
 * Performs the given action with the element \
 * only if the given conditions are false
 *
 * @param condition array of method
 * @param method action for the element
 *
 * @return same element
 */
fun <T> T.inCaseNot(condition: Array<T.(T) -> Boolean>, method: T.(T) -> Unit): T =
    also { if (condition.all { target -> !target(it, it) }) method(it, it) }
