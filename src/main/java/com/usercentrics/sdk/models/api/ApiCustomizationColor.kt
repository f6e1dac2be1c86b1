/*
 * Holds a customization's optional color settings as nullable strings that kotlinx.serialization
 * can decode and encode.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that omits any color still decodes. The strings are kept
 * exactly as given, with no format check.
 */
@Serializable
data class ApiCustomizationColor(
  val primary: String? = null,
  val acceptBtnText: String? = null,
  val acceptBtnBackground: String? = null,
  val denyBtnText: String? = null,
  val denyBtnBackground: String? = null,
  val saveBtnText: String? = null,
  val saveBtnBackground: String? = null,
  val text: String? = null,
  val linkFont: String? = null,
  val linkIcon: String? = null,
  val layerBackground: String? = null,
  val overlay: String? = null,
  val toggleActiveBackground: String? = null,
  val toggleActiveIcon: String? = null,
  val toggleInactiveBackground: String? = null,
  val toggleInactiveIcon: String? = null,
  val toggleDisabledBackground: String? = null,
  val toggleDisabledIcon: String? = null,
  val secondLayerTab: String? = null
)
