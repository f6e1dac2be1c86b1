/*
 * Binds the small live media item layout, a MediaItemView root with a thumbnail FrameLayout, a
 * thumbnail image and a title text. It requires the same views in the same lookup order as
 * MediaItemLiveBinding but inflates its own layout resource. bind verifies the three children,
 * then exposes the root both through getRoot and as teaserMain.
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
 * This {@code ViewBinding} MediaItemLiveSmallBinding can be used to perform view lookups.
 */
@SuppressWarnings("ConstantConditions")
public final class MediaItemLiveSmallBinding implements ViewBinding {
    @NonNull
    private final MediaItemView rootView;

    @NonNull
    public final FrameLayout mediaItemGroupThumb;

    @NonNull
    public final ImageView mediaItemImgThumb;

    @NonNull
    public final TextView mediaItemTxtTitle;

    @NonNull
    public final MediaItemView teaserMain;

    private MediaItemLiveSmallBinding(@NonNull MediaItemView rootView, @NonNull FrameLayout mediaItemGroupThumb,
                                      @NonNull ImageView mediaItemImgThumb, @NonNull TextView mediaItemTxtTitle, @NonNull MediaItemView teaserMain) {
        this.rootView = rootView;
        this.mediaItemGroupThumb = mediaItemGroupThumb;
        this.mediaItemImgThumb = mediaItemImgThumb;
        this.mediaItemTxtTitle = mediaItemTxtTitle;
        this.teaserMain = teaserMain;
    }

    @NonNull
    @Override
    public MediaItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaItemLiveSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaItemLiveSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets layout params come from the parent
        // while the caller's flag alone decides whether addView runs.
        View root = inflater.inflate(R.layout.media_item_live_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaItemLiveSmallBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup id is set to the view about to be searched for, so the exception
        // after the block reports the first absent one.
        missingId:
        {
            id = R.id.media_item_group_thumb;
            // The local name differs from the field it fills, mediaItemGroupThumb, but it holds
            // the view found under R.id.media_item_group_thumb.
            FrameLayout mediaItemThumbGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mediaItemThumbGroup != null) {
                id = R.id.media_item_img_thumb;
                ImageView mediaItemImgThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (mediaItemImgThumb != null) {
                    id = R.id.media_item_txt_title;
                    TextView mediaItemTxtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (mediaItemTxtTitle != null) {
                        // teaserMain comes from casting the root, so it and rootView are one
                        // object; a root that is not a MediaItemView throws ClassCastException.
                        MediaItemView teaserMain = (MediaItemView) rootView;
                        return new MediaItemLiveSmallBinding((MediaItemView) rootView, mediaItemThumbGroup, mediaItemImgThumb,
                                mediaItemTxtTitle, teaserMain);
                    }
                }
            }
        }
        // Example: an absent thumbnail image leaves id at R.id.media_item_img_thumb, and the
        // message appends that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
