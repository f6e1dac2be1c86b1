package com.sysato.shared.annotation

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Annotation for experimental features that are intentionally not yet
 * stable. These features may change at any time.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
    message = "This property is experimental and may change in future releases."
)
/**
 * BINARY keeps the marker in compiled classes, so opt-in checks work across modules, but
 * reflection cannot see it at runtime.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FUNCTION,
)
/**
 * Use without opt-in only raises a warning, not an error.
 */
annotation class ExperimentalFeature(
    val message: String = "",
)
