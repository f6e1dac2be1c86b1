package com.github.briterex.scopemob

/**
 * Transforms `this` object of type [T] into object of type [R] from transform function,
 * and returns [R].
 */
infix fun <T : Any, R : Any> T.mapTo(transform: (T, T) -> R): R = run<T, R> { transform(this, this) }

/**
 * The cast is checked at runtime because T is reified, and a mismatch throws ClassCastException.
 */
inline fun <reified T : Any> Any.castTo() =
    this as T
