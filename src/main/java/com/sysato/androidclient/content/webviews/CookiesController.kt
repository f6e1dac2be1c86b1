/*
 * Web view controller fixed to the cookies content type.
 */
package com.sysato.androidclient.content.webviews

import com.sysato.androidclient.content.ContentConstants

class CookiesController :
  WebViewController(
    ContentConstants.Type.COOKIES,
  )
