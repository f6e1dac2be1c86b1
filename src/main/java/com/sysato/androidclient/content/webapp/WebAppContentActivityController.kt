package com.sysato.androidclient.content.webapp

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants.Type
import com.sysato.androidclient.content.DeeplinkActivityController
import com.sysato.androidclient.navigation.NavigationItem
import com.sysato.androidclient.utils.IntentUtils

/**
 * Content WEB_APP: a web page of the portal (menu web items, news, hybrid deep links) shown in a
 * [WebAppFragment]. The URL and title come from the intent's navigation item.
 */
class WebAppContentActivityController : DeeplinkActivityController() {

    private var navigationItem: NavigationItem? = null

    override fun getContentType(): Type = Type.WEB_APP

    override fun getContentView(): Int = R.layout.view_webapp

    override fun hasChildren(): Boolean = false

    override fun getTitle(): String = navigationItem?.title.orEmpty()

    override fun processIntent(activity: MainActivity, intent: Intent) {
        super.processIntent(activity, intent)
        navigationItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(MainActivity.CONTENT_KEY, NavigationItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(MainActivity.CONTENT_KEY)
        }
    }

    override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstance, activity)
        // After a recreation the fragment manager restores the fragment with its arguments.
        if (savedInstance == null) {
            val fragment = WebAppFragment.newInstance(
                navigationItem?.webUrl,
                WebAppErrorHandler(),
                WebAppTrackingDataProvider(),
            )
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.webapp_container, fragment)
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun buildWebAppIntent(context: Context, url: String): Intent =
            IntentUtils.buildWebAppIntent(context, url, null)
    }
}
