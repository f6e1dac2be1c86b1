/*
 * Groups items of any type T under an id and a name.
 */
package com.sysato.data.uimodel

data class Playlist<T>(
    val id: String,
    val name: String,
    val items: List<T>
)
