/*
 * Binds the fragment_videos_location layout to typed fields. Its views are a gallery button text,
 * the title and description texts, a MaterialProgressBar, and a teaser container with its image
 * view, all under a ScrollView root. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves the six children by id in a fixed order and stops at the first one
 * that is absent. It then throws with that view's resource name instead of returning an incomplete
 * binding.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentVideosLocationBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; bind casts the incoming view to ScrollView before it is
     * stored.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView fragmentVideoBtnGallery;

    @NonNull
    public final TextView fragmentVideoDescriptionTextView;

    @NonNull
    public final MaterialProgressBar fragmentVideoProgressBar;

    @NonNull
    public final FrameLayout fragmentVideoTeaserContainer;

    @NonNull
    public final ImageView fragmentVideoTeaserImageView;

    @NonNull
    public final TextView fragmentVideoTitleTextView;

    /**
     * Private so that construction goes through bind, which guarantees each argument was found.
     */
    private FragmentVideosLocationBinding(@NonNull ScrollView rootView,
            @NonNull TextView fragmentVideoBtnGallery, @NonNull TextView fragmentVideoDescriptionTextView,
            @NonNull MaterialProgressBar fragmentVideoProgressBar,
            @NonNull FrameLayout fragmentVideoTeaserContainer,
            @NonNull ImageView fragmentVideoTeaserImageView,
            @NonNull TextView fragmentVideoTitleTextView) {
        this.rootView = rootView;
        this.fragmentVideoBtnGallery = fragmentVideoBtnGallery;
        this.fragmentVideoDescriptionTextView = fragmentVideoDescriptionTextView;
        this.fragmentVideoProgressBar = fragmentVideoProgressBar;
        this.fragmentVideoTeaserContainer = fragmentVideoTeaserContainer;
        this.fragmentVideoTeaserImageView = fragmentVideoTeaserImageView;
        this.fragmentVideoTitleTextView = fragmentVideoTitleTextView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideosLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is returned with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideosLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout's ScrollView
        // root; with true, inflate would return the parent, and bind would then search the wrong
        // tree.
        View root = inflater.inflate(R.layout.fragment_videos_location, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideosLocationBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups stop at the first failure, so when the gallery text and the progress bar are
            // both absent only fragment_video_btnGallery is reported.
            id = R.id.fragment_video_btnGallery;
            TextView fragmentVideoBtnGallery = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVideoBtnGallery == null) {
                break missingId;
            }

            id = R.id.fragment_video_descriptionTextView;
            TextView fragmentVideoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVideoDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.fragment_video_progressBar;
            // The field type comes from the materialprogressbar library; the view under this id
            // must be a MaterialProgressBar or one of its subclasses for the assignment to
            // succeed.
            MaterialProgressBar fragmentVideoProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVideoProgressBar == null) {
                break missingId;
            }

            id = R.id.fragment_video_teaserContainer;
            FrameLayout fragmentVideoTeaserContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVideoTeaserContainer == null) {
                break missingId;
            }

            id = R.id.fragment_video_teaserImageView;
            ImageView fragmentVideoTeaserImageView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVideoTeaserImageView == null) {
                break missingId;
            }

            id = R.id.fragment_video_titleTextView;
            TextView fragmentVideoTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVideoTitleTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ScrollView.
            return new FragmentVideosLocationBinding((ScrollView) rootView, fragmentVideoBtnGallery,
                    fragmentVideoDescriptionTextView, fragmentVideoProgressBar,
                    fragmentVideoTeaserContainer, fragmentVideoTeaserImageView,
                    fragmentVideoTitleTextView);
        }
        // Runs only after a break, when id is the first absent view; getResourceName gives its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
