/*
 * Provides the ad debug screen as a content page of type AD_DEBUG. It reports that it has
 * children, takes its title from a string resource, and fills the content container with an
 * AdvertisementDebugFragment once it is created.
 */
package com.sysato.androidclient.ads.debug

import android.content.Context
import android.os.Bundle

import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.SimpleContentActivityController
import com.sysato.androidclient.di.AppComponent

class AdvertisementDebugActivityController : SimpleContentActivityController() {

    override fun getContentType(): ContentConstants.Type {
        return ContentConstants.Type.AD_DEBUG
    }

    override fun hasChildren(): Boolean {
        return true
    }

    override fun getTitle(): String {
        return getString(R.string.prefs_title_ad_info)
    }

    override fun getContentView(): Int {
        return 0
    }

    override fun injectMembers(appComponent: AppComponent, context: Context) {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
        // The base onCreate runs first, and the transaction below uses the controller's own
        // activity property rather than the parameter.
        super.onCreate(savedInstance, activity)

        val transaction = this.activity.supportFragmentManager.beginTransaction()
        // replace swaps out whatever is in contentContainer, and no back stack entry is added, so
        // back does not return to an empty container.
        transaction
            .replace(R.id.contentContainer, AdvertisementDebugFragment())
            .commit()
    }
}
