/*
 * Runs a block with one to four nullable values only when all of them are non-null, passing them
 * as non-null types; if any is null the block is not called and null is returned.
 */
package com.sysato.shared.util

inline fun <T : Any, R> withNotNull(element: T?, onNoneNullBlock: (T) -> R): R? {
    return element?.let {
        onNoneNullBlock(it)
    }
}

inline fun <T1 : Any, T2 : Any, R> withNotNull(element1: T1?, element2: T2?, onNoneNullBlock: (T1, T2) -> R): R? {
    // A null result can also mean the block itself returned null, so callers cannot tell the two
    // cases apart.
    return if (element1 == null || element2 == null) {
        null
    } else {
        onNoneNullBlock(element1, element2)
    }
}

inline fun <T1 : Any, T2 : Any, T3 : Any, R> withNotNull(element1: T1?, element2: T2?, element3: T3?, onNoneNullBlock: (T1, T2, T3) -> R): R? {
    return if (element1 == null || element2 == null || element3 == null) {
        null
    } else {
        onNoneNullBlock(element1, element2, element3)
    }
}

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R> withNotNull(element1: T1?, element2: T2?, element3: T3?, element4: T4?, onNoneNullBlock: (T1, T2, T3, T4) -> R): R? {
    return if (element1 == null || element2 == null || element3 == null || element4 == null) {
        null
    } else {
        onNoneNullBlock(element1, element2, element3, element4)
    }
}
