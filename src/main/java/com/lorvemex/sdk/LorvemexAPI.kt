package com.lorvemex.sdk

/**
 * Marks the SDK's public API, which is kept as it is by code shrinkers.
 */
@Retention(AnnotationRetention.BINARY)
annotation class LorvemexAPI
