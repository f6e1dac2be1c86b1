/*
 * Hosts the debug rating test page. On creation it swaps the test preference fragment into the
 * content container, and it supplies the page's content type and title.
 */
package com.sysato.androidclient.rating.debug

import android.os.Bundle
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.SimpleContentActivityController

class RatingTestPageActivityController : SimpleContentActivityController() {

  override fun getContentType() = ContentConstants.Type.RATING_TEST_PAGE

  override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
    super.onCreate(savedInstance, activity)

    this.activity.supportFragmentManager.beginTransaction()
      .replace(R.id.contentContainer, RatingTestPageFragment())
      .commit()
  }

  override fun getTitle() = getString(R.string.prefs_title_rating_page)

  /**
   * Returns 0 rather than a layout id, because the visible content comes from the fragment placed
   * in onCreate.
   */
  override fun getContentView() = 0

  override fun hasChildren(): Boolean = true
}
