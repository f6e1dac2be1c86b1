/*
 * Web view controller whose content type is always the licences type.
 */
package com.sysato.androidclient.content.webviews;

import com.sysato.androidclient.content.ContentConstants;

public class LicencesController extends WebViewController {


	public LicencesController() {
		super(ContentConstants.Type.LICENCES);
	}

}
