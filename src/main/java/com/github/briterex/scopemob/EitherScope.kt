package com.github.briterex.scopemob

/**
 * Executes function(s) on the object [T], each returning Boolean,
 * and returns [T] if any of them is true. Otherwise null.
 */
fun <T : Any> T?.either(vararg method: (T, T) -> Boolean): T? {
    // The first function that returns true wins. With no functions or a null receiver, the result
    // is null.
    method.forEach {
        if (this != null && it(this, this)) return this
    }
    return null
}

/**
 * Executes function on the object [T] to which is applied this infix,
 * that returns Boolean, and returns null if it is true.
 */
fun <T : Any> T?.eitherNot(vararg method: (T, T) -> Boolean): T? {
    // With no functions, the receiver comes back unchanged, even if it is null.
    method.forEach {
        if (this != null && it(this, this)) return null
    }
    return this
}
