package com.sysato.data.uimodel

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Contains an admin info
 * @param location - admin location
 */
@Parcelize
data class Admin(val location: AdminLocation) : Parcelable, Serializable {
    companion object {
        /**
         * Fixed serialVersionUID keeps serialized Admin data readable after compatible class
         * changes.
         */
        private const val serialVersionUID = 42L
    }
}
