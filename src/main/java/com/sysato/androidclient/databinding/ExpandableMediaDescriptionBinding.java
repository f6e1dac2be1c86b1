/*
 * Binds expandable_media_description to a FrameLayout root and four children: an
 * ExpandableTextView, an inner FrameLayout, a plain View and an ImageView. inflate builds the
 * tree, and bind resolves each id below the root in a fixed order, throwing on the first one that
 * is absent. The private constructor then only stores the references, so every public field is
 * non-null for the binding's life.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.ExpandableTextView;

public final class ExpandableMediaDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableTextView mediaDescriptionExpandableTextView;

  @NonNull
  public final FrameLayout mediaExpandableOverlayViewGroupLayout;

  /**
   * Declared as a plain View, so any view class under this id passes bind. Callers that need more
   * than View methods must cast it.
   */
  @NonNull
  public final View mediaExpandableTransparentTextOverlay;

  @NonNull
  public final ImageView mediaMoreTextIcon;

  /**
   * Fields and arguments match one to one. Adding a view means extending the field list, this
   * constructor and bind together.
   */
  private ExpandableMediaDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableTextView mediaDescriptionExpandableTextView,
      @NonNull FrameLayout mediaExpandableOverlayViewGroupLayout,
      @NonNull View mediaExpandableTransparentTextOverlay, @NonNull ImageView mediaMoreTextIcon) {
    this.rootView = rootView;
    this.mediaDescriptionExpandableTextView = mediaDescriptionExpandableTextView;
    this.mediaExpandableOverlayViewGroupLayout = mediaExpandableOverlayViewGroupLayout;
    this.mediaExpandableTransparentTextOverlay = mediaExpandableTransparentTextOverlay;
    this.mediaMoreTextIcon = mediaMoreTextIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableMediaDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableMediaDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Because attachToRoot is false, the FrameLayout
    // root is what comes back.
    View root = inflater.inflate(R.layout.expandable_media_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableMediaDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.media_description_ExpandableTextView;
      // ExpandableTextView is an app class, so the view declared under this id must be that type
      // or a subclass for the assignment to succeed.
      ExpandableTextView mediaDescriptionExpandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediaDescriptionExpandableTextView == null) {
        break missingId;
      }

      id = R.id.media_expandable_overlay_view_group_layout;
      FrameLayout mediaExpandableOverlayViewGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaExpandableOverlayViewGroupLayout == null) {
        break missingId;
      }

      id = R.id.media_expandable_transparent_text_overlay;
      View mediaExpandableTransparentTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaExpandableTransparentTextOverlay == null) {
        break missingId;
      }

      id = R.id.media_more_text_icon;
      ImageView mediaMoreTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaMoreTextIcon == null) {
        break missingId;
      }

      // A layout whose top element is not a FrameLayout fails at this cast with
      // ClassCastException, after all four lookups have passed.
      return new ExpandableMediaDescriptionBinding((FrameLayout) rootView,
          mediaDescriptionExpandableTextView, mediaExpandableOverlayViewGroupLayout,
          mediaExpandableTransparentTextOverlay, mediaMoreTextIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
