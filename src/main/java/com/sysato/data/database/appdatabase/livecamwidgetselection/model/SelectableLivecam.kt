/*
 * In-memory livecam entry with a selection flag that select and deselect toggle.
 */
package com.sysato.data.database.appdatabase.livecamwidgetselection.model

class SelectableLivecam(val name: String, val id: String, var isSelected: Boolean) {

    fun select() {
        isSelected = true
    }

    fun deselect() {
        isSelected = false
    }

    override fun toString(): String {
        return "SelectableLivecam{id='$id', name='$name', isSelected='$isSelected'}"
    }
}
