/*
 * Drives the shop screen inside MainActivity as a content controller. A navigation item of type
 * SHOP, built by buildShopIntent, routes here. onCreate hides the banner ad, installs the shop
 * toolbar and puts one of two shop fragments into the shop_content container. Each resume records
 * a shop view event. The three dependencies are injected lazily through Koin, so each one is
 * looked up only on its first getValue().
 */
package com.sysato.androidclient.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentActivityController;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.navigation.NavigationItemBuilder;
import com.sysato.base.fragment.BaseFragment;
import com.sysato.privacy.manager.PURManager;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ShopActivityController extends SimpleContentActivityController {
    Lazy<ShopTracker> shopTracker = KoinJavaComponent.inject(ShopTracker.class);
    Lazy<AdFreeRepository> adFreeController = KoinJavaComponent.inject(AdFreeRepository.class);
    Lazy<PURManager> purManager = KoinJavaComponent.inject(PURManager.class);

    public static Intent buildShopIntent(@NonNull final Context context) {
        final NavigationItem shop = new NavigationItemBuilder()
                .setRefType(ContentConstants.Type.SHOP)
                .build();
        return ContentActivityController.buildNavigationItemIntent(context, shop);
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.SHOP;
    }

    @Override
    public String getTitle() {
        // The title is empty; onCreate sets a custom action bar view instead.
        return "";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_shop;
    }

    @Override
    public void onCreate(Bundle savedInstance, @NonNull MainActivity activity) {
        super.onCreate(savedInstance, activity);
        // The banner is hidden for the shop screen, and this class never shows it again.
        activity.getBannerAdView().hide();

        activity.setActionBarCustomView(R.layout.shop_custom_toolbar);
        // The PUR flag, read once at creation, picks the Compose-based fragment or the classic
        // ShopFragment.
        BaseFragment fragment = purManager.getValue().isPUREnabled() ? ShopComposeFragment.Companion.newInstance() : new ShopFragment();
        // replace drops whatever fragment already sits in shop_content, so a repeated onCreate
        // swaps the fragment instead of stacking a second one.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.shop_content, fragment)
                .commit();
    }

    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
        // Ad-free users are counted as premium shop views with their own tracking event, and
        // everyone else gets the normal one.
        if (adFreeController.getValue().isAdFree()) {
            shopTracker.getValue().trackViewShopPremium();
        } else {
            shopTracker.getValue().trackViewShop();
        }
    }

    @Override
    public boolean hasChildren() {
        return false;
    }
}
