/*
 * Parcelable pair of optional fingerprint and source strings, null by default.
 */
package com.sysato.data.uimodel.weather

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Debug(val fingerprint: String? = null, val source: String? = null) : Parcelable
