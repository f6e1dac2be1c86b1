package com.github.briterex.scopemob

/**
 * Executes function on the object T to which is applied this infix, that returns Boolean,
 * and returns [T] whether it is true. Otherwise null.
 */
infix fun <T : Any> T?.whether(method: (T, T) -> Boolean): T? {
    return if (this != null && method(this, this)) this else null
}

/**
 *  Executes function(s) on the object T, that returns Boolean,
 *  and and returns [T] whether are all true. Otherwise null.
 */
fun <T : Any> T?.whether(vararg method: (T, T) -> Boolean): T? {
    if (this == null) return null

    // Stops at the first false result. With no functions, the non-null receiver is returned.
    method.forEach {
        if (!it(this, this)) return null
    }

    return this
}

/**
 * Executes function on the object T to which is applied this infix, that returns Boolean,
 * and returns [T] whether it is false. Otherwise null.
 */
infix fun <T : Any> T?.whetherNot(method: (T, T) -> Boolean): T? {
    // A null receiver gives null without calling the function.
    return if (this != null && !method(this, this)) this else null
}

/**
 * Executes function(s) on the object T, that returns Boolean,
 * and returns [T] whether any of them is false. Otherwise null.
 */
fun <T : Any> T?.whetherNot(vararg method: (T, T) -> Boolean): T? {
    if (this == null) return null

    // Returns the receiver at the first false result. If every function passes, or there are none,
    // the result is null.
    method.forEach {
        if (!it(this, this)) return this
    }

    return null
}
