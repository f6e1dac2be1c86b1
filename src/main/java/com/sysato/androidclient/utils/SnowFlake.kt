package com.sysato.androidclient.utils

import androidx.annotation.DrawableRes

/**
 * Snow amount text with the flake icon that goes with the amount.
 */
data class SnowFlake(val volumeText: String, @DrawableRes val drawableId: Int)
