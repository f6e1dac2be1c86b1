/*
 * Holds typed references to the views of the live camera layout, whose root is a ScrollView, so
 * callers reach each child without looking it up themselves. An instance comes from inflate, which
 * creates the view tree from R.layout.fragment_livecam and passes it to bind, or from calling bind
 * directly on an existing tree. bind looks up nine children by id in a fixed order and wraps the
 * included expandable description in its own binding. It then either returns an object with every
 * field set, or throws an exception naming the first id it could not find.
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
import com.sysato.androidclient.views.AutoFitTextView;

public final class FragmentLivecamBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; it is typed
   * ScrollView because bind casts the root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fragmentLiveCameraTextView;

  @NonNull
  public final TextView fragmentLiveGalleryButton;

  @NonNull
  public final FrameLayout fragmentLiveTeaserContainer;

  @NonNull
  public final ImageView fragmentLiveTeaserImage;

  @NonNull
  public final AutoFitTextView fragmentLiveTemperatureTextView;

  @NonNull
  public final TextView fragmentLiveTitleTextView;

  @NonNull
  public final TextView fragmentLiveTxtView;

  @NonNull
  public final FrameLayout layoutExpandable;

  /**
   * Holds the binding of an included layout rather than a raw view, so that layout's own children
   * are reached through this field.
   */
  @NonNull
  public final ExpandableMediaDescriptionBinding layoutExpandableMediaDescription;

  /**
   * Private so that instances come only from bind, which passes an argument here only after every
   * lookup has returned a view.
   */
  private FragmentLivecamBinding(@NonNull ScrollView rootView,
      @NonNull TextView fragmentLiveCameraTextView, @NonNull TextView fragmentLiveGalleryButton,
      @NonNull FrameLayout fragmentLiveTeaserContainer, @NonNull ImageView fragmentLiveTeaserImage,
      @NonNull AutoFitTextView fragmentLiveTemperatureTextView,
      @NonNull TextView fragmentLiveTitleTextView, @NonNull TextView fragmentLiveTxtView,
      @NonNull FrameLayout layoutExpandable,
      @NonNull ExpandableMediaDescriptionBinding layoutExpandableMediaDescription) {
    this.rootView = rootView;
    this.fragmentLiveCameraTextView = fragmentLiveCameraTextView;
    this.fragmentLiveGalleryButton = fragmentLiveGalleryButton;
    this.fragmentLiveTeaserContainer = fragmentLiveTeaserContainer;
    this.fragmentLiveTeaserImage = fragmentLiveTeaserImage;
    this.fragmentLiveTemperatureTextView = fragmentLiveTemperatureTextView;
    this.fragmentLiveTitleTextView = fragmentLiveTitleTextView;
    this.fragmentLiveTxtView = fragmentLiveTxtView;
    this.layoutExpandable = layoutExpandable;
    this.layoutExpandableMediaDescription = layoutExpandableMediaDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivecamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivecamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for: passing parent still lets
    // LayoutInflater build layout params for that container, and the addView below does the
    // attaching. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_livecam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLivecamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, and any null result breaks to the lines after
    // this block with id still set to the id just tried. Example: if only the title view is
    // absent, the first five lookups succeed, id becomes R.id.fragment_live_titleTextView, the
    // check breaks, and the message names that id.
    missingId: {
      id = R.id.fragment_live_cameraTextView;
      // findChildViewById searches below rootView, and the declared type of the local decides the
      // cast, so a view of another class under this id throws ClassCastException instead of
      // returning null.
      TextView fragmentLiveCameraTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveCameraTextView == null) {
        break missingId;
      }

      id = R.id.fragment_live_galleryButton;
      TextView fragmentLiveGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveGalleryButton == null) {
        break missingId;
      }

      id = R.id.fragment_live_teaserContainer;
      FrameLayout fragmentLiveTeaserContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveTeaserContainer == null) {
        break missingId;
      }

      id = R.id.fragment_live_teaserImage;
      ImageView fragmentLiveTeaserImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveTeaserImage == null) {
        break missingId;
      }

      id = R.id.fragment_live_temperatureTextView;
      AutoFitTextView fragmentLiveTemperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveTemperatureTextView == null) {
        break missingId;
      }

      id = R.id.fragment_live_titleTextView;
      TextView fragmentLiveTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveTitleTextView == null) {
        break missingId;
      }

      id = R.id.fragment_live_txtView;
      TextView fragmentLiveTxtView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveTxtView == null) {
        break missingId;
      }

      id = R.id.layout_expandable;
      FrameLayout layoutExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandable == null) {
        break missingId;
      }

      id = R.id.layout_expandable_media_description;
      View layoutExpandableMediaDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandableMediaDescription == null) {
        break missingId;
      }
      // Reached only once the included root has been found; that view is handed to the nested bind
      // as its root, so the included layout's children are looked up under it.
      ExpandableMediaDescriptionBinding binding_layoutExpandableMediaDescription = ExpandableMediaDescriptionBinding.bind(layoutExpandableMediaDescription);

      // The cast requires the layout's top element to be a ScrollView; any other class throws
      // ClassCastException here, even after all lookups have passed.
      return new FragmentLivecamBinding((ScrollView) rootView, fragmentLiveCameraTextView,
          fragmentLiveGalleryButton, fragmentLiveTeaserContainer, fragmentLiveTeaserImage,
          fragmentLiveTemperatureTextView, fragmentLiveTitleTextView, fragmentLiveTxtView,
          layoutExpandable, binding_layoutExpandableMediaDescription);
    }
    // getResourceName turns the numeric id into a resource name of the form package:type/entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
