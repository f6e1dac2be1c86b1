package com.github.soldedor.scopemob

/**
 * Transform data to another using given expression
 *
 * @param transform expression for an element
 *
 * @return transformed result
 */
inline fun <T, R> T.mapTo(transform: T.(T) -> R): R = transform(this, this)

/**
 * Cast the instance to safe type using reified generic type
 * Throws an exception iff the operand cannot be cast to T.
 */
@Throws(ClassCastException::class)
inline fun <reified T> Any.castTo(): T = this as T
