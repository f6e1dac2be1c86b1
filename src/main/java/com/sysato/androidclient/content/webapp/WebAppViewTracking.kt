/*
 * A view tracking record for a web-app page. It passes a fixed "dynamic-hybrid" label, the page
 * title and URL tracking data to its base.
 */
package com.sysato.androidclient.content.webapp

import com.sysato.androidclient.content.webviews.UrlTrackingData
import com.sysato.tracking.db.ViewTrackingDataBase

class WebAppViewTracking constructor(url: String?, pageTitle: String?) :
    ViewTrackingDataBase("dynamic-hybrid", pageTitle, UrlTrackingData(url))
