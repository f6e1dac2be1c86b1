package com.lorvemex.sdk

/**
 * Marks code that the runtime reaches by name (JavaScript bridge, native hooks), which must keep
 * its names.
 */
@Retention(AnnotationRetention.BINARY)
annotation class LorvemexAPIRuntime
