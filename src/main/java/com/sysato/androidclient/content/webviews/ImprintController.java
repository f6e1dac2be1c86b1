/*
 * Web-view screen fixed to the imprint type, which the parent serves with ImprintAdapter.
 */
package com.sysato.androidclient.content.webviews;

import com.sysato.androidclient.content.ContentConstants;

public class ImprintController extends WebViewController
{

    public ImprintController()
    {
        super(ContentConstants.Type.IMPRINT);
    }

}
