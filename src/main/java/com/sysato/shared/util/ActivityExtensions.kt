package com.sysato.shared.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.sysato.shared.R

/**
 * Use ActionBar to display the full app logo
 */
fun AppCompatActivity.setToolbarLogo() {
    this.supportActionBar?.setLogo(R.drawable.ic_wetter_com)
}

/**
 * Use ActionBar to set the click listener
 */
fun AppCompatActivity.setToolbarClickListener(clickListener: View.OnClickListener) {
    // Does nothing if the activity has no Toolbar with this id.
    findViewById<Toolbar>(R.id.action_bar)
        ?.setOnClickListener { clickListener.onClick(it) }
}

/**
 * Use ActionBar to display the full app logo and a subtitle
 */
fun AppCompatActivity.setToolbarLogoWithSubtitle(title: String?) {
    this.setToolbarLogo()
    this.setOnlySubtitle(title)
}

/**
 * Use ActionBar to display a subtitle
 */
fun AppCompatActivity.setOnlySubtitle(title: String?) {
    // Clears the title so only the logo and the subtitle show.
    this.supportActionBar?.title = ""
    // A null or blank title leaves any earlier subtitle in place.
    if (!title.isNullOrBlank()) {
        // Two leading spaces keep the text apart from the logo.
        this.supportActionBar?.subtitle = "  $title"
    }
}

fun Activity.lockInPortraitForPhones() {
    // Large and xlarge layouts count as tablets and keep free rotation.
    if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
        // Tablet detected, keep the orientation unlocked
    } else {
        // Small or normal screen size, lock the orientation to portrait
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
