/*
 * Resolves settings deep links. It acts only when the host is "settings", compared
 * case-insensitively. A bare link opens the system settings page for this app, and a "push"
 * segment opens the in-app push settings.
 */
package com.sysato.androidclient.deeplink.resolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sysato.androidclient.utils.IntentUtils;
import com.sysato.shared.util.ContextUtil;

import timber.log.Timber;

class SettingsResolver extends DeepLinkResolverBase {
    protected SettingsResolver(Context context) {
        super(context);
    }

    @Override
    public Intent resolveIntent(String deepLinkHost, String argument1, String argument2, Uri dataUri) {
        Intent intent = null;
        Timber.d("resolveDeepLink(%1s, %2s, %3s)", deepLinkHost, argument1, argument2);

        // Any other host gives null, even though this resolver was selected for it.
        if ("settings".equalsIgnoreCase(deepLinkHost)) {
            // Both null and empty count as no segment.
            if (TextUtils.isEmpty(argument1)) {
                Timber.v("Settings deeplink detected, no second argument");
                intent = ContextUtil.getAppSystemSettingsIntent(getContext());
            } else if ("push".equalsIgnoreCase(argument1)) {
                Timber.v("Settings/push deeplink detected");
                intent = IntentUtils.buildPushSettingsIntent(getContext());
            }
        }

        return intent;
    }
}
