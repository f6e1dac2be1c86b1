/*
 * Binds a live media item layout whose root is a MediaItemView containing a thumbnail FrameLayout,
 * a thumbnail image and a title text. bind finds the three children by id, casts the root, and
 * exposes that root twice, as the private rootView returned by getRoot and as the public
 * teaserMain field. inflate only creates the view, optionally attaches it, and defers to bind, so
 * both entry points check the same required views.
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
 * This {@code ViewBinding} MediaItemLiveBinding can be used to perform view lookups.
 */
@SuppressWarnings("ConstantConditions")
public final class MediaItemLiveBinding implements ViewBinding {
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

    private MediaItemLiveBinding(@NonNull MediaItemView rootView, @NonNull FrameLayout mediaItemGroupThumb,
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
    public static MediaItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false; addView follows only
        // when attachToParent is set.
        View root = inflater.inflate(R.layout.media_item_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaItemLiveBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.media_item_group_thumb;
            FrameLayout mediaItemThumbGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mediaItemThumbGroup != null) {
                id = R.id.media_item_img_thumb;
                ImageView mediaItemImgThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (mediaItemImgThumb != null) {
                    id = R.id.media_item_txt_title;
                    TextView mediaItemTxtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (mediaItemTxtTitle != null) {
                        // teaserMain is not searched for: it is the root view cast to
                        // MediaItemView, the same object stored as rootView.
                        MediaItemView teaserMain = (MediaItemView) rootView;
                        return new MediaItemLiveBinding((MediaItemView) rootView, mediaItemThumbGroup, mediaItemImgThumb,
                                mediaItemTxtTitle, teaserMain);
                    }
                }
            }
        }
        // For instance, with the group thumb and image present but the title absent, id equals
        // R.id.media_item_txt_title and getResourceName turns it into its full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
