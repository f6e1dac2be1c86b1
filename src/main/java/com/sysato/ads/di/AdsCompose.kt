/*
 * Runtime-retained javax.inject qualifier annotation that tells apart injected bindings marked
 * with it.
 */
package com.sysato.ads.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AdsCompose
