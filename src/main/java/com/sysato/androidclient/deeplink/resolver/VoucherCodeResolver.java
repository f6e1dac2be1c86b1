/*
 * Passes the first path argument straight to the voucher intent builder. No emptiness check is
 * made here, so a null or empty code reaches the builder unchanged.
 */
package com.sysato.androidclient.deeplink.resolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sysato.androidclient.utils.IntentUtils;

class VoucherCodeResolver extends DeepLinkResolverBase {
	protected VoucherCodeResolver(Context context) {
		super(context);
	}

	@Override
	public Intent resolveIntent(String deepLinkHost, String argument1, String argument2, Uri dataUri) {
		return IntentUtils.buildVoucherIntent(getContext(), argument1);
	}
}
