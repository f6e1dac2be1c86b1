/*
 * Builds the shop debug listing as one DebugFields list. The list holds ad-free preference values,
 * billing repository details for the premium product, and then a Voucher section and a Support
 * Mail Fields section with one row per user property. Its collaborators are injected fields, so
 * they are null until member injection has run. getData builds a fresh list on each call, and no
 * refresh action is offered.
 */
package com.sysato.androidclient.shop;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.adfree.AdFreePreferences;
import com.sysato.androidclient.shop.billingrepo.BillingRepoDebug;
import com.sysato.androidclient.user.UserProperty;
import com.sysato.androidclient.user.UserPropertyProvider;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.DisplayFragment;
import com.sysato.androidclient.utils.display.SimpleInfoHeader;

import javax.inject.Inject;

public class ShopDebugFragment extends DisplayFragment {

    @Inject Context context;
    @Inject BillingRepoDebug repoDebug;
    @Inject VoucherStorage voucherStorage;
    @Inject ProductPremium productPremium;
    @Inject AdFreePreferences adFreePreferences;

    @Override
    protected void onCreateCustom(Bundle savedInstance) {
    }

    @Override
    protected DebugFields getData() {
        DebugFields fields = new DebugFields();

        fields.addAll(adFreePreferences.getDebugFields());
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // getData must run while it is attached.
        fields.addAll(repoDebug.getDebugFields(requireActivity(), productPremium));

        // Add vouchers as own header section
        fields.add(new SimpleInfoHeader("Voucher"));
        for (UserProperty userProperty : voucherStorage.getProperties()) {
            fields.add(userProperty.toDebugField());
        }

        // Support Mail fields
        fields.add(new SimpleInfoHeader("Support Mail Fields"));
        // Support mail properties come from the UserPropertyProvider singleton obtained with the
        // injected context, not from an injected instance.
        for (UserProperty userProperty : UserPropertyProvider.getInstance(context).getPropertiesFor()) {
            fields.add(userProperty.toDebugField());
        }
        return fields;
    }

    @Nullable
    @Override
    protected Runnable getRefreshRunnable(@NonNull Context context) {
        // Null means the screen offers no refresh action.
        return null;
    }

    @Override
    public boolean hasBannerAd() {
        return false;
    }
}
