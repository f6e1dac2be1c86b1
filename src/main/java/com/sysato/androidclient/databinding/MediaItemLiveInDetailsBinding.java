/*
 * Binds the detailed live media item layout: a MediaItemView root with a thumbnail FrameLayout, a
 * play button image, a thumbnail image, and date and title texts. bind checks those five children
 * in a nested chain and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. The root doubles as teaserMain, so getRoot and
 * teaserMain return the same view. Both inflate overloads end in bind, the one-argument form
 * inflating without a parent.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.MediaItemView;

/**
 * This {@code ViewBinding} MediaItemLiveInDetailsBinding can be used to perform view lookups.
 */
@SuppressWarnings("ConstantConditions")
public final class MediaItemLiveInDetailsBinding implements ViewBinding {
    @NonNull
    private final MediaItemView rootView;

    @NonNull
    public final FrameLayout mediaItemGroupThumb;

    @NonNull
    public final ImageView mediaItemImgPlayBtn;

    @NonNull
    public final ImageView mediaItemImgThumb;

    @NonNull
    public final TextView mediaItemTxtDate;

    @NonNull
    public final TextView mediaItemTxtTitle;

    @NonNull
    public final MediaItemView teaserMain;

    /**
     * Takes views already verified by bind; being private, it leaves bind as the only way to get
     * an instance.
     */
    private MediaItemLiveInDetailsBinding(@NonNull MediaItemView rootView,
                                          @NonNull FrameLayout mediaItemGroupThumb, @NonNull ImageView mediaItemImgPlayBtn,
                                          @NonNull ImageView mediaItemImgThumb, @NonNull TextView mediaItemTxtDate,
                                          @NonNull TextView mediaItemTxtTitle, @NonNull MediaItemView teaserMain) {
        this.rootView = rootView;
        this.mediaItemGroupThumb = mediaItemGroupThumb;
        this.mediaItemImgPlayBtn = mediaItemImgPlayBtn;
        this.mediaItemImgThumb = mediaItemImgThumb;
        this.mediaItemTxtDate = mediaItemTxtDate;
        this.mediaItemTxtTitle = mediaItemTxtTitle;
        this.teaserMain = teaserMain;
    }

    @NonNull
    @Override
    public MediaItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaItemLiveInDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaItemLiveInDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the view is added
        // exactly once, by addView below.
        View root = inflater.inflate(R.layout.media_item_live_in_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaItemLiveInDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching so that falling out of this block leaves id at the
        // failed lookup; the order is group thumb, play button, image thumb, date, title.
        missingId:
        {
            id = R.id.media_item_group_thumb;
            FrameLayout mediaItemGroupThumb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mediaItemGroupThumb != null) {
                id = R.id.media_item_img_play_btn;
                // Like every lookup here, findChildViewById searches the root's descendants, and a
                // match of the wrong widget type fails the cast with ClassCastException rather
                // than returning null.
                ImageView mediaItemImgPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (mediaItemImgPlayBtn != null) {
                    id = R.id.media_item_img_thumb;
                    ImageView mediaItemImgThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (mediaItemImgThumb != null) {
                        id = R.id.media_item_txt_date;
                        TextView mediaItemTxtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (mediaItemTxtDate != null) {
                            id = R.id.media_item_txt_title;
                            TextView mediaItemTxtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (mediaItemTxtTitle != null) {
                                // Reached only with all five children found; teaserMain is just
                                // the root cast again, not a separate view.
                                MediaItemView teaserMain = (MediaItemView) rootView;
                                return new MediaItemLiveInDetailsBinding(
                                        (MediaItemView) rootView,
                                        mediaItemGroupThumb,
                                        mediaItemImgPlayBtn,
                                        mediaItemImgThumb,
                                        mediaItemTxtDate,
                                        mediaItemTxtTitle,
                                        teaserMain);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the date text is absent, the chain stops after the thumbnail image, id is
        // R.id.media_item_txt_date, and the title is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
