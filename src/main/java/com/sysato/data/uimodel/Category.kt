package com.sysato.data.uimodel

/**
 * Contains a category info
 */
data class Category(val id : Int, val name : String, val shortName : String, val description: String, val category : String)
