/*
 * Holds a livecam's name and id, plus a mutable selection flag that select and deselect set to
 * true or false.
 */
package com.sysato.data.database.livecamwidgetselection.model

class SelectableLivecam(
    val name: String,
    val id: String,
    var isSelected: Boolean
) {
    override fun toString() = "SelectableLivecam{" +
            "id='$id', " +
            "name='$name', " +
            "isSelected='$isSelected'" +
            "}"


    fun deselect() {
        isSelected = false
    }

    fun select() {
        isSelected = true
    }
}
