package com.sysato.shared.annotation

/**
 * Marks a declaration whose values are sent to analytics, so renaming it changes tracked data.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
annotation class UsedForTracking
