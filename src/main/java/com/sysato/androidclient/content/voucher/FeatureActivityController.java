/*
 * Controller for the feature shop. A static helper builds the intent that navigates here. On
 * creation it hides the banner ad, installs a custom toolbar, and fills the content container of
 * the activity_feature layout with the icon set variant fragment. As a KoinComponent it supplies
 * the default global Koin instance, and it reports an empty title and no children.
 */
package com.sysato.androidclient.content.voucher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentActivityController;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSetsFragment;
import com.sysato.androidclient.navigation.NavigationItemBuilder;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

public class FeatureActivityController extends SimpleContentActivityController implements KoinComponent {

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.SHOP_FEATURE;
    }

    /**
     * The intent carries only the SHOP_FEATURE reference type, the same type this controller
     * returns from getContentType.
     */
    public static Intent buildFeatureShopIntent(@NonNull final Context context) {
        return ContentActivityController.buildNavigationItemIntent(
                context,
                new NavigationItemBuilder()
                        .setRefType(ContentConstants.Type.SHOP_FEATURE)
                        .build()
        );
    }

    @Override
    public void onCreate(final Bundle savedInstance, @NonNull final MainActivity activity) {
        super.onCreate(savedInstance, activity);
        // Uses the activity passed in, not the stored field, to hide the banner and set the
        // toolbar before the fragment is added.
        activity.getBannerAdView().hide();
        activity.setActionBarCustomView(R.layout.shop_custom_toolbar);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentContainer, new FeatureVariantIconSetsFragment())
                .commit();
    }

    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    @NonNull
    public Koin getKoin() {
        // Returns the Koin instance held by the default global context, so this component shares
        // the application's container.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_feature;
    }
}
