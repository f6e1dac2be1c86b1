/*
 * Binds the item_news_teaser_small layout, which has the same view shape as the full teaser: a
 * LinearLayout root with a thumbnail, a date and a title. ItemNewsRowBinding calls bind on each of
 * its two included teasers, and the inflate overloads call it on a freshly inflated root. In
 * either case bind requires all three children and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemNewsTeaserSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgThumb;

    /**
     * Holds the root itself, the same reference that getRoot returns.
     */
    @NonNull
    public final LinearLayout teaserMain;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtTitle;

    private ItemNewsTeaserSmallBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView imgThumb,
                                       @NonNull LinearLayout teaserMain,
                                       @NonNull TextView txtDate,
                                       @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgThumb = imgThumb;
        this.teaserMain = teaserMain;
        this.txtDate = txtDate;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsTeaserSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsTeaserSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params of the parent's
        // type. A true attachToParent needs a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_news_teaser_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsTeaserSmallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findViewById searches only rootView and its descendants. This scoping keeps the two
            // teasers in one row from finding each other's children.
            id = R.id.img_thumb;
            ImageView imgThumb = rootView.findViewById(id);
            if (imgThumb == null) {
                break missingId;
            }

            // The cast comes after the thumbnail check. If img_thumb is missing, the
            // NullPointerException is thrown first; otherwise a root that is not a LinearLayout
            // throws a ClassCastException here.
            LinearLayout teaserMain = (LinearLayout) rootView;

            id = R.id.txt_date;
            TextView txtDate = rootView.findViewById(id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ItemNewsTeaserSmallBinding(teaserMain, imgThumb, teaserMain, txtDate, txtTitle);
        }
        // getResourceName turns the stored id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
