/*
 * Opens the shop screen for any link routed here. Every argument and the data URI are ignored. A
 * fresh navigation item is built on each call, with only its reference type set to shop.
 */
package com.sysato.androidclient.deeplink.resolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.navigation.NavigationItemBuilder;
import com.sysato.androidclient.utils.IntentUtils;

class ShopResolver extends DeepLinkResolverBase {

    protected ShopResolver(Context context) {
        super(context);
    }

    @Override
    public Intent resolveIntent(String deepLinkHost, String argument1, String argument2, Uri dataUri) {
        // No title, id or URL is set on the item, so the navigation target has to be chosen from
        // the shop type alone.
        NavigationItem shopItem = new NavigationItemBuilder()
                .setRefType(ContentConstants.Type.SHOP)
                .build();
        return IntentUtils.buildNavigationItemIntent(getContext(), shopItem);

    }
}
