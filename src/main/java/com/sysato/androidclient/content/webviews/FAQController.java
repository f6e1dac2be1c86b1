/*
 * Web-view screen fixed to the FAQ type, which the parent serves with FAQAdapter.
 */
package com.sysato.androidclient.content.webviews;

import com.sysato.androidclient.content.ContentConstants;

public class FAQController extends WebViewController
{

    public FAQController()
    {
        super(ContentConstants.Type.FAQ);
    }

}
