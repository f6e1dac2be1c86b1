/*
 * Shows the A/B test page as a content screen: onCreate places a new ABTestPageFragment in the
 * content container, and the other overrides supply type, title and injection.
 */
package com.sysato.androidclient.optimizely

import android.content.Context
import android.os.Bundle

import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.SimpleContentActivityController
import com.sysato.androidclient.di.AppComponent

/**
 * Generic wrapper for displaying Optimizely A/B Tests in our own settings context.
 */
class AbTestPageActivityController : SimpleContentActivityController() {

    override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
        // Runs before the fragment transaction, which uses this.activity and its fragment manager.
        super.onCreate(savedInstance, activity)
        this.activity.supportFragmentManager.beginTransaction().replace(R.id.contentContainer, ABTestPageFragment()).commit()
    }

    override fun getContentType(): ContentConstants.Type = ContentConstants.Type.AB_TEST_PAGE

    override fun getTitle(): String {
        return getString(R.string.prefs_title_ab_test_page)
    }

    override fun getContentView(): Int {
        // Returns 0 rather than a layout id; the page content comes from the fragment added in
        // onCreate.
        return 0
    }

    override fun hasChildren(): Boolean {
        return true
    }

    override fun injectMembers(appComponent: AppComponent, context: Context) {
        appComponent.inject(this)
    }
}
