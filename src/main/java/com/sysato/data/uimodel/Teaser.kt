/*
 * Teaser text, link and thumbnail, all given as required non-null strings.
 */
package com.sysato.data.uimodel

data class Teaser(
    val title: String,
    val description: String,
    val link: String,
    val linkText: String,
    val thumbnail: String,
)
