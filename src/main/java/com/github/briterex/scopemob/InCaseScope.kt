package com.github.briterex.scopemob

/**
 * Checks condition, and, if true, executes function on [T] only once.
 * Always returns [T].
 */
fun <T : Any> T.inCase(condition: Boolean?, method: (T, T) -> Unit): T {
    // A null condition is neither true nor false, so both inCase and inCaseNot skip the function.
    if (condition == true) method(this, this)
    return this
}

/**
 * Checks condition, and, if false, executes function on [T].
 * Always returns [T].
 */
fun <T : Any> T.inCaseNot(condition: Boolean?, method: (T, T) -> Unit): T {
    if (condition == false) method(this, this)
    return this
}


/**
 * Checks condition, and, if true, executes function on [T].
 * Always returns [T].
 */
fun <T : Any> T.inCase(condition: Array<(T, T) -> Boolean>, method: (T, T) -> Unit): T {
    // Every check must return true. Checking stops at the first failure, and an empty array still
    // runs the function.
    condition.forEach {
        if (it(this, this) != true) return this
    }
    method(this, this)
    return this
}


/**
 * Checks condition, and, if false, executes function on [T].
 * Always returns [T].
 */
fun <T : Any> T.inCaseNot(condition: Array<(T, T) -> Boolean>, method: (T, T) -> Unit): T {
    // Every check must return false. An empty array still runs the function.
    condition.forEach {
        if (it(this, this) != false) return this
    }
    method(this, this)
    return this
}
