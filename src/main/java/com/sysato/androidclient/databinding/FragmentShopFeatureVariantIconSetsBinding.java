/*
 * Binds the views of the fragment_shop_feature_variant_icon_sets layout to typed fields, so
 * callers reach the two description texts, the footer with its shadow view and premium button, and
 * the RecyclerView without repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id and passes them all to the
 * private constructor. If the layout lacks any of them, bind throws instead of returning a
 * partially filled object. Every field is final and set once, so an instance reflects the single
 * view tree it was bound to.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class FragmentShopFeatureVariantIconSetsBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; bind casts the view it receives to
     * ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView featureVariantDescriptionTextView;

    @NonNull
    public final ConstraintLayout featureVariantFooter;

    @NonNull
    public final View featureVariantFooterSchadow;

    @NonNull
    public final Button featureVariantPremiumButton;

    @NonNull
    public final TextView featureVariantPremiumDescriptionTextView;

    @NonNull
    public final RecyclerView featureVariantRecyclerView;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found.
     */
    private FragmentShopFeatureVariantIconSetsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView featureVariantDescriptionTextView,
            @NonNull ConstraintLayout featureVariantFooter,
            @NonNull View featureVariantFooterSchadow,
            @NonNull Button featureVariantPremiumButton,
            @NonNull TextView featureVariantPremiumDescriptionTextView,
            @NonNull RecyclerView featureVariantRecyclerView) {
        this.rootView = rootView;
        this.featureVariantDescriptionTextView = featureVariantDescriptionTextView;
        this.featureVariantFooter = featureVariantFooter;
        this.featureVariantFooterSchadow = featureVariantFooterSchadow;
        this.featureVariantPremiumButton = featureVariantPremiumButton;
        this.featureVariantPremiumDescriptionTextView = featureVariantPremiumDescriptionTextView;
        this.featureVariantRecyclerView = featureVariantRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopFeatureVariantIconSetsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root comes back detached and the
        // caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopFeatureVariantIconSetsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because inflate would otherwise
        // return the parent rather than the layout's own root; the parent only supplies layout
        // params here, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.fragment_shop_feature_variant_icon_sets, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopFeatureVariantIconSetsBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order decides which id is reported: if the description text and the
            // footer are both absent, id still holds feature_variant_descriptionTextView when the
            // block is left, and that name appears in the message.
            id = R.id.feature_variant_descriptionTextView;
            TextView featureVariantDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (featureVariantDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.feature_variant_footer;
            ConstraintLayout featureVariantFooter = ViewBindings.findChildViewById(rootView, id);
            if (featureVariantFooter == null) {
                break missingId;
            }

            id = R.id.feature_variant_footer_schadow;
            View featureVariantFooterSchadow = ViewBindings.findChildViewById(rootView, id);
            if (featureVariantFooterSchadow == null) {
                break missingId;
            }

            id = R.id.feature_variant_premiumButton;
            Button featureVariantPremiumButton = ViewBindings.findChildViewById(rootView, id);
            if (featureVariantPremiumButton == null) {
                break missingId;
            }

            id = R.id.feature_variant_premium_descriptionTextView;
            TextView featureVariantPremiumDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (featureVariantPremiumDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.feature_variantRecyclerView;
            RecyclerView featureVariantRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (featureVariantRecyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a root of any other type
            // throws ClassCastException here.
            return new FragmentShopFeatureVariantIconSetsBinding((ConstraintLayout) rootView,
                    featureVariantDescriptionTextView, featureVariantFooter, featureVariantFooterSchadow,
                    featureVariantPremiumButton, featureVariantPremiumDescriptionTextView,
                    featureVariantRecyclerView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
