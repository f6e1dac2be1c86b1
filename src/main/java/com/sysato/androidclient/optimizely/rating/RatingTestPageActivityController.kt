/*
 * Hosts the rating test page in the app's content framework: it supplies the page title and
 * content type, and on creation puts a RatingTestPageFragment into the content container, which
 * then provides everything shown on the page.
 */
package com.sysato.androidclient.optimizely.rating

import android.content.Context
import android.os.Bundle
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.SimpleContentActivityController
import com.sysato.androidclient.di.AppComponent

class RatingTestPageActivityController : SimpleContentActivityController() {

    override fun getTitle(): String {
        return getString(R.string.prefs_title_rating_page)
    }

    override fun getContentType(): ContentConstants.Type {
        return ContentConstants.Type.RATING_TEST_PAGE
    }

    override fun hasChildren() = true

    override fun getContentView() = 0

    override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstance, activity)
        // replace removes any fragment already in contentContainer before adding this one.
        // commit() schedules the transaction to run later on the main thread rather than running
        // it at once.
        this.activity.supportFragmentManager.beginTransaction().apply {
            replace(R.id.contentContainer, RatingTestPageFragment())
            commit()
        }
    }

    /**
     * Injection goes through the AppComponent overload for this controller type.
     */
    override fun injectMembers(appComponent: AppComponent, context: Context) {
        appComponent.inject(this)
    }
}
