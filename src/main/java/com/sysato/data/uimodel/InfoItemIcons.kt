/*
 * Pairs a light-theme icon string with a dark-theme one, parcelable and Java-serializable.
 */
package com.sysato.data.uimodel

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
class InfoItemIcons(
    val light: String,
    val dark: String
) : Parcelable, Serializable {
    companion object {
        /**
         * Fixed version ID that Java deserialization checks against stored instances.
         */
        private const val serialVersionUID: Long = 42L
    }
}
