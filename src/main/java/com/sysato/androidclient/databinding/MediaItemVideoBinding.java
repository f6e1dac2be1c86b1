/*
 * Binds the video media item layout: a MediaItemView root with a thumbnail FrameLayout, a
 * thumbnail image, a MaterialProgressBar, and date and title texts. bind looks up the five
 * children one after another, returns a binding only when all exist, and otherwise throws a
 * NullPointerException that names the first missing id. getRoot and teaserMain both return the
 * root view itself. The inflate overloads feed into bind, so a binding from either path has passed
 * the same checks.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * This {@code ViewBinding} MediaItemVideoBinding can be used to perform view lookups.
 */
@SuppressWarnings("ConstantConditions")
public final class MediaItemVideoBinding implements ViewBinding {
    @NonNull
    private final MediaItemView rootView;

    @NonNull
    public final FrameLayout mediaItemGroupThumb;

    @NonNull
    public final ImageView mediaItemImgThumb;

    /**
     * Found under R.id.media_item_progress; the cast in bind expects the library's
     * MaterialProgressBar, so a view of another type under that id would fail with
     * ClassCastException.
     */
    @NonNull
    public final MaterialProgressBar mediaItemProgress;

    @NonNull
    public final TextView mediaItemTxtDate;

    @NonNull
    public final TextView mediaItemTxtTitle;

    @NonNull
    public final MediaItemView teaserMain;

    private MediaItemVideoBinding(@NonNull MediaItemView rootView, @NonNull FrameLayout mediaItemGroupThumb,
                                  @NonNull ImageView mediaItemImgThumb, @NonNull MaterialProgressBar mediaItemProgress,
                                  @NonNull TextView mediaItemTxtDate, @NonNull TextView mediaItemTxtTitle,
                                  @NonNull MediaItemView teaserMain) {
        this.rootView = rootView;
        this.mediaItemGroupThumb = mediaItemGroupThumb;
        this.mediaItemImgThumb = mediaItemImgThumb;
        this.mediaItemProgress = mediaItemProgress;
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
    public static MediaItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; addView below attaches the view when
        // requested, and bind then runs on the same root either way.
        View root = inflater.inflate(R.layout.media_item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaItemVideoBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, in the order group thumb, image thumb, progress, date,
        // title, so the exception after the block reports exactly where the chain stopped.
        missingId:
        {
            id = R.id.media_item_group_thumb;
            FrameLayout mediaItemGroupThumb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mediaItemGroupThumb != null) {
                id = R.id.media_item_img_thumb;
                ImageView mediaItemImgThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (mediaItemImgThumb != null) {
                    id = R.id.media_item_progress;
                    MaterialProgressBar mediaItemProgress = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (mediaItemProgress != null) {
                        id = R.id.media_item_txt_date;
                        TextView mediaItemTxtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (mediaItemTxtDate != null) {
                            id = R.id.media_item_txt_title;
                            TextView mediaItemTxtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (mediaItemTxtTitle != null) {
                                // Reached only once every child is present; teaserMain is the root
                                // recast, not a looked-up child.
                                MediaItemView teaserMain = (MediaItemView) rootView;
                                return new MediaItemVideoBinding((MediaItemView) rootView,
                                        mediaItemGroupThumb,
                                        mediaItemImgThumb,
                                        mediaItemProgress,
                                        mediaItemTxtDate, mediaItemTxtTitle, teaserMain);
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking the progress bar passes the first two checks, leaves id at
        // R.id.media_item_progress, and the date and title are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
