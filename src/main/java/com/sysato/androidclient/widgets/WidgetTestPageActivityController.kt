package com.sysato.androidclient.widgets

import android.os.Bundle
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.SimpleContentActivityController

/** Developer page with the widget test settings ([WidgetTestPageFragment]). */
class WidgetTestPageActivityController : SimpleContentActivityController() {

  override fun getContentType() = ContentConstants.Type.WIDGET_TEST_PAGE

  override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
    super.onCreate(savedInstance, activity)

    this.activity.supportFragmentManager.beginTransaction()
      .replace(R.id.contentContainer, WidgetTestPageFragment())
      .commit()
  }

  override fun getTitle() = getString(R.string.prefs_title_widget_page)

  override fun getContentView() = 0

  override fun hasChildren(): Boolean = true
}
