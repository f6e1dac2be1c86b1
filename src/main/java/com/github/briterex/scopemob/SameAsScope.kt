package com.github.briterex.scopemob

/**
 * Returns [T] if [T] is the same as the returning object of this function.
 * Otherwise returns null.
 */
infix fun <T : Any> T.sameAs(method: (T, T) -> T): T? =
    if (this == method(this, this)) this else null

/**
 * Returns [T] if [T] is not the same as the returning object of this function.
 * Otherwise returns null.
 */
infix fun <T : Any> T.notSameAs(method: (T, T) -> T): T? =
    if (this != method(this, this)) this else null
