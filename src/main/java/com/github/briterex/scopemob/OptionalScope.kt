/*
 * Null guards: ensure runs its closure only if no element is null, and justInCase runs its block
 * only when the receiver is null.
 */
package com.github.briterex.scopemob

fun <T : Any?, R : Any?> ensure(vararg elements: T?, closureSafe: () -> R): R? {
    elements.forEach(action = {
        if (it == null) return null
    })
    return closureSafe()
}

fun <T : Any?> T?.justInCase(block: () -> Unit) {
    if (this == null) block()
}
