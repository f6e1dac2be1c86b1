/*
 * Reports every warnings deep link to the exception tracker with the incoming URI in the message,
 * then returns null on both paths, so no screen is opened.
 */
package com.sysato.androidclient.deeplink.resolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

class WarningsResolver extends DeepLinkResolverBase {

    protected WarningsResolver(Context context) {
        super(context);
    }

    @Override
    public Intent resolveIntent(String deepLinkHost, String argument1, String argument2, Uri dataUri) {
        String dataUriString = null;
        // Guards against a null URI. In that case the string "null" is appended to the message.
        if (dataUri != null) {
            dataUriString = dataUri.toString();
        }
        String exceptionMessage = "Deeplink Resolver not implemented: " + dataUriString;
        WeatherExceptionHandler.trackException(exceptionMessage);

        Intent intent = null;
        // Whether or not the first argument is empty, the result is still null, because intent is
        // never assigned.
        if (TextUtils.isEmpty(argument1)) {
            return null;
        }

        return intent;
    }
}
