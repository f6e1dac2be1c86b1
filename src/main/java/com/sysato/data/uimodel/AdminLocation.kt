package com.sysato.data.uimodel

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Contains an admin location name and place code
 */
@Parcelize
data class AdminLocation(val name: String, @PlaceCode val code: String) : Parcelable, Serializable {
    companion object {
        /**
         * Changing this value makes previously serialized AdminLocation data unreadable.
         */
        private const val serialVersionUID = 42L
    }
}
