/*
 * Builds the report overview intent for the report named in the first path argument. When that
 * argument is empty, the result is null. The second argument and the data URI are never read.
 */
package com.sysato.androidclient.deeplink.resolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sysato.androidclient.content.report.ReportPagesController;

class ReportResolver extends DeepLinkResolverBase {

	protected ReportResolver(Context context) {
		super(context);
	}

	@Override
	public Intent resolveIntent(String deepLinkHost, String argument1, String argument2, Uri dataUri) {
		Intent intent;
		if (TextUtils.isEmpty(argument1)) {
			return null;
		}
		// The second parameter is always null here, and the host is passed last.
		intent = ReportPagesController.buildReportOverviewIntent(getContext(), argument1, null, deepLinkHost);
		return intent;
	}
}
