/*
 * Holds typed references to the views of the main live camera layout: a LinearLayout root with two
 * included spinner layouts, an error text and a LiveItemList. inflate builds the tree from
 * R.layout.fragment_livecam_main and passes it to bind. bind looks up the four children in order
 * and either returns a populated binding or throws an exception naming the first missing id.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.live.LiveItemList;

public final class FragmentLivecamMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapped in its own binding because the view under this id is the root of an included layout.
   */
  @NonNull
  public final LayoutSpinnerBinding customProgressLayout;

  @NonNull
  public final LayoutCustomSpinnerBinding customSpinnerLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LiveItemList listview;

  private FragmentLivecamMainBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSpinnerBinding customProgressLayout,
      @NonNull LayoutCustomSpinnerBinding customSpinnerLayout, @NonNull TextView errorText,
      @NonNull LiveItemList listview) {
    this.rootView = rootView;
    this.customProgressLayout = customProgressLayout;
    this.customSpinnerLayout = customSpinnerLayout;
    this.errorText = errorText;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivecamMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivecamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only the explicit addView attaches; parent still supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_livecam_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivecamMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_progress_layout;
      View customProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (customProgressLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the later lookups run; if
      // a later id is missing, it is dropped along with the rest when the exception is thrown.
      LayoutSpinnerBinding binding_customProgressLayout = LayoutSpinnerBinding.bind(customProgressLayout);

      id = R.id.custom_spinner_layout;
      View customSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customSpinnerLayout == null) {
        break missingId;
      }
      LayoutCustomSpinnerBinding binding_customSpinnerLayout = LayoutCustomSpinnerBinding.bind(customSpinnerLayout);

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.listview;
      // LiveItemList is requested directly as the target class, so the element under this id must
      // be of that class or the assignment throws ClassCastException.
      LiveItemList listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new FragmentLivecamMainBinding((LinearLayout) rootView, binding_customProgressLayout,
          binding_customSpinnerLayout, errorText, listview);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
