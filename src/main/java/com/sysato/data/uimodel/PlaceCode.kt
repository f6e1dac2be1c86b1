package com.sysato.data.uimodel

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Annotate accordingly whenever you expect the place parameter in your constructor or function to be a [String]
 * that is the **place code** of a Wetter Place.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class PlaceCode
