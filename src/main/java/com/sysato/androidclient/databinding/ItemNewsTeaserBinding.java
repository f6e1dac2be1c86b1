/*
 * Binds the item_news_teaser layout: a LinearLayout root that holds a thumbnail image, a date text
 * and a title text. inflate builds the layout and passes its root to bind, which fetches the three
 * children by id. If one is absent, bind throws a NullPointerException naming the first missing
 * id. The root is exposed twice, through getRoot and as teaserMain.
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

public final class ItemNewsTeaserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgThumb;

    /**
     * Same object as rootView, because bind passes the root for both constructor parameters. Any
     * change made through either reference affects the whole teaser.
     */
    @NonNull
    public final LinearLayout teaserMain;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtTitle;

    private ItemNewsTeaserBinding(@NonNull LinearLayout rootView,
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
    public static ItemNewsTeaserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsTeaserBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated with parent but not attached, so the layout params match the parent's type. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_news_teaser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsTeaserBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order img_thumb, txt_date, txt_title. id is set before each one, so
        // the error after the block names the first missing view.
        missingId: {
            id = R.id.img_thumb;
            ImageView imgThumb = rootView.findViewById(id);
            if (imgThumb == null) {
                break missingId;
            }

            // The root layout itself serves as the teaser container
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

            // The cast root goes in for both rootView and teaserMain. The cast happens only after
            // img_thumb is found, so a missing thumbnail is reported before a root of the wrong
            // type.
            return new ItemNewsTeaserBinding(teaserMain, imgThumb, teaserMain, txtDate, txtTitle);
        }
        // Only a break reaches this point, and id then holds the resource id of the view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
